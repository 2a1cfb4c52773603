/*
 * Plays a horizontally paged list of user videos and shows like, gift, report, delete and call
 * controls for whichever video is current. start stores the list, position and origin in static
 * fields before the activity exists, and init reads them back to build the ViewPager2 adapter and
 * the three popups. Each page selection goes through onPageSelected to bindVideo, which updates
 * currentPosition and currentVideo, refreshes the like view and starts playback through
 * playVideoUrl. The presenter reports results back through the MediaView callbacks such as
 * showLikeResult, showUserInfo, showGiftSent, showDeleteResult and showGiftError. A
 * CountdownHelper, created once playback first reaches state 2 with this activity as its
 * ProgressListener, drives onProgress, which posts values to the progress bar on the UI thread.
 */
package app.shortvideo;


import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.km.vidmeet.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.tencent.qgame.animplayer.AnimView;

import androidx.annotation.NonNull;

import javax.inject.Inject;
import app.api.ServerApi2;
import app.call2.AppState;
import app.call2.DialogInfo;
import app.download.CountdownHelper;
import app.download.GiftAnimator;
import app.download.ProgressListener;
import app.download.SvgaCacheHelper;
import app.eventbus.RxEventManager;
import app.model.GiftItem;
import app.model.UserInfoResponse;
import app.model.UserVideoListResponse;
import app.stats.PageCodes;
import app.ui.GiftListAdapter2;
import app.ui.VideoAdapter;
import app.ui.base.MvpActivity;
import app.util3.AppUtils;
import app.util3.ClickGuard;
import app.util3.ImageLoader;
import app.util3.JumpRouter;
import app.util3.LanguageManager;
import app.util3.PopupDialogs;
import app.util3.ViewUtils;
import app.widget.HorizontalScrollbarDecoration;

import logging2.VideoPlayerView;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import jrce.BottomListPopup;
import jrce.ClickablePopup;
import jrce.PopupEvents;
import jrce.PopupListener;

import model2.CallInfo;

import java.util.ArrayList;
import java.util.List;

public class VideoDetailActivity extends MvpActivity<VideoPagePresenter> implements MediaView, ProgressListener, View.OnAttachStateChangeListener {

    /**
     * Values for fromPage, which decide what an avatar tap does in onClick: FROM_CHAT opens the
     * focus page, FROM_PAGE_HOME finishes, and the list and gift origins do nothing.
     */
    public static final int FROM_PAGE_HOME = 0;
    public static final int FROM_PAGE_LIST = 1;
    public static final int FROM_CHAT = 2;
    public static final int FROM_PAGE_GIFT = 3;
    /**
     * These static fields are written by start before the activity is created and read by init, so
     * they outlive the instance and are shared by any instance of this class.
     */
    private static List<UserVideoListResponse.UserVideo> videoList;
    private static int currentPosition;
    private static UserVideoListResponse.UserVideo currentVideo;
    private static int fromPage;
    /**
     * Blocks start from launching a second screen while one is set up; finish and an avatar tap
     * set it back to false.
     */
    private static boolean isLaunching = false;
    @BindView(R.id.vk)
    SVGAImageView ivLikesAnim;
    @BindView(R.id.vj)
    ImageView ivLikes;
    @BindView(R.id.arg)
    TextView tvLikesNum;
    @BindView(R.id.xt)
    SVGAImageView ivSvgaGift;
    @BindView(R.id.xb)
    ImageView ivShowSystemGift;
    /**
     * Not bound by ButterKnife: bindVideo takes it from the selected page's cached view, so it
     * stays null until the first page has been bound.
     */
    VideoPlayerView videoPlayer;
    @BindView(R.id.at9)
    AnimView vapGift;
    @BindView(R.id.ao6)
    TextView tvNameAge;
    @BindView(R.id.v6)
    ImageView ivHeadPortrait;
    @BindView(R.id.air)
    TextView tvVideoChat;
    @BindView(R.id.a3h)
    LinearLayout lyVideoChat;
    @Inject
    GiftListAdapter2 giftAdapter;
    @BindView(R.id.att)
    ViewPager2 videosPagerView;
    @BindView(R.id.x1)
    ImageView ivReport;
    @BindView(R.id.vl)
    SVGAImageView ivLoading;
    @BindView(R.id.ty)
    ImageView ivDelete;
    @BindView(R.id.ux)
    ImageView ivGift;
    @BindView(R.id.ato)
    ProgressBar videoPlayProgress;
    /**
     * Set by showUserInfo; onClick falls back to a focused value of 0 while it is still null.
     */
    private UserInfoResponse.UserInfo currentUser;
    private BottomListPopup giftPopup;
    private ClickablePopup menuPopup;
    private ClickablePopup reportPopup;
    /**
     * Both views are looked up in the gift popup's onHide callback, so they are null until that
     * has run, which is why onClick checks coinsText before using it.
     */
    private TextView coinsText;
    private RecyclerView giftRecyclerView;
    private CountdownHelper countdownHelper;
    private VideoAdapter pagerAdapter;
    private GiftAnimator vapGiftAnimator;
    /**
     * Lets onResume restart playback only after a real onPause, and not on the first resume after
     * creation.
     */
    private boolean isPaused;
    /**
     * A value of -1 means no reason is chosen yet and keeps the report button disabled. Radio
     * choices set it to a value from 1 to 4, and it is not reset after a report is sent.
     */
    private int reportReason = -1;
    private ClickGuard clickGuard;
    /**
     * Set when a like toggle is sent and cleared in showLikeResult, so taps on the like icon are
     * ignored while a request is pending.
     */
    private boolean likeBusy;

