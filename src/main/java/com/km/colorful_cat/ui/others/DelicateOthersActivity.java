/*
 * Shows another user's profile: a looping photo pager, nickname and age, location, sign, fan
 * count, received gifts and video stories, with actions to follow, call, message, send a gift,
 * report and block. init reads the CallState passed under "extra_data", wires the lists and
 * popups, then asks the presenter for received gifts, user info and videos. The presenter answers
 * through the OthersView callbacks below, and showUserInfo then requests the photos, so photos
 * normally arrive after userData is set. userData, callState and photoMap are shared by click
 * handlers and callbacks, so most actions wait for user info to load.
 */
package com.km.colorful_cat.ui.others;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.faceunity.myrelfu.ui.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.km.colorful_cat.R;
import com.km.colorful_cat.VMeetApp;
import com.km.colorful_cat.adapter.FaceCropPagerAdapter;
import com.km.colorful_cat.adapter.GiftAdapter;
import com.km.colorful_cat.adapter.MyGiftsRightGapAdapter;
import com.km.colorful_cat.adapter.VideoGridAdapter;
import com.km.colorful_cat.base.BaseActivity;
import com.km.colorful_cat.callback.SvgaCacheHelper;
import com.km.colorful_cat.data.local.CallDialogInfo;
import com.km.colorful_cat.data.local.CallState;
import com.km.colorful_cat.data.local.UserSession;
import com.km.colorful_cat.data.model.api.GetUserInfoResponse;
import com.km.colorful_cat.data.model.api.GetUserVideoResponse;
import com.km.colorful_cat.data.model.api.Gift;
import com.km.colorful_cat.network.config.AppConfig;
import com.km.colorful_cat.ui.chat.message.MessageChatActivity;
import com.km.colorful_cat.ui.main.me.view_pic.ViewPicActivity;
import com.km.colorful_cat.utils.AnimationUtils2;
import com.km.colorful_cat.utils.AppUtils;
import com.km.colorful_cat.utils.CallLauncher;
import com.km.colorful_cat.utils.DeviceSettings;
import com.km.colorful_cat.utils.FontManager;
import com.km.colorful_cat.utils.FrequencyLimiter;
import com.km.colorful_cat.utils.ImageUtils2;
import com.km.colorful_cat.utils.PopupHelper;
import com.km.colorful_cat.utils.ScreenUtils;
import com.km.colorful_cat.utils.ValuesUtils;
import com.km.colorful_cat.weight.EndSpacingDecoration;
import com.km.colorful_cat.weight.HorizontalScrollbarDecoration;
import com.km.colorful_cat.weight.PicturesIndicatorView;
import com.km.colorful_cat.weight.RecycleViewPager;
import com.km.colorful_cat.weight.dialog.CustomAttachPopup;
import com.km.colorful_cat.weight.dialog.CustomBottomPopup;
import com.km.colorful_cat.weight.dialog.CustomCenterPopup;
import com.km.colorful_cat.weight.dialog.PopupCallback;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import javax.inject.Inject;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter-driven screen: user actions call OthersPresenter methods, and the presenter reports
 * back through the OthersView overrides, which update the bound views and the cached userData.
 */
public class DelicateOthersActivity extends BaseActivity<OthersPresenter> implements OthersView {

    /**
     * Adapter for the horizontal strip of gifts this user has received; showReceivedGifts fills it
     * and every successful send refreshes it.
     */
    @Inject
    MyGiftsRightGapAdapter giftsRightAdapter;

    /**
     * Adapter for the gift grid inside the gift popup; it is filled from the session's cached gift
     * map or from showGifts, and its item clicks go to onGiftItemClick.
     */
    @Inject
    GiftAdapter giftAdapter;
    @BindView(R.id.iv_loading)
    SVGAImageView ivLoading;
    @BindView(R.id.picturesIndicatorView)
    PicturesIndicatorView picIndicatorView;

    @BindView(R.id.emptyPhotoView)
    ImageView emptyPhotoView;

