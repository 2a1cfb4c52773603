/*
 * Shows a user's photos in a full-screen pager and lets the viewer delete a photo, make one the
 * avatar, or report the photo's owner. onCreate reads a CallState extra, splits its photo map into
 * two index-aligned lists of ids and URLs, and opens the pager at the requested index. Page
 * changes update currentIndex, which later decides which id the delete or avatar request sends.
 * Each network action shows the shared loading cover and adds its subscription to disposables.
 * Both the success and the error callback hide the cover again, and onDestroy calls g() on
 * disposables.
 */
package com.km.colorful_cat.ui.main.me.view_pic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.km.colorful_cat.R;
import com.km.colorful_cat.VMeetApp;
import com.km.colorful_cat.data.local.CallState;
import com.km.colorful_cat.data.model.api.AutoResponse;
import com.km.colorful_cat.data.model.api.AvatarResponse;
import com.km.colorful_cat.data.model.api.DelResponse;
import com.km.colorful_cat.network.ApiRepository;
import com.km.colorful_cat.utils.StatusBarUtils;
import com.km.colorful_cat.utils.ValuesUtils;
import com.km.colorful_cat.weight.dialog.CustomCenterPopup;
import com.km.colorful_cat.weight.dialog.PopupCallback;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.opensource.svgaplayer.SVGAImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import dagger.android.support.DaggerAppCompatActivity;