    /**
     * Passes the list and position through static fields rather than Intent extras. If isLaunching
     * is already true the call does nothing, so two quick taps open only one screen.
     */
    public static void start(Context context, int from, List<UserVideoListResponse.UserVideo> userVideos, int position) {
        if (!isLaunching) {
            isLaunching = true;
            fromPage = from;
            currentPosition = position;
            videoList = userVideos;
            context.startActivity(new Intent(context, VideoDetailActivity.class));
        }
    }

    @Override
    public void onProgress(@Nullable Object progress) {
        // The incoming value is cast to Integer, so any other type throws ClassCastException here.
        postProgress((Integer) progress);
    }

    @Override
    public void dismissProgressDialog() {
        VideoEventsKt.onVideoListEmpty(this);
    }

    /**
     * Called from onPageSelected. The player and currentVideo must be assigned before playVideoUrl
     * runs, because that method looks up the page with getCachedView(currentVideo) and drives
     * videoPlayer.
     */
    public void bindVideo(int pos, UserVideoListResponse.UserVideo video, VideoPlayerView player) {
        new StringBuilder().append(" size : ").append(videoList.size())
                .append("  pos : ").append(pos).append(" path: ").append(video.getVideoPath());
        currentPosition = pos;
        currentVideo = video;
        videoPlayer = player;
        refreshLikeView();
        playVideoUrl(currentVideo.getVideoPath());
    }

