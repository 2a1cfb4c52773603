/*
 * Shows user cards with a rounded background image plus name and age, and attaches a detail button
 * that opens an action popup with feedback and block choices. Blocking asks for confirmation,
 * swipes the top card when the list is a CardStackView, then calls blockUser. Feedback opens a
 * reason dialog whose chosen code is sent with reportFeedback. Both requests carry the adapter's
 * tag, and each callback shows a toast.
 */
package app.ui;


import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import app.call2.AppState;

import app.model.ChargeStatusResponse;

import app.util3.ApiRequestManager;
import app.util3.AppUtils;
import app.util3.ImageLoader;
import app.util3.LanguageManager;
import app.util3.PopupDialogs;
import app.util3.ViewUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.faceunity.myrelfu.ui.ToastUtil;
import com.km.vidmeet.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.yuyakaido.android.cardstackview.CardStackView;

import jrce.AttachClickPopup;
import jrce.ClickablePopup;
import jrce.PopupListener;

//用户卡片列表适配器
public class UserMatchAdapter extends BaseQuickAdapter<ChargeStatusResponse.ChargeUser, BaseViewHolder> {

    /**
     * Passed unchanged as the first argument of both blockUser and reportFeedback.
     */
    private final String tag;

    public UserMatchAdapter(String tag) {
        super(R.layout.j9);
        this.tag = tag;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ChargeStatusResponse.ChargeUser item) {
        bindUserCard(helper, item);
    }

    protected void bindUserCard(@NonNull BaseViewHolder helper, ChargeStatusResponse.ChargeUser item) {
        ImageView ivBackground = helper.findView(R.id.sp);
        // Uses an icon chosen by the user's sex as placeholder, with a 20dp corner radius
        // converted to pixels.
        ImageLoader.loadRoundedUrlImage(getContext(), item.getBg(), AppState.getInstance().getSexIconRes(item.getSex()),
                ViewUtils.dpToPxDefault(20f), ivBackground);
        helper.setText(R.id.aoa, item.getNickname() + " , " + item.getAge());
        //弹窗按钮事件
        ImageView iv_detail = helper.findView(R.id.w6);
        // The listener is set on every bind, so a recycled view's button always refers to the item
        // currently bound to it.
        iv_detail.setOnClickListener(v -> onDetailClicked(iv_detail, item, v));
    }