    @BindView(R.id.vpfOthersPhoneView)
    RecycleViewPager vpfOthersPhoneView;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.iv_more)
    ImageView ivMore;

    @BindView(R.id.iv_call)
    ImageView ivCall;
    @BindView(R.id.iv_message)
    ImageView ivMessage;

    @BindView(R.id.ly_gifts)
    LinearLayout lyGifts;
    @BindView(R.id.ly_stories)
    LinearLayout lyStories;
    @BindView(R.id.ly_focused)
    LinearLayout lyFocused;
    @BindView(R.id.ly_unfocus)
    LinearLayout lyUnFocus;
    @BindView(R.id.btn_like_me)
    Button btnLikeMe;
    @BindView(R.id.iv_bunny)
    ImageView ivBunny;

    @BindView(R.id.iv_head_portrait)
    ImageView ivHeadPortrait;

    @BindView(R.id.tv_fans)
    TextView tvFans;

    @BindView(R.id.iv_header_vip)
    SVGAImageView ivVip;

    @BindView(R.id.iv_header_vip_silence)
    ImageView ivVipSilence;

    @BindView(R.id.tv_nick)
    TextView tvNick;

    @BindView(R.id.tv_address)
    TextView tvAddress;

    @BindView(R.id.tv_sign)
    TextView tvSign;

    @BindView(R.id.iv_show_gift)
    ImageView ivShowGift;
    @BindView(R.id.iv_show_system_gift)
    ImageView ivShowSystemGift;

    @BindView(R.id.rv_gifts)
    RecyclerView rvGifts;

    @BindView(R.id.rv_stories)
    RecyclerView rvStories;

    @BindView(R.id.iv_svga_gift)
    SVGAImageView ivSvgaGift;

    /**
     * True only between onResume and onPause; onImKickOut uses it to show its popup only while the
     * screen is in front.
     */
    private boolean resumed = false;
    /**
     * Set in onPause so the next onResume reloads the video list, while the first resume relies on
     * the load already started in init.
     */
    private boolean wasPaused;

    /**
     * Profile owner passed in by the caller; its uid keys every presenter request, so init needs
     * it to be non-null.
     */
    private CallState callState;
    /**
     * Set when a follow or unfollow request is sent and cleared in updateFocusState, so a second
     * toggle can't start while one is pending.
     */
    private boolean isFocusing;

    /**
     * Last loaded profile, or null until showUserInfo runs; the more-menu, call, block and
     * empty-photo paths read it.
     */
    private GetUserInfoResponse.ResponseData userData;
    VideoGridAdapter videoAdapter;

    /**
     * Popups are built once in init and reused on every show, so their callbacks keep pointing at
     * the same views and adapters.
     */
    private CustomBottomPopup giftPopup;
    private CustomAttachPopup moreMenuPopup;
    /**
     * Views found inside the gift popup the first time its callback runs; they stay null until
     * then, so onClick checks coinsCountText before use.
     */
    private RecyclerView giftRecycler;
    private TextView coinsCountText;

    /**
     * Per-view click throttle; the ids marked in init are each held to one accepted click per 1000
     * ms.
     */
    private FrequencyLimiter clickLimiter;
    /**
     * Ordered map of photo key to URL, kept in insertion order so onPageClick can turn a pager
     * position into the index ViewPicActivity expects.
     */
    private Map<Integer, String> photoMap;
    private List<String> photoUrls;
    private FaceCropPagerAdapter pagerAdapter;
    /**
     * Reason chosen in the report popup, with -1 meaning none yet; the radio listener sets it to 1
     * through 4.
     */
    private int reportType = -1;
    /**
     * Block/unblock label inside the more-menu, kept so onClick can refresh it before the menu is
     * shown again.
     */
    private TextView blockText;

    @Override
    public void init() {
        ImmersionBar.with(this).navigationBarEnable(false).keyboardEnable(true).statusBarDarkFont(false).init();

        // The intent must carry a CallState under "extra_data"; the lines below call
        // callState.getSex() and getUid() without a null check.
        CallState data = (CallState) getIntent().getSerializableExtra("extra_data");
        callState = data;

        clickLimiter = new FrequencyLimiter();
        // Registers the follow, unfollow, gift, call and message views with a 1000 ms window, the
        // same window passed to tryAcquireId in onClick.
        clickLimiter.markIds(1000L, R.id.ly_focused, R.id.ly_unfocus, R.id.iv_show_gift, R.id.iv_call, R.id.iv_message);

        photoMap = new LinkedHashMap<>();

        //gifts list right
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvGifts.setLayoutManager(manager1);
        // Spacing of 15 dp after items, converted to pixels for the current screen density.
        rvGifts.addItemDecoration(new EndSpacingDecoration(ScreenUtils.dpToPx(15.0F)));
        rvGifts.setAdapter(giftsRightAdapter);


        //stories horizontal list
        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        manager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvStories.setLayoutManager(manager2);
        rvStories.addItemDecoration(new EndSpacingDecoration(ScreenUtils.dpToPx(12.0F)));
        videoAdapter = new VideoGridAdapter(this);
        rvStories.setAdapter(videoAdapter);


        //user photo
        pagerAdapter = new FaceCropPagerAdapter(this, callState.getSex());
        vpfOthersPhoneView.setAdapter(pagerAdapter);
        vpfOthersPhoneView.setOnRealPageSelectListener(new RecycleViewPager.OnRealPageSelectListener() {
            @Override
            public void onPageClick(int position) {
                // Ignores taps until showUserPhotos has filled photoMap, since the index search
                // below needs entries to match against.
                if (isFinishing() || photoMap == null || photoMap.size() <= 0 || pagerAdapter == null) {
                    return;
                }
                Intent v = new Intent(DelicateOthersActivity.this, ViewPicActivity.class);
                v.putExtra("extra_pager_type", 1);

                // A fresh CallState carries only the photos, uid and sex to the viewer, so the
                // viewer gets just these fields of callState.
                CallState c = new CallState();
                c.setPhotos(photoMap);
                if (callState != null) {
                    c.setUid(callState.getUid());
                    c.setSex(callState.getSex());
                }
                v.putExtra("extra_data", c);

                // position of the clicked photo within the ordered photo map
                int index = 0;
                String url = pagerAdapter.getPages().get(position);
                for (Map.Entry<Integer, String> entry : photoMap.entrySet()) {
                    index++;
                    if (url.equals(entry.getValue())) {
                        break;
                    }
                }

                v.putExtra("extra_index", index - 1);
                startActivity(v);
            }

            @Override
            public void onPageSelected(int pos, boolean fromUser, boolean fromController) {
                if (picIndicatorView == null) {
                    return;
                }
                // Keeps the dot indicator in step with the page the pager reports as shown.
                picIndicatorView.setCurrentPos(pos);
            }
        });

        // Custom face for the fan count; when FontManager has no "hsign1" typeface the view keeps
        // its default font.
        Typeface typeface = FontManager.getInstance().getTypeface("hsign1");
        if (typeface != null) {
            tvFans.setTypeface(typeface);
        }

        // Three independent loads start together; their results come back through
        // showReceivedGifts, showUserInfo and showUserVideos in whatever order they finish.
        getPresenter().loadReceivedGifts(callState.getUid());
        getPresenter().loadUserInfo(callState.getUid());
        getPresenter().loadUserVideos(callState.getUid());

        // Reuses the session's cached gift catalogue when it has entries, and otherwise loads it,
        // and showGifts fills the adapter later.
        if (UserSession.getInstance().getGiftMap().size() > 0) {
            giftAdapter.v1(UserSession.getInstance().getGiftMap().values());
        } else {
            getPresenter().loadGifts();
        }
        giftAdapter.c((adapter, view1, position) -> onGiftItemClick(adapter, view1, position));

        giftPopup = new CustomBottomPopup(this, R.layout.layout_gift_keyboard);
        // Only the get-coins button inside the gift popup is routed to onIdClick; it opens the
        // coins page with the same source string that showError uses for a low balance.
        giftPopup.setItemClickListener(new int[]{R.id.btn_get_coins}, new PopupCallback() {
            @Override
            public void onIdClick(int id) {
                CallDialogInfo info = new CallDialogInfo();
                info.setFromPage("2015");
                CallLauncher.openCoinsPage(DelicateOthersActivity.this, info);
                giftPopup.r();
            }

            @Override
            public void onPopupShow(BasePopupView basePopupView) {
                PopupCallback.super.onPopupShow(basePopupView);
            }

            @Override
            public void onPopupDismissing(BasePopupView basePopupView) {
                // Each time the popup library invokes this callback, the popup's views are looked
                // up again and the grid is rebuilt: a horizontal GridLayoutManager with 2 spans
                // gives two rows that scroll sideways.
                giftRecycler = basePopupView.findViewById(R.id.rv_gift);
                LinearLayoutManager manager1 = new GridLayoutManager(DelicateOthersActivity.this, 2);
                manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
                giftRecycler.setLayoutManager(manager1);
                giftRecycler.addItemDecoration(new HorizontalScrollbarDecoration());
                giftRecycler.setAdapter(giftAdapter);
                coinsCountText = basePopupView.findViewById(R.id.tv_coins_count);
                // Shows the balance cached in the session's wallet, which onGiftSent lowers
                // locally after each send.
                coinsCountText.setText(String.valueOf(UserSession.getInstance().getUser().getWallet().getBalance()));

                TextView textGiftTip = basePopupView.findViewById(R.id.tv_giftTip);
                // The tip text depends on whether the session marks the current user as a gift
                // sender.
                if (UserSession.getInstance().isGiftSender()) {
                    textGiftTip.setText(ValuesUtils.getInstance().getString(R.string.guide_send_gifts_tip));
                } else {
                    textGiftTip.setText(ValuesUtils.getInstance().getString(R.string.guide_ask_gift));
                }
            }

            @Override
            public void onDismiss() {
                PopupCallback.super.onDismiss();
            }
        });


        moreMenuPopup = new CustomAttachPopup(this, R.layout.popup_report_others);
        // Report opens a separate reason popup; block passes the current blocked flag so the
        // presenter can flip it, with the result arriving in showBlockResult.
        moreMenuPopup.setItemClickListener(new int[]{R.id.tv_report, R.id.tv_block}, new PopupCallback() {
            @Override
            public void onIdClick(int id) {
                if (id == R.id.tv_report) {
                    showReportPopup();
                } else if (id == R.id.tv_block) {
                    // userData is read without a null check, which holds because onClick only
                    // opens this menu once userData is set.
                    getPresenter().toggleBlock(userData.getBlocked(), callState.getUid());
                }
                moreMenuPopup.r();
            }

            @Override
            public void onPopupShow(BasePopupView basePopupView) {
                PopupCallback.super.onPopupShow(basePopupView);
            }

            @Override
            public void onPopupDismissing(BasePopupView basePopupView) {
                blockText = basePopupView.findViewById(R.id.tv_block);
                // Blocked value 0 shows the "block" action and any other value shows "unblock".
                if (userData.getBlocked() == 0) {
                    blockText.setText(getLocalizedString(R.string.block));
                } else {
                    blockText.setText(getLocalizedString(R.string.unblock));
                }
            }

            @Override
            public void onDismiss() {
                PopupCallback.super.onDismiss();
            }
        });
    }


    /**
     * A new report popup is built on every call, and reportType is reset to -1 so a reason chosen
     * earlier doesn't carry over.
     */
    private void showReportPopup() {
        CustomCenterPopup reportPopup = new CustomCenterPopup(this, R.layout.popup_report);
        reportType = -1;
        reportPopup.setListener(new int[]{R.id.btn_continue, R.id.iv_close}, new PopupCallback() {
            @Override
            public void onIdClick(int id) {
                if (id == R.id.btn_continue) {
                    // Sends the chosen reason, 1 to 4, which the continue button only allows after
                    // a radio choice has enabled it.
                    getPresenter().reportUser(callState.getUid(), reportType);
                    reportPopup.r();
                } else if (id == R.id.iv_close) {
                    reportPopup.r();
                }
            }

            @Override
            public void onPopupShow(BasePopupView basePopupView) {
                PopupCallback.super.onPopupShow(basePopupView);
            }

            @Override
            public void onPopupDismissing(BasePopupView basePopupView) {
                Button btnContinue = basePopupView.findViewById(R.id.btn_continue);
                // Keeps continue disabled until a reason is picked; once the radio listener has
                // set reportType the button is left as it is.
                if (reportType == -1) {
                    btnContinue.setEnabled(false);
                }
                RadioGroup group = basePopupView.findViewById(R.id.rg_report_type);
                // Any checked radio enables continue; ids outside the four known buttons leave
                // reportType unchanged.
                group.setOnCheckedChangeListener((group1, checkedId) -> {
                    btnContinue.setEnabled(true);
                    switch (checkedId) {
                        case R.id.btn_nothing:
                            reportType = 1;
                            break;
                        case R.id.btn_nudity:
                            reportType = 2;
                            break;
                        case R.id.btn_false_gender:
                            reportType = 3;
                            break;
                        case R.id.btn_harassment:
                            reportType = 4;
                            break;
                        default:
                            break;
                    }
                });
            }

            @Override
            public void onDismiss() {
                PopupCallback.super.onDismiss();
            }
        });
        new XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(reportPopup).show();
    }


    @OnClick({R.id.iv_back, R.id.iv_more, R.id.iv_show_gift, R.id.ly_unfocus, R.id.ly_focused, R.id.iv_call, R.id.iv_message, R.id.iv_call_svga})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_more:
                // Without loaded profile data there is no blocked state to show, so a network
                // toast is shown instead of the menu.
                if (userData == null) {
                    Toast.makeText(this, getLocalizedString(R.string.network_not_available), Toast.LENGTH_SHORT).show();
                    break;
                }
                // Refreshes the label before showing, because blockText is only found once the
                // popup callback has run and a block toggle may have changed userData since.
                if (blockText != null) {
                    if (userData.getBlocked() == 0) {
                        blockText.setText(getLocalizedString(R.string.block));
                    } else {
                        blockText.setText(getLocalizedString(R.string.unblock));
                    }
                }
                XPopup.Builder xPopup = new XPopup.Builder(this);
                xPopup.atView(view).offsetX(25).offsetY(13).hasShadowBg(false).isDestroyOnDismiss(true).asCustom(moreMenuPopup).show();
                break;
            // Both call views share the iv_call throttle slot, so a tap on either blocks the other
            // for the same second.
            case R.id.iv_call_svga:
            case R.id.iv_call:
                if (clickLimiter.tryAcquireId(R.id.iv_call, 1000)) {
                    GetUserInfoResponse.ResponseData data = userData;
                    // A call needs the loaded profile; before showUserInfo runs the user is asked
                    // to refresh instead.
                    if (data == null) {
                        Toast.makeText(this, getLocalizedString(R.string.toast_refresh_user_info), Toast.LENGTH_LONG).show();
                        break;
                    }
                    // Sets the shared AppConfig.channelCode before the call starts, so the value
                    // seen downstream is the one for calls placed from this screen.
                    AppConfig.channelCode = "1005";
                    CallLauncher.startVideoChatFromUserInfo(this, data, "", "", "", 0);
                }
                break;
            case R.id.iv_message:
                if (clickLimiter.tryAcquireId(R.id.iv_message, 1000)) {
                    Intent chatIntent = new Intent(this, MessageChatActivity.class);
                    chatIntent.putExtra("extra_uid", String.valueOf(callState.getUid()));
                    startActivity(chatIntent);
                }
                break;
            case R.id.iv_show_gift:
                if (clickLimiter.tryAcquireId(R.id.iv_show_gift, 1000)) {
                    // Updates the balance if the popup's views already exist; on first show the
                    // popup callback sets it instead.
                    if (coinsCountText != null) {
                        coinsCountText.setText(String.valueOf(UserSession.getInstance().getUser().getWallet().getBalance()));
                    }
                    XPopup.Builder giftBuilder = new XPopup.Builder(this);
                    giftBuilder.hasShadowBg(false).isDestroyOnDismiss(false).asCustom(giftPopup).show();
                }
                break;
            case R.id.ly_focused:
                // Follow and unfollow share isFocusing, so only one toggle is in flight at a time
                // even across the two buttons; 1 asks to follow and 0 to unfollow.
                if (!isFocusing && clickLimiter.tryAcquireId(R.id.ly_focused, 1000)) {
                    isFocusing = true;
                    getPresenter().toggleFocus(1, callState.getUid());
                }
                break;
            case R.id.ly_unfocus:
                if (!isFocusing && clickLimiter.tryAcquireId(R.id.ly_unfocus, 1000)) {
                    isFocusing = true;
                    getPresenter().toggleFocus(0, callState.getUid());
                }
                break;
            default:
                break;
        }
    }


    /**
     * Looks up the gift at the tapped position and sends it to this profile's uid with the current
     * user's own sex; the outcome comes back through onGiftSent or showError.
     */
    private void onGiftItemClick(BaseQuickAdapter adapter, View view, int position) {
        giftPopup.r();

        Gift gift = giftAdapter.S().get(position);
        getPresenter().sendGift(callState.getUid() + "", gift, UserSession.getInstance().getUser().getSex());
    }


    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
        wasPaused = true;
        if (vpfOthersPhoneView != null) {
            // Stops the photo pager's automatic looping while the screen is hidden; onResume
            // restarts it only if it reports itself paused.
            vpfOthersPhoneView.pauseLoop();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        if (vpfOthersPhoneView != null && vpfOthersPhoneView.isLoopPaused()) {
            vpfOthersPhoneView.resumeLoop();
        }
        // Reloads videos only when returning from a pause, because videos may have changed while
        // another screen was in front.
        if (wasPaused) {
            wasPaused = false;
            if (callState != null) {
                getPresenter().loadUserVideos(callState.getUid());
            }
        }
    }

    /**
     * Loads a gift image from the app cache at img/<fileName>; both listener methods return false,
     * so Glide still handles the target itself, and a successful load also plays the appear
     * animation.
     */
    private void showSystemGiftImage(String fileName) {
        File f = new File(VMeetApp.getInstance().getCacheDir(), "img/" + fileName);
        Glide.with(this).load(f).m1(new RequestListener<Drawable>() {
            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (ivShowSystemGift != null) {
                    AnimationUtils2.playAppearAnimation(ivShowSystemGift);
                }
                return false;
            }

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }
        }).into(ivShowSystemGift);

    }


    /**
     * Plays the local SVGA file when it exists and its MD5 check passes; otherwise SvgaCacheHelper
     * gets the gift's remote SVGA and the local path to use and takes over playback.
     */
    private void showSvgaGift(String svgaFileName, Gift gift) {
        ToastUtil.showNormalToast(this, "Send gift successfully");
        try {
            File src = new File(VMeetApp.getInstance().getCacheDir(), "svga/" + svgaFileName);
            boolean valid = SvgaCacheHelper.isMd5Valid(src.getAbsolutePath());
            if (!src.exists() || !valid) {
                SvgaCacheHelper.loadAndPlaySvga(ivSvgaGift, gift.getSvga(), src.getAbsolutePath());
                return;
            }

            SVGAParser.ParseCompletion completion = new SVGAParser.ParseCompletion() {
                @Override
                public void onError() {

                }

                @Override
                public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                    // The parse completes asynchronously, so the bound view may already be null by
                    // then.
                    if (ivSvgaGift == null) {
                        return;
                    }
                    // Stops any running animation before swapping in the new drawable, so a gift
                    // sent during another one's playback replaces it.
                    ivSvgaGift.stopAnimation();
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    ivSvgaGift.setImageDrawable(drawable);
                    ivSvgaGift.startAnimation();
                }

            };
            ImageUtils2.playSvgaFile(src, completion);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onGiftSent(Gift gift) {
        if (isFinishing()) {
            return;
        }
        giftPopup.r();
        if (!TextUtils.isEmpty(gift.getSvga())) {
            // Picks SVGA when the gift has one and a static image otherwise; the name taken from
            // the URL keeps its leading "/", so ".../rose.svga" becomes "/rose.svga".
            showSvgaGift(gift.getSvga().substring(gift.getSvga().lastIndexOf("/")), gift);
        } else {
            showSystemGiftImage(gift.getImgUrl().substring(gift.getImgUrl().lastIndexOf("/")));
        }

        // Lowers the cached wallet balance by the gift price, for example 500 - 99 = 401, so the
        // popup shows the new balance without a round trip.
        long balance = UserSession.getInstance().getUser().getWallet().getBalance() - gift.getPrice();
        UserSession.getInstance().getUser().getWallet().setBalance(balance);

        // Reloads the received-gift strip so the gift just sent appears in it.
        getPresenter().loadReceivedGifts(callState.getUid());
    }

    @Override
    public void showUserInfo(GetUserInfoResponse data) {
        // Returns early when the bound views are gone, so a late response can't touch them.
        if (ivBunny == null) {
            return;
        }
        userData = data.getResponseData();

        boolean isVip = userData.getVip() != 0;
        boolean isSign = userData.getIsSigned() == 1;

        if (isSign) {
            ivBunny.setVisibility(View.VISIBLE);
            // Moves the badge 5 dp higher for VIP profiles: 42.5 dp with VIP, 47.5 dp without,
            // converted to pixels.
            int margin = ScreenUtils.dpToPx(isVip ? 42.5F : 47.5F);
            ViewGroup.LayoutParams params = ivBunny.getLayoutParams();
            // The margin is only applied when the parent gives margin-capable layout params;
            // otherwise the badge keeps its layout position.
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) params;
                marginLayoutParams.topMargin = margin;
                ivBunny.setLayoutParams(marginLayoutParams);
            }
        } else {
            ivBunny.setVisibility(View.GONE);
        }

        if (isVip) {
            // On devices for which DeviceSettings.isMoto() is true, VIP shows the static ImageView
            // instead of the SVGA view.
            if (DeviceSettings.isMoto()) {
                ivVipSilence.setVisibility(View.VISIBLE);
                ivVip.setVisibility(View.GONE);
            } else {
                ivVipSilence.setVisibility(View.GONE);
                ivVip.setVisibility(View.VISIBLE);
            }
        } else {
            ivVipSilence.setVisibility(View.GONE);
            ivVip.setVisibility(View.GONE);
        }

        // Displays nickname and age joined by " , ", for example "Nick , 24".
        String age = userData.getNick() + " , " + userData.getAge();
        tvNick.setText(age);
        tvAddress.setText(userData.getIpcountry());
        callState.setFocused(userData.getFocused());
        // Passes false so the fan count is shown as loaded and not changed; only toggles from
        // updateFocusState adjust it.
        updateFocusCount(userData.getFocused() == 1, false);

        ImageUtils2.loadUrlCropped(this, userData.getAvatar(), UserSession.getInstance().getDefaultAvatarRes(userData.getSex()), ivHeadPortrait);

        String signText = userData.getSign();
        // A sign made only of whitespace counts as empty and hides the view.
        if (signText != null && signText.trim().length() != 0) {
            tvSign.setText(userData.getSign());
            tvSign.setVisibility(View.VISIBLE);
        } else {
            tvSign.setText(null);
            tvSign.setVisibility(View.GONE);
        }

        // Photos are requested only after user info has arrived, so showUserPhotos can fall back
        // to userData's avatar.
        getPresenter().loadUserPhotos(callState.getUid());
    }


    @Override
    public void showUserVideos(List<GetUserVideoResponse.UserVideo> videos) {
        // A null or empty list hides the whole stories row rather than showing an empty strip.
        if (videos != null && videos.size() > 0) {
            lyStories.setVisibility(View.VISIBLE);
            if (videoAdapter != null) {
                videoAdapter.setVideos(videos);
            }
        } else {
            lyStories.setVisibility(View.GONE);
        }
    }

    @Override
    public void showReceivedGifts(List<Gift> gifts) {
        if (giftsRightAdapter != null) {
            giftsRightAdapter.setGifts(gifts);
        }
    }

    /**
     * Syncs callState's focused flag, the fan count and which of the follow/unfollow views is
     * visible; when updateFansCount is true the count moves by one, so 10 fans becomes 11 on
     * follow and 9 on unfollow before formatting.
     */
    private void updateFocusCount(boolean isFocused, boolean updateFansCount) {
        if (isFinishing()) {
            return;
        }
        try {
            // Without callState nothing is updated, including the two buttons.
            if (callState != null) {
                callState.setFocused(isFocused ? 1 : 0);

                if (userData != null) {
                    if (isFocused) {
                        if (updateFansCount) {
                            userData.setFans_num(userData.getFans_num() + 1);
                        }
                    } else {
                        if (updateFansCount) {
                            userData.setFans_num(userData.getFans_num() - 1);
                        }
                    }
                    tvFans.setText(ScreenUtils.formatCount(userData.getFans_num(), true));
                }

                lyFocused.setVisibility(isFocused ? View.VISIBLE : View.GONE);
                lyUnFocus.setVisibility(isFocused ? View.GONE : View.VISIBLE);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void updateFocusState(int isFocused) {
        // Clears the pending flag so the follow buttons accept taps again, then stores the
        // server's state and adjusts the count by one.
        isFocusing = false;
        if (userData != null) userData.setFocused(isFocused);
        updateFocusCount(isFocused == 1, true);
    }

    @Override
    public boolean isLoading() {
        // Reports loading as whether the loading view is currently visible.
        return ivLoading != null && ivLoading.getVisibility() == View.VISIBLE;
    }

    @Override
    public void showLoading() {
        if (ivLoading != null) {
            ivLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideLoading() {
        if (ivLoading != null) {
            ivLoading.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_delicate_others;
    }

    @Override
    public void showError(int code) {
        if (isFinishing()) {
            return;
        }
        String tips = "Sent Gift Fail";
        // Codes without a case keep the default "Sent Gift Fail" text; 21001 also opens the coins
        // page with the same source string as the popup's get-coins button.
        switch (code) {
            case 1024:
                tips = getLocalizedString(R.string.network_not_available);
                break;
            case 120001:
            case 120007:
                tips = getLocalizedString(R.string.toast_send_gift_fail);
                break;

            case 21001:
                tips = getLocalizedString(R.string.coins_not_enough);

                CallDialogInfo callDialogInfo = new CallDialogInfo();
                callDialogInfo.setFromPage("2015");
                CallLauncher.openCoinsPage(DelicateOthersActivity.this, callDialogInfo);
                break;
        }
        // The toast uses the application context, not this activity.
        Toast.makeText(VMeetApp.getInstance(), tips, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showBlockResult(int isBlocked, String msg) {
        // The new blocked flag is stored for the next menu label; if no profile is loaded the
        // result is dropped and no toast is shown.
        if (userData != null) {
            userData.setBlocked(isBlocked);
            Toast.makeText(VMeetApp.getInstance(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showUserPhotos(Map<Integer, String> photoUrl) {
        if (isFinishing()) {
            return;
        }
        // Each call rebuilds photoUrls but adds to photoMap; a key already present keeps its place
        // in the map and takes the new URL.
        if (photoUrl != null && photoUrl.size() > 0) {
            photoUrls = new ArrayList<>();
            for (Map.Entry<Integer, String> entry : photoUrl.entrySet()) {
                photoUrls.add(entry.getValue());
                photoMap.put(entry.getKey(), entry.getValue());
            }

            emptyPhotoView.setVisibility(View.GONE);
            vpfOthersPhoneView.setVisibility(View.VISIBLE);
            picIndicatorView.setVisibility(View.VISIBLE);
            // Keeps at most 10 pages alive off screen: 14 photos give 10, 3 photos give 3.
            vpfOthersPhoneView.setOffscreenPageLimit(Math.min(photoUrls.size(), 10));
            picIndicatorView.setPictureSize(photoUrls.size());
            picIndicatorView.setCurrentPos(0);
            pagerAdapter.setImages(photoUrls);

            // The real page count is set after the adapter gets its images, so the pager and
            // indicator both count the same photos.
            vpfOthersPhoneView.setRealCount(photoUrls.size());
        } else {
            emptyPhotoView.setVisibility(View.VISIBLE);
            vpfOthersPhoneView.setVisibility(View.GONE);
            picIndicatorView.setVisibility(View.GONE);

            // With no photos the avatar is shown instead, falling back to the default avatar URL
            // when the avatar is empty, and to a resource picked by the profile's sex while
            // loading.
            String avatarUrl = null;
            if (userData != null) {
                avatarUrl = userData.getAvatar();
                if (avatarUrl == null || avatarUrl.length() == 0) {
                    avatarUrl = userData.getDefaultAvatar();
                }
            }
            Glide.with(this).load(avatarUrl).w0(UserSession.getInstance().getDefaultAvatarRes(userData.getSex())).J0(new MultiTransformation<>(new CenterCrop())).into(emptyPhotoView);
        }
    }


    @Override
    public void showError(int i, Object extra) {
        // Shows the busy popup only for code 10316 and only while this activity is on top; extra
        // must then be a String.
        if (i == 10316 && AppUtils.isActivityOnTop(this, this.getClass().getName())) {
            PopupHelper.showUserBusyPopup(this, (String) extra);
        }
    }

    @Override
    public void onImKickOut() {
        // The popup is only shown while the screen is resumed, so a background kick-out shows
        // nothing here.
        if (resumed) {
            PopupHelper.showNoAnswerPopup(this);
        }
    }

    @Override
    public void showGifts(List<Gift> gifts) {
        // Fills the gift grid when the catalogue was loaded because the session cache was empty in
        // init.
        if (this.giftAdapter != null) {
            this.giftAdapter.w(gifts);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Releases the photo pager once finishing starts, so its looping ends with the screen.
        if (vpfOthersPhoneView != null) {
            vpfOthersPhoneView.release();
        }
    }
}