    /**
     * onClick has already flipped isLiked before sending the request. Here, success moves the
     * count by one in the direction of type (1 adds, any other value subtracts), and failure sets
     * isLiked back to the opposite of type and restores the icon. For example, with 12 likes and a
     * like request (type 1), success gives 13, while failure sets isLiked to 0 and leaves the
     * count at 12.
     */
    @Override
    public void showLikeResult(int type, boolean isSuccess) {
        if (isFinishing() || currentVideo == null) return;
        try {
            likeBusy = false;
            if (isSuccess) {
                if (type == 1) {
                    ivLikes.setImageResource(R.drawable.a6l);
                    currentVideo.setLikeNum(currentVideo.getLikeNum() + 1);
                } else {
                    ivLikes.setImageResource(R.drawable.a6j);
                    currentVideo.setLikeNum(currentVideo.getLikeNum() - 1);
                }
            } else {
                currentVideo.setIsLiked(type == 1 ? 0 : 1);
                if (type == 1) {
                    ivLikes.setImageResource(R.drawable.a6j);
                } else {
                    ivLikes.setImageResource(R.drawable.a6l);
                }
            }
            // Counts below 10 are hidden: 9 hides the text, 10 shows it. Unlike refreshLikeView,
            // this rule is applied here to the user's own videos too.
            tvLikesNum.setVisibility(currentVideo.getLikeNum() < 10 ? View.GONE : View.VISIBLE);
            tvLikesNum.setText(String.valueOf(currentVideo.getLikeNum()));

            // Posts the updated video object to RxEventManager subscribers under code 10506.
            RxEventManager.getInstance().post(10506, currentVideo);

        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void clearSelection() {
        VideoEventsKt.hideProgress(this);
    }

    /**
     * post queues setProgressValue on the view's UI thread, so this method can be called from any
     * thread. Nothing happens before the progress bar is bound.
     */
    public void postProgress(@Nullable Integer progress) {
        if (videoPlayProgress != null) {
            videoPlayProgress.post(() -> setProgressValue(progress));
        }
    }

    @Override
    public void showMediaList(ArrayList list) {
        VideoEventsKt.onVideoListUpdated(this, list);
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

    /**
     * Picks the effect type from the cached SvgaCacheHelper entry for this gift id when there is
     * one. Otherwise a non-empty svga URL gives 2 if it ends in .mp4 or .MP4 and 1 if not, and 0
     * is used when there is no URL. The global effects switch forces 0. For example, an uncached
     * gift with svga "x/rose.mp4" gives type 2 and goes to playVap.
     */
    @Override
    public void showGiftSent(GiftItem gift) {
        if (isFinishing()) return;
        giftPopup.dismiss();
        // Takes the text after the last "/": "a/b/c.png" gives "c.png", and a string without a
        // slash is kept whole because lastIndexOf returns -1.
        String fileName = gift.getImg().substring(gift.getImg().lastIndexOf("/") + 1);
        String imgUrl = gift.getImg();
        GiftItem item = SvgaCacheHelper.findByGiftId(gift.getId());
        // effect type: 0 = static image, 1 = SVGA, 2 = MP4 animation
        int type = 0;
        if (item != null) {
            type = item.getEffectType();
        } else if (!TextUtils.isEmpty(gift.getSvga())) {
            String svgaLocalUrl = gift.getSvga();
            boolean isVideoUrl = svgaLocalUrl.endsWith(".mp4") || svgaLocalUrl.endsWith(".MP4");
            type = isVideoUrl ? 2 : 1;
        }
        if (AppUtils.isGiftEffectDisabled()) {
            type = 0;
        }
        switch (type) {
            case 0: {
                vapGiftAnimator.playImage(fileName, imgUrl);
                break;
            }
            case 1: {
                String svgaFileName = gift.getSvga().substring(gift.getSvga().lastIndexOf("/") + 1);
                vapGiftAnimator.playSvga(svgaFileName, gift.getSvga(), gift.getImg(), fileName);
                break;
            }
            case 2: {
                vapGiftAnimator.playVap(gift.getSvga(), gift.getImg(), fileName);
                break;
            }
        }
        // The balance is reduced locally by the gift price rather than re-read from the server;
        // for example, 500 − 120 leaves 380.
        long balance = AppState.getInstance().getUserInfo().getWallet().getBalance() - gift.getPrice();
        AppState.getInstance().getUserInfo().getWallet().setBalance(balance);
    }

    @Override
    public void finish() {
        // Runs super.finish first, then clears isLaunching so start can open the screen again. It
        // also stops the countdown and releases every GSY player.
        super.finish();
        isLaunching = false;
        // Callbacks that check currentVideo for null stop acting once it is null, which covers
        // showLikeResult, loadUserInfo and onResume.
        currentVideo = null;
        if (countdownHelper != null) {
            countdownHelper.stop();
        }
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void showUserInfo(UserInfoResponse response) {
        // A null response retries loadUserInfo after 1000 ms. That method stops the chain once the
        // activity is finishing or currentVideo is null; otherwise retries continue for as long as
        // null responses arrive.
        if (response != null) {
            currentUser = response.getResponseData();
            String img = currentUser.getAvatarOrDefault();
            if (img == null || img.length() == 0) {
                img = currentUser.getDefaultAvatar();
            }
            ImageLoader.loadCircleUrlImage(this, img, AppState.getInstance().getSexIconRes(currentUser.getSex()), ivHeadPortrait);
            // Produces text such as "Ann , 24".
            String nameAge = currentUser.getNick() + " , " + currentUser.getAge();
            tvNameAge.setText(nameAge);
        } else {
            AppUtils.runOnMainThreadDelayed(this::loadUserInfo, 1000);
        }
    }

    @Override
    public void showGiftList(List<GiftItem> list) {
        if (giftAdapter != null) {
            // Appends to the adapter's existing items; init uses setList when gifts are already
            // cached in AppState.
            giftAdapter.addData(list);
        }

    }

    @Override
    public void showDeleteResult(int position, boolean isPass) {
        // After a confirmed delete the page is removed when more than one video remains; deleting
        // the last one closes the screen instead.
        if (isPass && pagerAdapter != null) {
            if (videoList != null && videoList.size() > 1) {
                pagerAdapter.removeVideo(position);
            } else {
                finish();
            }
        }

    }

    @Override
    public void init() {
        // An empty or missing list closes the screen before any view or popup is set up.
        if (videoList == null || videoList.size() == 0) {
            finish();
            return;
        }
        // Whenever the system bars become visible again, onSystemUiChanged re-applies the
        // immersive setup.
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener((visibility) -> onSystemUiChanged(visibility));
        setupImmersiveBar();
        tvVideoChat.setText(getLocalizedString(R.string.ac5));
        clickGuard = new ClickGuard();
        // Registers the chat button with a 1000 ms window; onClick asks canClick before starting a
        // call.
        clickGuard.register(1000L, R.id.a3h);
        currentVideo = videoList.get(currentPosition);
        pagerAdapter = new VideoAdapter(this, videoList);
        // Keeps up to the list size of pages built on each side of the current one, so every page
        // in the list stays built and getCachedView can find it.
        videosPagerView.setOffscreenPageLimit(videoList.size());
        videosPagerView.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        videosPagerView.setAdapter(pagerAdapter);
        videosPagerView.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                UserVideoListResponse.UserVideo userVideo = videoList.get(position);
                // If the selected page's view is not cached yet, selection is retried after 1000
                // ms through selectPage, which does nothing once the activity is finishing.
                View v = pagerAdapter.getCachedView(userVideo);
                if (v != null) {
                    VideoPlayerView player = v.findViewById(R.id.a7u);
                    bindVideo(position, userVideo, player);
                    // The pages on either side are reported as changed so the adapter rebinds
                    // them, with checks that keep both indexes inside the list.
                    final int preIndex = position - 1;

                    if (preIndex >= 0) {
                        pagerAdapter.notifyItemChanged(preIndex);
                    }

                    final int nextIndex = position + 1;
                    if (nextIndex < videoList.size()) {
                        pagerAdapter.notifyItemChanged(nextIndex);
                    }

                } else {
                    AppUtils.runOnMainThreadDelayed(() -> selectPage(position), 1000);
                }
                try {
                    // Re-reads the list from the adapter, since removeVideo may have changed it.
                    // An index that is now out of range is caught and the previous values are
                    // kept.
                    videoList = pagerAdapter.getVideos();
                    currentPosition = position;
                    currentVideo = videoList.get(position);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }

            }

            private void selectPage(int position) {
                if (isFinishing()) return;
                onPageSelected(position);
            }
        });
        videosPagerView.setCurrentItem(currentPosition, false);
        refreshLikeView();
        // Requests the uploader's profile; the answer arrives in showUserInfo.
        getPresenter().loadUserInfo(currentVideo.getUid());
        com.shuyu.gsyvideoplayer.player.IjkPlayerManager.setLogLevel(6);
        // A current video with no path closes the screen before the gift list, popups and visitor
        // record are set up.
        if (currentVideo.getVideoPath() == null) {
            finish();
            return;
        }
        // Uses gifts already cached in AppState when there are any; otherwise the presenter
        // fetches them and showGiftList fills the adapter later.
        if (AppState.getInstance().getGiftMap().size() > 0) {
            giftAdapter.setList(AppState.getInstance().getGiftMap().values());
        } else {
            getPresenter().loadGiftList();
        }
        giftAdapter.setOnItemClickListener((adapter, view, position) -> onGiftItemClick(adapter, view, position));
        giftPopup = new BottomListPopup(this, R.layout.ki);
        giftPopup.addOnAttachStateChangeListener(this);
        // The single target e_ in the gift popup opens the data page with origin "2015" and closes
        // the popup.
        giftPopup.setListener(new int[]{R.id.e_}, new PopupListener() {
            @Override
            public void onShow(BasePopupView popup) {
                PopupEvents.onShow(this, popup);
            }

            @Override
            public void onItemClick(int id) {
                DialogInfo dialogInfo = new DialogInfo();
                dialogInfo.setFromPage("2015");
                JumpRouter.openDataPage(VideoDetailActivity.this, dialogInfo);
                giftPopup.dismiss();
            }

            @Override
            public void onHide(BasePopupView popup) {
                giftRecyclerView = popup.findViewById(R.id.a_n);
                // A horizontal GridLayoutManager with span 2 lays the gifts out in two rows that
                // scroll sideways.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(VideoDetailActivity.this, 2);
                gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                giftRecyclerView.setLayoutManager(gridLayoutManager);
                giftRecyclerView.addItemDecoration(new HorizontalScrollbarDecoration());
                giftRecyclerView.setAdapter(giftAdapter);
                coinsText = popup.findViewById(R.id.akb);
                // The coin count shown is the locally stored wallet balance, which showGiftSent
                // reduces after each gift.
                coinsText.setText(String.valueOf(AppState.getInstance().getUserInfo().getWallet().getBalance()));
                TextView giftTip = popup.findViewById(R.id.aml);
                // The tip text depends on whether the current user is male.
                if (AppState.getInstance().isMaleUser()) {
                    giftTip.setText(LanguageManager.getInstance().getString(R.string.z0));
                } else {
                    giftTip.setText(LanguageManager.getInstance().getString(R.string.yz));
                }
                TextView qiehuancoin = popup.findViewById(R.id.e_);
                qiehuancoin.setText(LanguageManager.getInstance().getString(R.string.y8));
            }

            @Override
            public void onDismiss() {
                PopupEvents.onDismiss(this);
            }
        });
        reportPopup = new ClickablePopup(this, R.layout.mm);
        reportPopup.addOnAttachStateChangeListener(this);
        reportPopup.setClickTargets(new int[]{R.id.e4, R.id.tn}, new PopupListener() {
            @Override
            public void onShow(BasePopupView popup) {
                PopupEvents.onShow(this, popup);
            }

            // Maps each radio id to a reason: ed → 4, e8 → 3, ej → 2, ei → 1. Any check enables
            // the report button.
            @SensorsDataInstrumented
            private void onRadioChecked(Button reportBtn, RadioGroup group, int checkedId) {
                reportBtn.setEnabled(true);
                switch (checkedId) {
                    case R.id.ed:
                        reportReason = 4;
                        break;
                    case R.id.e8:
                        reportReason = 3;
                        break;
                    case R.id.ej:
                        reportReason = 2;
                        break;
                    case R.id.ei:
                        reportReason = 1;
                        break;
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }

            @Override
            public void onItemClick(int id) {
                // Only the e4 button sends a report, using the reason chosen last; the other
                // target, tn, just closes the popup.
                if (id == R.id.e4) {
                    getPresenter().reportUser(currentVideo.getUid(), reportReason);
                }
                reportPopup.dismiss();
            }

            @Override
            public void onHide(BasePopupView popup) {
                Button reportBtn = popup.findViewById(R.id.e4);
                // The button stays disabled until a reason has been chosen once, because
                // reportReason is never reset afterwards.
                if (reportReason == -1) {
                    reportBtn.setEnabled(false);
                }
                RadioGroup group = popup.findViewById(R.id.a9d);
                group.setOnCheckedChangeListener((group1, checkedId) -> onRadioChecked(reportBtn, group1, checkedId));
                LanguageManager.getInstance().setText(popup.findViewById(R.id.aqp), R.string.a59)
                        .setText(popup.findViewById(R.id.ei), R.string.a5b)
                        .setText(popup.findViewById(R.id.ej), R.string.a5c)
                        .setText(popup.findViewById(R.id.e8), R.string.a5_)
                        .setText(popup.findViewById(R.id.ed), R.string.a5a)
                        .setText(popup.findViewById(R.id.e4), R.string.uo);
            }

            @Override
            public void onDismiss() {
                PopupEvents.onDismiss(this);
            }
        });

        menuPopup = new ClickablePopup(this, R.layout.ke);
        menuPopup.addOnAttachStateChangeListener(this);
        menuPopup.setClickTargets(new int[]{R.id.al2, R.id.ak0}, new PopupListener() {
            @Override
            public void onShow(BasePopupView popup) {
                PopupEvents.onShow(this, popup);
            }

            @Override
            public void onItemClick(int id) {
                // al2 deletes the current video and the result comes back in showDeleteResult; ak0
                // only closes the menu.
                if (id == R.id.al2) {
                    getPresenter().deleteVideo(currentVideo.getId());
                }
                menuPopup.dismiss();
            }

            @Override
            public void onHide(BasePopupView popup) {
                LanguageManager.getInstance().setText(popup.findViewById(R.id.aem), R.string.wb)
                        .setText(popup.findViewById(R.id.aen), R.string.ac8)
                        .setText(popup.findViewById(R.id.al2), R.string.w6)
                        .setText(popup.findViewById(R.id.ak0), R.string.v2);
            }

            @Override
            public void onDismiss() {
                PopupEvents.onDismiss(this);
            }
        });
        // Must be created before any gift is chosen, because showGiftSent uses it without a null
        // check.
        vapGiftAnimator = new GiftAnimator(this, ivShowSystemGift, ivSvgaGift, vapGift);
        // Records a visit to the uploader's profile through ServerApi2, with the flag 1.
        ServerApi2.getInstance().reportVisitorRecord(currentVideo.getUid(), 1);
    }

    @Override
    public void showToast(String s) {
        if (isFinishing()) return;
        PopupDialogs.showTextPopup(this, s);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fq;
    }

    @Override
    public void showLogoutPopup() {
        if (isFinishing()) return;
        PopupDialogs.showLogoutPopup(this);
    }

    @OnClick({R.id.ty,
            R.id.v6,
            R.id.x1,
            R.id.a3h,
            R.id.vj,
            R.id.tn,
            R.id.ux})
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Each case handles one tapped view; the tracking call after the switch runs for every id.
        switch (v.getId()) {
            case R.id.ty: {
                new XPopup.Builder(this).asCustom(menuPopup).show();

                break;
            }
            case R.id.v6: {
                // Cleared before navigating because the FROM_CHAT path opens another page without
                // finishing this one.
                isLaunching = false;
                switch (fromPage) {
                    case FROM_CHAT:
                        if (currentVideo != null) {
                            JumpRouter.openFocusPage(this,
                                    currentVideo.getUid(),
                                    currentUser != null ? currentUser.getFocused() : 0);
                        }
                        break;
                    case FROM_PAGE_HOME:
                        finish();
                        break;
                    case FROM_PAGE_LIST:
                        break;
                    case FROM_PAGE_GIFT:
                        break;
                }
                break;

            }
            case R.id.tn: {
                finish();
                break;
            }
            case R.id.a3h: {
                // Needs the guard's 1000 ms window to have passed and a current video before a
                // call is started with the uploader's uid.
                if (clickGuard.canClick(R.id.a3h, 1000) && currentVideo != null) {
                    PageCodes.actionCode = "1016";
                    JumpRouter.startCallWithInfo(this, new CallInfo()
                            .setUid(currentVideo.getUid())
                            .setChatType(0)
                            .setNotReleaseCallVideo(true));
                }
                break;
            }
            case R.id.x1: {
                new XPopup.Builder(this).asCustom(reportPopup).show();
                break;
            }
            // Liking is ignored on the user's own videos and while the like animation is playing.
            // isLiked is flipped before the request is sent, and showLikeResult then confirms the
            // change or reverts it.
            case R.id.vj: {
                if (currentVideo != null) {
                    if (AppState.getInstance().getUid() == currentVideo.getUid()) {
                        break;
                    }
                    if (ivLikesAnim.isAnimating()) break;
                    if (!likeBusy) {
                        likeBusy = true;
                        ivLikes.clearAnimation();
                        // The icon is cleared here; when liking, it stays empty until
                        // showLikeResult sets the final icon, while the SVGA animation plays on
                        // top.
                        ivLikes.setImageDrawable(null);
                        boolean isLiked = 1 == currentVideo.getIsLiked();
                        currentVideo.setIsLiked(isLiked ? 0 : 1);
                        if (isLiked) {
                            ivLikesAnim.setVisibility(View.GONE);
                            ivLikes.setImageResource(R.drawable.a6j);
                        } else {
                            ivLikesAnim.setVisibility(View.VISIBLE);
                            ImageLoader.parseSvgaAsset("video_like.svga", new SVGAParser.ParseCompletion() {
                                @Override
                                public void onComplete(@NonNull SVGAVideoEntity videoEntity) {
                                    // Parsing finishes asynchronously and may complete after the
                                    // activity is finishing, so the callback checks again before
                                    // touching the view.
                                    if (isFinishing() || ivLikesAnim == null) return;
                                    ivLikesAnim.stopAnimation();
                                    ivLikesAnim.setCallback(new SVGACallback() {
                                        @Override
                                        public void onFinished() {
                                            if (isFinishing() || ivLikesAnim == null) return;
                                            ivLikesAnim.setVisibility(View.GONE);
                                        }

                                        @Override
                                        public void onPause() {
                                        }

                                        @Override
                                        public void onRepeat() {
                                        }

                                        @Override
                                        public void onStep(int frame, double percentage) {
                                        }
                                    });

                                    SVGADrawable drawable = new SVGADrawable(videoEntity);
                                    ivLikesAnim.setImageDrawable(drawable);
                                    ivLikesAnim.startAnimation();

                                }

                                @Override
                                public void onError() {
                                }
                            });
                        }
                        // Sends the new isLiked value, that is, the state after the flip.
                        getPresenter().updateVideoLike(currentVideo.getId(), currentVideo.getIsLiked());
                    }

                }
                break;
            }
            case R.id.ux: {
                // Guarded by a 1000 ms window. The coin text is refreshed only if the popup's
                // views already exist, and the popup is shown without a shadow and destroyed on
                // dismiss.
                if (clickGuard.canClick(R.id.ux, 1000)) {
                    if (coinsText != null) {
                        coinsText.setText(String.valueOf(AppState.getInstance().getUserInfo().getWallet().getBalance()));
                    }
                    new XPopup.Builder(VideoDetailActivity.this)
                            .hasShadowBg(false)
                            .isDestroyOnDismiss(true)
                            .asCustom(giftPopup)
                            .show();
                }
                break;
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Sets a full-screen look with a transparent status bar and the status bar hidden, then asks
     * for the top safe inset so applyProgressMargin can move the progress bar below any cutout.
     */
    private void setupImmersiveBar() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .statusBarDarkFont(false)
                .fullScreen(true)
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .init();
        ViewUtils.reportSafeInsetTopDelayed(this,
                VideoDetailActivity.this::applyProgressMargin);
    }

    /**
     * On the user's own video the count is always shown, chat and gift are hidden and delete is
     * shown. For other users the count is hidden below 10 and chat and gift are shown.
     */
    private void refreshLikeView() {
        if (currentVideo != null) {
            final boolean hasLiked = currentVideo.getIsLiked() == 1;
            final int likesNum = currentVideo.getLikeNum();
            ivLikes.setImageResource(hasLiked ? R.drawable.a6l : R.drawable.a6j);
            final boolean isSelf = currentVideo.getUid() == AppState.getInstance().getUid();

            if (isSelf) {
                tvLikesNum.setVisibility(View.VISIBLE);
                lyVideoChat.setVisibility(View.GONE);
                ivDelete.setVisibility(View.VISIBLE);
                ivGift.setVisibility(View.GONE);
            } else {
                tvLikesNum.setVisibility(likesNum < 10 ? View.GONE : View.VISIBLE);
                lyVideoChat.setVisibility(View.VISIBLE);
                ivDelete.setVisibility(View.GONE);
                ivGift.setVisibility(View.VISIBLE);
            }
            tvLikesNum.setText(String.valueOf(likesNum));
        }
    }

    /**
     * Sets the top margin to 3 dp converted to pixels plus the cutout height; if 3 dp is 9 px, an
     * 80 px cutout gives 89. A height of 0 leaves the layout unchanged.
     */
    private void applyProgressMargin(Integer displayCutoutHeight) {
        if (videoPlayProgress != null && displayCutoutHeight > 0) {
            ViewGroup.LayoutParams layoutParams = videoPlayProgress.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginLayoutParams =
                        (ViewGroup.MarginLayoutParams) layoutParams;
                marginLayoutParams.topMargin = ViewUtils.dpToPxDefault(3) + displayCutoutHeight;
                videoPlayProgress.setLayoutParams(marginLayoutParams);
            }
        }
    }

    private void setProgressValue(Integer progress) {
        videoPlayProgress.setProgress(progress);
    }

    private void onSystemUiChanged(int visibility) {
        // Acts only when the flags return to the fully visible value, which means the bars have
        // reappeared.
        if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
            setupImmersiveBar();
        }
    }

    /**
     * Closes the popup, then sends the tapped gift to the uploader, passing the uploader's uid as
     * a string and the current user's uid as sender. The result comes back in showGiftSent or
     * showGiftError.
     */
    private void onGiftItemClick(BaseQuickAdapter adapter,
                                 View view,
                                 int position) {
        giftPopup.dismiss();
        GiftItem item = giftAdapter.getData().get(position);
        getPresenter().sendGift(currentVideo.getUid() + "",
                item,
                AppState.getInstance().getUserInfo().getUid());
    }

    /**
     * Target of the retry in showUserInfo; it stops once the screen is finishing or currentVideo
     * has been cleared by finish.
     */
    private void loadUserInfo() {
        if (!isFinishing() && currentVideo != null) {
            getPresenter().loadUserInfo(currentVideo.getUid());
        }
    }

    private void onPlayStateChanged(ImageView mImageView,
                                    int playState) {
        // In state 2 the cover and the page's placeholder image are hidden and the player is
        // shown.
        if (playState == 2
                && videoPlayer != null) {
            videoPlayer.getCoverView().setVisibility(View.GONE);
            videoPlayer.setVisibility(View.VISIBLE);
            if (mImageView != null) {
                mImageView.setVisibility(View.GONE);
            }
            // The countdown is created only once per activity, so later plays keep the same
            // helper, which onPause and onResume pause and resume.
            if (countdownHelper == null) {
                countdownHelper = CountdownHelper.create(2000);
                countdownHelper
                        .setCallback(this)
                        .start();
            }

        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void playVideoUrl(String httpUrl) {
        // A null or empty URL does nothing. While videoPlayer is still null, the
        // NullPointerException is caught and printed.
        if (httpUrl != null
                && !httpUrl.isEmpty()) {
            try {
                GSYVideoType.setShowType(4);
                final View currentView =
                        pagerAdapter.getCachedView(currentVideo);
                ImageView tmpImv = null;
                if (currentView != null) {
                    tmpImv = currentView.findViewById(R.id.sp);
                }
                final ImageView mImageView = tmpImv;
                if (mImageView != null) {
                    // The page's placeholder image stays visible until onPlayStateChanged reports
                    // state 2.
                    mImageView.setVisibility(View.VISIBLE);
                }

                // Playback loops and is not released when audio focus is lost.
                videoPlayer.setLooping(true);
                videoPlayer.setAutoFullWithSize(false);
                videoPlayer.setReleaseWhenLossAudio(false);
                videoPlayer.setUp(httpUrl,
                        true,
                        null,
                        null,
                        "");
                videoPlayer.setVideoAllCallBack(new VideoAllCallBack() {

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        // Sound is switched on each time a video is prepared.
                        GSYVideoManager.instance().setNeedMute(false);
                    }

                });
                videoPlayer.setGSYStateUiListener(playState ->
                        onPlayStateChanged(mImageView, playState));

                videoPlayer.startPlayLogic();

            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Marks the pause so onResume knows to restart playback; the countdown is paused as well.
        isPaused = true;
        if (videoPlayer != null) {
            // Only a visible player is paused through GSYVideoManager.
            if (videoPlayer.getVisibility() == View.VISIBLE) {
                GSYVideoManager.onPause();

            }
        }
        if (countdownHelper != null) {
            countdownHelper.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After a pause, the current video is set up and started again from its URL. If finish has
        // already cleared currentVideo, the screen closes instead.
        if (isPaused) {
            isPaused = false;
            if (currentVideo == null) {
                finish();
                return;
            }
            playVideoUrl(currentVideo.getVideoPath());
        }
        if (countdownHelper != null) {
            countdownHelper.resume();
        }

    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    /**
     * The three popups register this activity as their attach listener, so closing any of them
     * re-applies the immersive bar setup.
     */
    @Override
    public void onViewDetachedFromWindow(View v) {
        setupImmersiveBar();
    }

    @Override
    public void showReportSuccess() {
    }

    @Override
    public void showGiftError(int errorcode) {
        // Starts from a fixed default message and replaces it with a localized string for the
        // listed codes; code 21001 also opens the data page with origin "2015". A toast is shown
        // in every case.
        if (isFinishing()) return;
        String error = "Sent KLYT Fail";
        switch (errorcode) {
            case 120001:
                error = getLocalizedString(R.string.aau);
                break;
            case 21001:
                error = getLocalizedString(R.string.vg);
                DialogInfo dialogInfo = new DialogInfo();
                dialogInfo.setFromPage("2015");
                JumpRouter.openDataPage(this, dialogInfo);
                break;
            case 120007:
                error = getLocalizedString(R.string.aau);
                break;
            case 1024:
                error = getLocalizedString(R.string.a2_);
                break;
        }
        AppUtils.showToast(error);
    }
}