import h.a.u0.b_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ViewPicActivity extends DaggerAppCompatActivity {

    @i.a.a_2
    ApiRepository dataManager;

    @BindView(R.id.iv_src_view)
    ImageView srcView;

    private SVGAImageView loadingView;
    private int ownerId;
    /**
     * photoIds and photoUrls are built from the same map's keys and values, so entry i in one
     * matches entry i in the other; every removal must hit both lists at the same index.
     */
    private List<Integer> photoIds;
    private List<String> photoUrls;
    /**
     * The uid that reports are filed against, taken from CallState.getToUid() in onCreate.
     */
    private int reportedUid;
    /**
     * Inflated layout holding the loading animation; onCreate hands it to imageViewer so
     * loadingView can cover the pager.
     */
    private View coverView;
    private ImageViewerPopupView imageViewer;
    /**
     * Position in photoIds/photoUrls of the photo on screen. It starts from the "extra_index"
     * extra, follows page changes, and is re-read from imageViewer just before a delete.
     */
    private int currentIndex = 0;
    /**
     * Position in photoIds/photoUrls of the photo whose delete request is pending.
     */
    private int deletingIndex = -1;
    private b_2 disposables = new b_2();
    /**
     * -1 means no reason chosen yet; showReportDialog resets it to -1 each time, and the radio
     * group sets it to 1 through 4.
     */
    private int reportReason = -1;

    /**
     * Sends "User.delPhoto" with the photo's id. The loading cover stays visible until
     * onDeleteSuccess or onDeleteError runs, and showDeleteDialog uses that visibility to refuse a
     * second delete.
     */
    private void deletePhoto(int id) {
        loadingView.setVisibility(View.VISIBLE);
        deletingIndex = photoIds.indexOf(id);
        // LinkedHashMap keeps the parameters in insertion order, with "action" first.
        Map<String, Object> requestMap = new LinkedHashMap<>();
        requestMap.put("action", "User.delPhoto");
        requestMap.put("id", id);
        disposables.b(
                dataManager.deleteItem(requestMap)
                        .e1(h.a.e1.b_2.d())
                        .J0(h.a.s0.d.a_2.c())
                        .c1(
                                response -> onDeleteSuccess(response),
                                error -> onDeleteError(error)
                        )
        );
    }

    private void hideLoading() {
        // Guarded because loadingView is only assigned in onCreate, while every request callback
        // calls this on both success and failure.
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    /**
     * Removes the entry at deletingIndex from both lists so they stay aligned. With ids [a,b,c] and
     * deletingIndex 1, both lists drop their second entry and the ids become [a,c]. Removing the
     * last photo finishes the activity.
     */
    private void onDeleteSuccess(DelResponse response) throws Exception {
        hideLoading();
        photoUrls.remove(deletingIndex);
        photoIds.remove(deletingIndex);
        if (currentIndex > deletingIndex) {
            currentIndex--;
        }
        if (photoUrls.size() == 0) {
            finish();
        }
        if (imageViewer != null) {
            imageViewer.removeImage(deletingIndex);
            imageViewer.refresh();
        }
        Toast.makeText(this, ValuesUtils.getInstance().getString(R.string.toast_successfully_done), Toast.LENGTH_SHORT).show();
    }

    private void onDeleteError(Throwable t) throws Exception {
        hideLoading();
        // Any failure of the delete request shows the same network-unavailable message.
        String msg = ValuesUtils.getInstance().getString(R.string.network_not_available);
        Toast.makeText(VMeetApp.getInstance(), msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Called through the page-change lambda passed to the pager in onCreate; it only records the
     * new position.
     */
    private void onPageChanged(ImageViewerPopupView instantViewer, int position) {
        currentIndex = position;
    }

    /**
     * Position follows the order of the "more" menu built in onViewClicked: 0 is delete, and any
     * other position sets the photo on screen as the avatar.
     */
    private void onMenuItemSelected(int position, String text) {
        if (position == 0) {
            showDeleteDialog();
        } else {
            setAvatar(photoIds.get(currentIndex));
        }
    }

    private void onReportSuccess(AutoResponse response) throws Exception {
        hideLoading();
        // A toast appears only when the status code is 0 and isResult() is true; in every other
        // case the cover is simply hidden.
        if (response.getResponseStatus().getCode() == 0) {
            boolean result = response.isResult();
            if (result) {
                Toast.makeText(VMeetApp.getInstance(),
                        ValuesUtils.getInstance().getString(R.string.toast_report_success),
                        Toast.LENGTH_SHORT)
                        .show();
            }
        }
    }

    private void onReportError(Throwable t) throws Exception {
        t.printStackTrace();
        hideLoading();
        Toast.makeText(VMeetApp.getInstance(),
                ValuesUtils.getInstance().getString(R.string.network_not_available),
                Toast.LENGTH_LONG).show();
    }

    /**
     * Sends "User.setAvatar" with the id of the photo chosen through onMenuItemSelected.
     */
    private void setAvatar(int id) {
        loadingView.setVisibility(View.VISIBLE);
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("action", "User.setAvatar");
        params.put("id", id);
        disposables.b(dataManager.getAvatar(params)
                .e1(h.a.e1.b_2.d())
                .J0(h.a.s0.d.a_2.c())
                .c1(
                        response -> onSetAvatarSuccess(response),
                        error -> onSetAvatarError(error)
                ));
    }

    private void onSetAvatarSuccess(AvatarResponse response) throws Exception {
        hideLoading();
        // The success toast appears only for status code 0; other codes just hide the loading
        // cover.
        if (response.getResponseStatus().getCode() == 0) {
            Toast.makeText(VMeetApp.getInstance(),
                    ValuesUtils.getInstance().getString(R.string.toast_set_avatar_success),
                    Toast.LENGTH_SHORT)
                    .show();
        }
    }

    private void onSetAvatarError(Throwable t) throws Exception {
        hideLoading();
        Toast.makeText(VMeetApp.getInstance(),
                ValuesUtils.getInstance().getString(R.string.network_not_available),
                Toast.LENGTH_LONG).show();
    }

    /**
     * Sends "Feedback.report" with type 2, the reported uid and the reason code chosen in the
     * report dialog.
     */
    private void reportUser(int uid, int reason) {
        loadingView.setVisibility(View.VISIBLE);
        Map<String, Object> requestMap = new LinkedHashMap<>();
        requestMap.put("action", "Feedback.report");
        requestMap.put("type", 2);
        requestMap.put("reportedUid", uid);
        requestMap.put("reason", reason);
        disposables.b
                (dataManager.requestAutoCheck(requestMap)
                        .e1(h.a.e1.b_2.d())
                        .J0(h.a.s0.d.a_2.c())
                        .c1
                                (response -> onReportSuccess(response),
                                        error -> onReportError(error)));
    }

    private void showDeleteDialog() {
        // A visible loading cover means a request is still running, so no new delete dialog is
        // opened.
        if (loadingView.getVisibility() == View.VISIBLE)
            return;
        CustomCenterPopup popup = new CustomCenterPopup(this, R.layout.popup_delete_photo);
        popup.setListener(new int[]{R.id.btn_del, R.id.btn_cancel}, new PopupCallback() {
            @Override
            public void onIdClick(int id) {
                if (id == R.id.btn_del) {
                    if (imageViewer != null) {
                        // The viewer's own position is taken as the source of truth before picking
                        // the id, in case it differs from the value last recorded by
                        // onPageChanged.
                        int instantCurrentIndex = imageViewer.getPosition();
                        if (currentIndex != instantCurrentIndex) {
                            currentIndex = instantCurrentIndex;
                        }
                    }
                    // Bounds check against photoIds. For example, an index of 2 when only two ids
                    // remain sends no request.
                    if (currentIndex < photoIds.size()) {
                        deletePhoto(photoIds.get(currentIndex));
                    }
                }
                popup.r();
            }

            @Override
            public void onPopupDismissing(BasePopupView popupView) {

            }

        });
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asCustom(popup)
                .show();
    }

    private void showReportDialog() {
        CustomCenterPopup popup = new CustomCenterPopup(this, R.layout.popup_report);
        // Reset so that a reason chosen in an earlier dialog is not carried into a new report.
        reportReason = -1;
        popup.setListener(new int[]{R.id.btn_continue, R.id.iv_close}, new PopupCallback() {
            @Override
            public void onIdClick(int id) {
                if (id == R.id.btn_continue) {
                    reportUser(reportedUid, reportReason);
                }
                popup.r();
            }

            @Override
            public void onPopupShow(BasePopupView popupView) {
                PopupCallback.super.onPopupShow(popupView);

            }

            @Override
            public void onPopupDismissing(BasePopupView popupView) {
                // The continue button stays disabled until a radio option is picked. The change
                // listener then enables it and stores the matching reason code in reportReason.
                Button btnConfirm = popupView.findViewById(R.id.btn_continue);
                if (reportReason == -1) {
                    btnConfirm.setEnabled(false);
                }
                RadioGroup rgReportType = popupView.findViewById(R.id.rg_report_type);
                rgReportType.setOnCheckedChangeListener((radioGroup, checkedId) -> {
                    btnConfirm.setEnabled(true);
                    // Maps the checked option to the reason code sent with the report
                    switch (checkedId) {
                        case R.id.btn_nothing:
                            reportReason = 1;
                            break;
                        case R.id.btn_nudity:
                            reportReason = 2;
                            break;
                        case R.id.btn_false_gender:
                            reportReason = 3;
                            break;
                        case R.id.btn_harassment:
                            reportReason = 4;
                            break;
                    }
                    // Reports the checked change to the Sensors analytics helper.
                    SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, checkedId);
                });
            }
        });
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asCustom(popup)
                .show();
    }

    @Override
    public void finish() {

        ImageViewerPopupView.isViewerShowing = false;
        super.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pic);
        // Must run before setupTitleBar, because srcView is only assigned by this bind call.
        ButterKnife.bind(this);
        StatusBarUtils.setupTitleBar(this, false, srcView);
        // Inflated with the decor view as parent but not attached, so it takes that parent's
        // layout params; it is handed to imageViewer further down.
        coverView = LayoutInflater.from(this).inflate(R.layout.layout_cover_loading, (ViewGroup) getWindow().getDecorView(), false);
        loadingView = coverView.findViewById(R.id.iv_loading);
        // Defaults to 0, and pageType 0 is the case passed as true to setTitleUI.
        int pageType = getIntent().getIntExtra("extra_pager_type", 0);
        CallState callState = (CallState) getIntent().getSerializableExtra("extra_data");
        // A missing CallState or an empty photo map closes the screen before any list is built, so
        // later code can assume photoIds and photoUrls are non-empty.
        if (callState == null) {
            finish();
            return;
        }
        ownerId = callState.getSex();
        reportedUid = callState.getToUid();
        Map<Integer, String> photoMaps = callState.getPhotoMap();
        if (photoMaps == null || photoMaps.isEmpty()) {
            finish();
            return;
        }
        // Both lists come from the same map instance, so their iteration orders match.
        photoIds = new ArrayList<>(photoMaps.keySet());
        photoUrls = new ArrayList<>(photoMaps.values());
        // Defaults to 0, the first photo.
        currentIndex = getIntent().getIntExtra("extra_index", 0);
        List<Object> urls = new ArrayList<>(photoUrls);
        // The pager opens at currentIndex over srcView, and its lambda routes each new position
        // into onPageChanged.
        imageViewer = new XPopup.Builder(this)
                .autoDismiss(false)
                .asImageViewer(srcView,
                        currentIndex,
                        urls,
                        (imageViewer, position) -> onPageChanged(imageViewer, position),
                        new g_2()
                );
        imageViewer.show();
        imageViewer.setCoverView(coverView);
        // Clicks on the viewer's top bar (back, more, report) go to onViewClicked.
        imageViewer.setTopLayoutClickListener(view -> onViewClicked(view));
        imageViewer.setTitleUI(pageType == 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy with every subscription added by deletePhoto, setAvatar and
        // reportUser.
        disposables.g();
    }

    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        // A null view is treated like back, and the click is still reported to analytics.
        if (view == null) {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_more:
                // Builds the attached "more" menu with delete at index 0 and set avatar at index
                // 1, matching the positions onMenuItemSelected expects.
                new XPopup.Builder(this)
                        .isDestroyOnDismiss(true)
                        .hasShadowBg(false)
                        .atView(view)
                        .asAttachList(new String[]{ValuesUtils.getInstance().getString(R.string.delete), ValuesUtils.getInstance().getString(R.string.setup_avatar)}, null, (position, name) -> onMenuItemSelected(position, name))
                        .show();
                break;
            case R.id.btn_report_block:
                showReportDialog();
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