    /**
     * Opens the popup anchored to the detail icon, then reports the click to the analytics helper.
     */
    @SensorsDataInstrumented
    private void onDetailClicked(ImageView iv_detail, ChargeStatusResponse.ChargeUser item,
                                 View v) {
        showActionPopup(iv_detail, item);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void showActionPopup(View target,
                                 ChargeStatusResponse.ChargeUser item) {
        // Only the two ids passed to setClickTargets reach onItemClick.
        AttachClickPopup actionPopup = new AttachClickPopup(getContext(),
                R.layout.mn);
        actionPopup.setClickTargets(new int[]{R.id.apc, R.id.ajg}, new PopupListener() {
            @Override
            public void onItemClick(int viewId) {
                if (viewId == R.id.ajg) {//拉黑
                    PopupDialogs.showLinkPopup(getContext(), new PopupListener() {
                        @Override
                        public void onItemClick(int viewId) {
                            if (viewId == R.id.dy) {//确认拉黑
                                // The card is swiped before the request is sent and without
                                // waiting for its result; the null check covers an adapter not
                                // attached to a list.
                                RecyclerView recyclerView = getRecyclerView();
                                if (recyclerView != null) {
                                    if (recyclerView instanceof CardStackView) {
                                        ((CardStackView) recyclerView).swipe();
                                    }
                                }
                                // The callback overrides only onBlocked, which shows the
                                // confirmation toast.
                                AppUtils.getAppContext().getRetrofitKit().blockUser(tag, item.getUserId(), new ApiRequestManager.ApiCallback() {
                                    @Override
                                    public void onBlocked(boolean result) {
                                        //拉黑成功
                                        ToastUtil.showNormalToast(getContext(), LanguageManager.getInstance().getString(R.string.aa7));
                                    }
                                });

                            }
                        }

                    });
                } else if (viewId == R.id.apc) {
                    //去反馈
                    showChoiceDialog(getContext(), item.getUserId());
                }
                // Runs for either target right after the follow-up dialog is opened, so the action
                // popup closes at once.
                actionPopup.dismiss();
            }

            @Override
            public void onHide(BasePopupView basePopupView) {
                // Texts are set in the current language each time this runs.
                //设置文字语言
                LanguageManager.getInstance()
                        .setText(basePopupView.findViewById(R.id.apc), R.string.a59)
                        .setText(basePopupView.findViewById(R.id.ajg), R.string.u_);
            }

        });

        // No dimmed background, placed at the tapped icon, and destroyed on dismiss, so each click
        // builds a fresh popup.
        new XPopup.Builder(getContext())
                .hasShadowBg(false)
                .isDestroyOnDismiss(true)
                .atView(target)
                .asCustom(actionPopup)
                .show();

    }

    //弹出反馈弹窗
    private void showChoiceDialog(Context context, int targetId) {
        ClickablePopup clickablePopup = new ClickablePopup(context, R.layout.mm);
        // A one-element array lets the nested listeners change the chosen reason; -1 means none is
        // chosen yet.
        final int[] selected = {-1};
        // Both targets dismiss the dialog, but only the e4 button swipes the card and submits.
        clickablePopup.setClickTargets(new int[]{R.id.e4, R.id.tn}, new PopupListener() {
            @Override
            public void onItemClick(int viewId) {
                //响应按钮点击
                if (viewId == R.id.e4) {
                    //提交反馈信息
                    RecyclerView recyclerView = getRecyclerView();
                    if (recyclerView != null) {
                        if (recyclerView instanceof CardStackView) {
                            ((CardStackView) recyclerView).swipe();
                        }
                    }

                    //提交数据
                    AppUtils.getAppContext().getRetrofitKit().reportFeedback(tag, targetId, selected[0], new ApiRequestManager.ApiCallback() {
                        @Override
                        public void onUploaded(boolean result) {
                            //提交成功
                            ToastUtil.showNormalToast(getContext(),
                                    LanguageManager.getInstance().getString(R.string.aar));

                        }
                    });


                }
                clickablePopup.dismiss();
            }

            @Override
            public void onHide(BasePopupView basePopupView) {
                //未选择原因前禁用提交按钮
                Button submitButton = basePopupView.findViewById(R.id.e4);
                // Submit starts disabled until a reason is picked; with a code already chosen the
                // button is left as it is.
                if (selected[0] == -1) {
                    submitButton.setEnabled(false);
                }
                RadioGroup radioGroup = basePopupView.findViewById(R.id.a9d);
                // Any change of checked option enables submit, and ids ei, ej, e8 and ed map to
                // codes 1 to 4; other ids keep the previous code.
                radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                    submitButton.setEnabled(true);

                    switch (checkedId) {
                        case R.id.ei:
                            selected[0] = 1;
                            break;
                        case R.id.ej:
                            selected[0] = 2;
                            break;
                        case R.id.e8:
                            selected[0] = 3;
                            break;
                        case R.id.ed:
                            selected[0] = 4;
                            break;
                    }
                    // Reports the selection to the analytics helper after the code is stored.
                    SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
                });
                //设置文本内容
                LanguageManager.getInstance()
                        .setText(basePopupView.findViewById(R.id.aqp), R.string.a59)
                        .setText(basePopupView.findViewById(R.id.ei), R.string.a5b)
                        .setText(basePopupView.findViewById(R.id.ej), R.string.a5c)
                        .setText(basePopupView.findViewById(R.id.e8), R.string.a5_)
                        .setText(basePopupView.findViewById(R.id.ed), R.string.a5a)
                        .setText(basePopupView.findViewById(R.id.e4), R.string.uo);
            }

        });

        // Built without an anchor view and destroyed on dismiss, so each dialog starts again with
        // no reason chosen.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(clickablePopup)
                .show();
    }


}
