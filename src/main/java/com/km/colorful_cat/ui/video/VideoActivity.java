/*
 * Shows a full-screen, horizontally paged set of one user's videos and plays the selected page's
 * video on a loop, with overlays for liking, video chat, gifts, reporting and deleting. The
 * caller's list, start index and entry mode reach the activity through static fields that start()
 * sets before launching, because the Intent carries no extras. Page selection binds the player
 * found inside that page, refreshes the like overlay and starts playback. The presenter loads user
 * info and gifts and sends likes, reports, deletions and gifts, and the results come back through
 * the VideoView callbacks below. The immersive status bar is re-applied whenever the system bars
 * or a popup could have brought the bars back.
 */
package com.km.colorful_cat.ui.video;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.o.q;
import com.bumptech.glide.s.h_2;
import com.bumptech.glide.s.m.p_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.faceunity.myrelfu.ui.ToastUtil;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.km.colorful_cat.R;
import com.km.colorful_cat.VMeetApp;
import com.km.colorful_cat.adapter.GiftAdapter;
import com.km.colorful_cat.adapter.UserVideoAdapter;
import com.km.colorful_cat.base.BaseActivity;
import com.km.colorful_cat.data.local.CallDialogInfo;
import com.km.colorful_cat.data.local.UserSession;
import com.km.colorful_cat.data.model.api.GetUserInfoResponse;
import com.km.colorful_cat.data.model.api.GetUserVideoResponse;
import com.km.colorful_cat.data.model.api.Gift;
import com.km.colorful_cat.callback.PlayProgressTimer;
import com.km.colorful_cat.callback.ResultCallback;
import com.km.colorful_cat.callback.SvgaCacheHelper;
import com.km.colorful_cat.network.config.AppConfig;
import com.km.colorful_cat.utils.AnimationUtils2;
import com.km.colorful_cat.utils.AppUtils;
import com.km.colorful_cat.utils.CallLauncher;
import com.km.colorful_cat.utils.FrequencyLimiter;
import com.km.colorful_cat.utils.ImageUtils2;
import com.km.colorful_cat.utils.PopupHelper;
import com.km.colorful_cat.utils.ScreenUtils;
import com.km.colorful_cat.utils.ValuesUtils;
import com.km.colorful_cat.utils.rx.signal.EventTracker;
import com.km.colorful_cat.weight.HorizontalScrollbarDecoration;
import com.km.colorful_cat.weight.dialog.CustomBottomPopup;
import com.km.colorful_cat.weight.dialog.CustomCenterPopup;
import com.km.colorful_cat.weight.dialog.PopupCallback;
import com.km.colorful_cat.weight.video.MyVideoPlayer;
import com.km.colorful_cat.weight.video.VideoCallback;
import com.lxj.xpopup.core.BasePopupView;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import java.io.File;
import java.util.Collection;
import java.util.List;

/**
 * Implements ResultCallback<Integer> to receive playback progress from PlayProgressTimer in
 * onPlayProgress. It also listens for attach-state changes on its three popups so that closing any
 * of them re-hides the status bar.
 */
public class VideoActivity extends BaseActivity<VideoPresenter> implements VideoView, ResultCallback<Integer>, View.OnAttachStateChangeListener {

    /**
     * Only MODE_DEFAULT and MODE_PROFILE_FOLLOW change what the avatar tap does; the other modes
     * only reset the launch guard.
     */
    public static final int MODE_DEFAULT = 0;
    public static final int MODE_PROFILE_LIKES = 1;
    public static final int MODE_PROFILE_FOLLOW = 2;
    public static final int MODE_PROFILE_PRIVATE = 3;


    /**
     * These statics outlive the activity instance. start() writes them, page selection updates
     * startPosition and videoList, and finish() clears only launching and currentVideo.
     */
    private static int entryMode;
    private static int startPosition;
    /**
     * Holds the caller's list reference, not a copy. After the first page selection it is replaced
     * by the adapter's own list, so deletions are reflected here.
     */
    private static List<GetUserVideoResponse.UserVideo> videoList;
    /**
     * Launch guard: a second start() call is ignored until finish() or the avatar tap resets this
     * flag.
     */
    private static boolean launching;
    /**
     * Null after finish(). onResume treats null as a reason to close instead of replaying.
     */
    private static GetUserVideoResponse.UserVideo currentVideo;
    @BindView(R.id.iv_loading)
    SVGAImageView ivLoading;
    @BindView(R.id.videosPagerView)
    ViewPager2 videosPagerView;
    @BindView(R.id.ly_video_chat)
    LinearLayout lyVideoChat;
    @BindView(R.id.tv_name_age)
    TextView tvNameAge;
    @BindView(R.id.tv_video_likes_number)
    TextView tvLikesNum;
    @BindView(R.id.iv_show_system_gift)
    ImageView ivShowSystemGift;
    @BindView(R.id.iv_svga_gift)
    SVGAImageView ivSvgaGift;
    @BindView(R.id.video_play_progress)
    ProgressBar videoPlayProgress;
    @BindView(R.id.iv_report)
    ImageView ivReport;
    @BindView(R.id.iv_head_portrait)
    ImageView ivHeadPortrait;
    @BindView(R.id.iv_gift)
    ImageView ivGift;
    @BindView(R.id.iv_likes)
    ImageView ivLikes;
    @BindView(R.id.iv_likes_anim)
    SVGAImageView ivLikesAnim;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;

    /**
     * The player inside the currently selected page, swapped on every selection. It stays null
     * until a page view has been found, so playVideo relies on its NullPointerException catch in
     * that case.
     */
    MyVideoPlayer videoPlayer;
    private UserVideoAdapter videoPagerAdapter;
    /**
     * Blocks repeated like taps until onLikeStatusChanged clears it.
     */
    private boolean likeInProgress;
    private GetUserInfoResponse.ResponseData userInfo;
    /**
     * Set in onPause so that onResume replays only after a real pause and not on the first resume
     * after creation.
     */
    private boolean paused;
    private boolean chatClicked;
    private CustomCenterPopup reportPopup;
    private CustomCenterPopup deletePopup;
    private FrequencyLimiter clickThrottle;
    /**
     * Created once, on the first playing state of any page. It is then paused and resumed with the
     * lifecycle and stopped in finish().
     */
    private PlayProgressTimer countDownTimer;
    /**
     * -1 means no reason picked yet, which keeps the Continue button disabled. A chosen value
     * persists across reopenings of the report popup.
     */
    private int reportReason = -1;

    /**
     * Used without a null check in init, so it must already be set when init runs.
     */
    @i.a.a_2
    com.km.colorful_cat.adapter.GiftAdapter giftAdapter;
    private CustomBottomPopup giftPopup;
    /**
     * Both stay null until the gift popup has built its views. The gift tap checks coinsText for
     * exactly this case.
     */
    private RecyclerView giftRecycler;
    private TextView coinsText;

    /**
     * Precondition: videos is non-empty and position is a valid index. init closes on an empty or
     * null list, and an out-of-range position makes videoList.get throw there.
     */
    public static void start(Context context, int mode, List<GetUserVideoResponse.UserVideo> videos,
                             int position) {
        if (!launching) {
            launching = true;

            entryMode = mode;
            startPosition = position;
            videoList = videos;

            Intent intent = new Intent(context, VideoActivity.class);

            context.startActivity(intent);
        }
    }

    /**
     * Needed again after system UI or popups change visibility, not only at startup. The notch
     * height callback moves the progress bar below the cutout.
     */
    private void setupStatusBar() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .statusBarDarkFont(false)
                .fullScreen(true)
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .init();

        ScreenUtils.getNotchHeight(this, this::updateProgressMargin);
    }

    /**
     * Own videos always show the like count plus the delete button, with no chat or gift. Other
     * users' videos show chat and gift, and show the count only from 10 likes: 7 likes hides it,
     * 12 shows it.
     */
    private void refreshLikeState() {
        if (currentVideo != null) {
            boolean liked = currentVideo.getIs_liked() == 1;
            ivLikes.setImageResource(liked ? R.drawable.video_liked_icon : R.drawable.video_like_icon);
            int likeCount = currentVideo.getLike_num();

            boolean isMyVideo = currentVideo.getUid() == UserSession.getInstance().getUserId();

            if (isMyVideo) {
                tvLikesNum.setVisibility(View.VISIBLE);
                lyVideoChat.setVisibility(View.GONE);
                ivDelete.setVisibility(View.VISIBLE);
                ivGift.setVisibility(View.GONE);
            } else {
                tvLikesNum.setVisibility(likeCount < 10 ? View.GONE : View.VISIBLE);
                lyVideoChat.setVisibility(View.VISIBLE);
                ivDelete.setVisibility(View.GONE);
                ivGift.setVisibility(View.VISIBLE);
            }

            tvLikesNum.setText(String.valueOf(likeCount));
        }
    }

    /**
     * Top margin is 3 dp plus the reported height. For example, at a density of 2 with a 24 px
     * bar, 6 + 24 = 30 px. Zero or negative heights leave the layout unchanged.
     */
    private void updateProgressMargin(Integer statusBarHeight) {
        if (videoPlayProgress != null && statusBarHeight > 0) {
            ViewGroup.LayoutParams layoutParams = videoPlayProgress.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = ScreenUtils.dpToPx(3.0F) + statusBarHeight;
                videoPlayProgress.setLayoutParams(layoutParams);
            }
        }
    }

    private void setPlayProgress(Integer percent) {
        videoPlayProgress.setProgress(percent);
    }

    /**
     * Order matters. The list is validated before anything reads it, the pager must exist before
     * setCurrentItem selects the start page, and the popups are built last. Each popup's callbacks
     * read currentVideo at click time, so they act on whatever page is showing then.
     */
    @Override
    public void init() {
        if (videoList == null || videoList.size() == 0) {
            finish();
            return;
        }

        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(visibility -> onSystemUiVisibilityChanged(visibility));

        setupStatusBar();

        clickThrottle = new FrequencyLimiter();
        // Registers the chat button id with a 1000 ms interval. onClick then checks it through
        // tryAcquireId.
        clickThrottle.markIds(1000L, R.id.ly_video_chat);

        currentVideo = videoList.get(startPosition);

        // 初始化viewPager
        videoPagerAdapter = new UserVideoAdapter(this, videoList);
        // Keeps every page's view alive instead of letting ViewPager2 discard off-screen pages, so
        // getViewByVideo can find the view of any page.
        videosPagerView.setOffscreenPageLimit(videoList.size());
        videosPagerView.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        videosPagerView.setAdapter(videoPagerAdapter);

        videosPagerView.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            // 页面视图尚未创建时延迟重试
            private void onPageSelectedWhenReady(int position) {
                // The delayed retry is dropped once the activity is finishing. Otherwise it
                // re-runs the whole selection, which may schedule another retry a second later if
                // the view still doesn't exist.
                if (!VideoActivity.this.isFinishing()) {
                    onPageSelected(position);
                }
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // Indexes the static list, which still reflects the previous selection at this
                // point. It is only refreshed from the adapter further down.
                GetUserVideoResponse.UserVideo userVideo = videoList.get(position);
                View videoItemView = videoPagerAdapter.getViewByVideo(userVideo);
                if (videoItemView != null) {
                    onVideoSelected(position, userVideo, videoItemView.findViewById(R.id.playerView));

                    // Asks the adapter to rebind the neighbouring pages that exist. Selecting page
                    // 0 of 3 rebinds only page 1, and selecting page 2 of 3 rebinds only page 1.
                    if (position - 1 >= 0) {
                        videoPagerAdapter.notifyItemChanged(position - 1);
                    }
                    if (position + 1 < videoList.size()) {
                        videoPagerAdapter.notifyItemChanged(position + 1);
                    }
                } else {
                    AppUtils.postDelayed(() -> onPageSelectedWhenReady(position), 1000L);
                }

                // 更新videolist
                try {
                    // After a deletion the adapter's list can be shorter than the selected
                    // position. The IndexOutOfBoundsException is caught and logged, and the
                    // previous values are kept.
                    videoList = videoPagerAdapter.getVideos();
                    startPosition = position;
                    currentVideo = videoList.get(position);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });

        // Jumps to the caller's index without animation. Page selection from here on goes through
        // the callback above.
        videosPagerView.setCurrentItem(startPosition, false);

        refreshLikeState();

        // 加载相关数据
        getPresenter().loadUserInfo(currentVideo.getUid());

        com.shuyu.gsyvideoplayer.player.IjkPlayerManager.setLogLevel(6);

        // This check runs only after the pager and user info request are already set up, so
        // closing here still leaves those requests issued.
        if (currentVideo.getVideo_path() == null) {
            finish();
            return;
        }


        // Reuses the session's cached gifts when any exist. Otherwise the presenter loads them and
        // onGiftsLoaded fills the adapter.
        if (UserSession.getInstance().getGiftMap().size() > 0) {
            Collection<Gift> values = UserSession.getInstance().getGiftMap().values();
            giftAdapter.v1(values);
        } else {
            getPresenter().loadGifts();
        }

        giftAdapter.c((adapter, view, position) -> onGiftItemClick(adapter, view, position));
        giftPopup = new CustomBottomPopup(this, R.layout.layout_gift_keyboard);
        giftPopup.addOnAttachStateChangeListener(this);
        // Despite its name, this callback wires up the popup's views. It sets the gift grid, the
        // current balance and a tip text that depends on canSendGifts.
        giftPopup.setItemClickListener(new int[]{R.id.btn_get_coins}, new PopupCallback() {
            @Override
            public void onPopupDismissing(BasePopupView popupView) {
                giftRecycler = popupView.findViewById(R.id.rv_gift);
                // A span of 2 with horizontal orientation gives two rows of gifts that scroll
                // sideways.
                LinearLayoutManager gridLayoutManager = new GridLayoutManager(VideoActivity.this, 2);
                gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                giftRecycler.setLayoutManager(gridLayoutManager);
                giftRecycler.addItemDecoration(new HorizontalScrollbarDecoration());
                giftRecycler.setAdapter(giftAdapter);
                coinsText = popupView.findViewById(R.id.tv_coins_count);
                coinsText.setText(String.valueOf(UserSession.getInstance().getUserInfo().getWallet().getBalance()));

                TextView tvTips = popupView.findViewById(R.id.tv_giftTip);

                boolean canSendGifts = UserSession.getInstance().canSendGifts();
                if (canSendGifts) {
                    tvTips.setText(ValuesUtils.getInstance().getString(R.string.guide_send_gifts_tip));
                } else {
                    tvTips.setText(ValuesUtils.getInstance().getString(R.string.guide_ask_gift));
                }
            }

            @Override
            public void onIdClick(int resId) {
                CallDialogInfo coin = new CallDialogInfo();
                coin.setFromPage("2015");
                CallLauncher.openCoinsPage(VideoActivity.this, coin);

                giftPopup.r();
            }
        });

        reportPopup = new CustomCenterPopup(VideoActivity.this, R.layout.popup_report);
        reportPopup.addOnAttachStateChangeListener(this);
        reportPopup.setListener(new int[]{R.id.btn_continue, R.id.iv_close}, new PopupCallback() {
            @Override
            public void onPopupDismissing(BasePopupView popupView) {
                Button btnContinue = popupView.findViewById(R.id.btn_continue);
                // Once a reason has been chosen in an earlier opening, the button is left enabled.
                if (reportReason == -1) {
                    btnContinue.setEnabled(false);
                }
                RadioGroup radioGroup = popupView.findViewById(R.id.rg_report_type);
                radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                    btnContinue.setEnabled(true);
                    // Maps the four radio buttons to report reasons 1 to 4. Any other id leaves
                    // the previous reason but still enables Continue.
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
                    SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
                });
            }

            @Override
            public void onIdClick(int resId) {
                // The report carries the video owner's uid rather than the video id. The close
                // button only calls r().
                if (resId == R.id.btn_continue) {
                    // 举报
                    getPresenter().reportVideo(currentVideo.getUid(), reportReason);
                }
                reportPopup.r();
            }
        });

        deletePopup = new CustomCenterPopup(VideoActivity.this, R.layout.layout_delete_video);
        deletePopup.addOnAttachStateChangeListener(this);
        deletePopup.setListener(new int[]{R.id.tv_delete, R.id.tv_cancel}, new PopupCallback() {
            @Override
            public void onIdClick(int resId) {
                // Only tv_delete deletes, using the current video's id. The result arrives in
                // onVideoDeleted, and tv_cancel only calls r().
                if (resId == R.id.tv_delete) {
                    // 删除视频
                    getPresenter().deleteVideo(currentVideo.getId());
                }
                deletePopup.r();
            }

            @Override
            public void onPopupDismissing(BasePopupView popupView) {
            }
        });
    }

    /**
     * Called on page selection with the player found inside that page. Storing it before playVideo
     * matters because playVideo configures this.videoPlayer.
     */
    public void onVideoSelected(int position, GetUserVideoResponse.UserVideo userVideo, MyVideoPlayer videoPlayer) {
        String s = " size : " + videoList.size() + "  pos : " + position + " path: " + userVideo.getVideo_path();

        startPosition = position;
        currentVideo = userVideo;
        this.videoPlayer = videoPlayer;

        refreshLikeState();

        playVideo(currentVideo.getVideo_path());
    }

    @SuppressLint("ClickableViewAccessibility")
    private void playVideo(String videoPath) {
        try {
            if (videoPath != null && !videoPath.isEmpty()) {
                GSYVideoType.setShowType(4);
                View videoView = videoPagerAdapter.getViewByVideo(currentVideo);
                ImageView ivBg = null;
                if (videoView != null) {
                    ivBg = videoView.findViewById(R.id.iv_bg);
                }
                if (ivBg != null) {
                    ivBg.setVisibility(View.VISIBLE);
                }
                // 进行播放
                videoPlayer.setLooping(true);
                videoPlayer.setAutoFullWithSize(false);
                videoPlayer.setReleaseWhenLossAudio(false);

                videoPlayer.setUp(videoPath, true, null, null, "");

                // A final copy is needed so the state lambda can capture the cover view.
                ImageView finalIvBg = ivBg;
                videoPlayer.setGSYStateUiListener(state -> onPlayerStateChanged(finalIvBg, state));
                videoPlayer.setVideoAllCallBack(new VideoCallback() {
                    @Override
                    public void I(String url, Object... objects) {
                        com.shuyu.gsyvideoplayer.GSYVideoManager.instance().setNeedMute(false);
                    }
                });
                videoPlayer.startPlayLogic();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * The cover is hidden only if it was found. The progress timer is created on the first playing
     * state and then shared by all later pages.
     */
    private void onPlayerStateChanged(ImageView finalIvBg, int state) {
        // 2: 开始播放
        if (state == 2) {
            if (videoPlayer != null) {
                videoPlayer.getIvThumb().setVisibility(View.GONE);
                videoPlayer.setVisibility(View.VISIBLE);
                if (finalIvBg != null) {
                    finalIvBg.setVisibility(View.GONE);
                }
                if (countDownTimer == null) {
                    countDownTimer = PlayProgressTimer.create(2000);
                    countDownTimer.setProgressListener(this).start();
                }
            }
        }
    }

    private void onSystemUiVisibilityChanged(int visibility) {
        // SYSTEM_UI_FLAG_VISIBLE (0) means the bars came back, so immersive mode is re-applied.
        if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
            setupStatusBar();
        }
    }

    @OnClick({R.id.iv_likes, R.id.ly_video_chat, R.id.iv_head_portrait, R.id.iv_report, R.id.iv_gift, R.id.iv_close,
            R.id.iv_delete})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Every branch ends at trackViewOnClick below. The one exception is the early return
        // during a like animation, which tracks the click itself first.
        switch (view.getId()) {
            case R.id.iv_likes:
                // Likes apply only to other users' videos. Taps are ignored while the heart
                // animation runs or a like request is still pending.
                if (currentVideo != null && UserSession.getInstance().getUserId() != currentVideo.getUid()) {
                    if (ivLikesAnim.isAnimating()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }

                    if (!likeInProgress) {
                        likeInProgress = true;

                        // 点赞
                        ivLikes.clearAnimation();
                        // The icon is cleared, and the liked icon only reappears when
                        // onLikeStatusChanged handles a like.
                        ivLikes.setImageDrawable(null);

                        // Optimistic toggle. With is_liked 1 it becomes 0, the plain icon shows
                        // and no animation plays. With is_liked 0 it becomes 1 and the heart
                        // animation plays, then hides itself on finish.
                        boolean liked = (1 == currentVideo.getIs_liked());
                        boolean show = !liked;
                        currentVideo.setIs_liked(show ? 1 : 0);
                        if (!show) {
                            ivLikesAnim.setVisibility(View.GONE);
                            ivLikes.setImageResource(R.drawable.video_like_icon);
                        } else {
                            ivLikesAnim.setVisibility(View.VISIBLE);
                            ImageUtils2.playSvgaAsset("likes_video.svga", new SVGAParser.ParseCompletion() {
                                @Override
                                public void onComplete(@p.b.a.d_2 SVGAVideoEntity svgaVideoEntity) {
                                    // Guards against the activity closing or the view being gone
                                    // by the time parsing completes.
                                    if (!isFinishing() && ivLikesAnim != null) {
                                        ivLikesAnim.stopAnimation();
                                        ivLikesAnim.setCallback(new SVGACallback() {
                                            @Override
                                            public void onPause() {

                                            }

                                            @Override
                                            public void onFinished() {
                                                if (!isFinishing() && ivLikesAnim != null) {
                                                    ivLikesAnim.setVisibility(View.GONE);
                                                }
                                            }

                                            @Override
                                            public void onRepeat() {

                                            }

                                            @Override
                                            public void onStep(int frame, double percentage) {

                                            }
                                        });
                                        SVGADrawable drawable =
                                                new SVGADrawable(svgaVideoEntity);
                                        ivLikesAnim.setImageDrawable(drawable);
                                        ivLikesAnim.startAnimation();
                                    }
                                }

                                @Override
                                public void onError() {

                                }
                            });
                        }

                        // Sends the already-flipped value, so the request states the new like
                        // state.
                        getPresenter().likeVideo(currentVideo.getId(), currentVideo.getIs_liked());
                    }
                }
                break;
            case R.id.iv_head_portrait:
                // The guard is reset before leaving. MODE_DEFAULT closes back to the caller, and
                // MODE_PROFILE_FOLLOW opens the profile, passing 0 as the focus flag if user info
                // hasn't loaded.
                launching = false;
                switch (entryMode) {
                    case MODE_DEFAULT:
                        finish();
                        break;
                    case MODE_PROFILE_FOLLOW:
                        CallLauncher.openDelicateOthers(this, currentVideo.getUid(), userInfo != null ? userInfo.getFocused() : 0);
                        break;
                    default:
                        break;
                }
                break;
            case R.id.iv_report:
                new XPopup.Builder(this)
                        .asCustom(reportPopup)
                        .show();
                break;

            case R.id.ly_video_chat:
                // At most one chat start per second. The global channel code is set before the
                // call is launched.
                if (clickThrottle.tryAcquireId(R.id.ly_video_chat, 1000L)) {
                    chatClicked = true;
                    if (currentVideo != null) {
                        AppConfig.channelCode = "1016";
                        CallLauncher.startVideoChatWithFlag(this, currentVideo.getUid(), "", "", "", 0, true);
                    }
                }
                break;
            case R.id.iv_gift:
                // Throttled like chat. If the popup was built before, its balance text is
                // refreshed first.
                if (clickThrottle.tryAcquireId(R.id.iv_gift, 1000L)) {
                    if (coinsText != null) {
                        coinsText.setText(String.valueOf(UserSession.getInstance().getUserInfo().getWallet().getBalance()));
                    }
                    new XPopup.Builder(this).hasShadowBg(Boolean.FALSE).isDestroyOnDismiss(true).asCustom(giftPopup).show();
                }
                break;

            case R.id.iv_close:
                finish();
                break;

            case R.id.iv_delete:
                new XPopup.Builder(this)
                        .asCustom(deletePopup)
                        .show();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onLikeStatusChanged(int status, boolean ok) {
        if (!isFinishing() && currentVideo != null) {
            try {
                likeInProgress = false;

                if (ok) {
                    if (status == 1) {
                        ivLikes.setImageResource(R.drawable.video_liked_icon);
                        currentVideo.setLike_num(currentVideo.getLike_num() + 1);
                    } else {
                        ivLikes.setImageResource(R.drawable.video_like_icon);
                        currentVideo.setLike_num(currentVideo.getLike_num() - 1);
                    }
                } else {
                    currentVideo.setIs_liked(status == 1 ? 0 : 1);
                    if (status == 1) {
                        ivLikes.setImageResource(R.drawable.video_like_icon);
                    } else {
                        ivLikes.setImageResource(R.drawable.video_liked_icon);
                    }
                }

                tvLikesNum.setVisibility(currentVideo.getLike_num() < 10 ? View.GONE : View.VISIBLE);
                tvLikesNum.setText(String.valueOf(currentVideo.getLike_num()));


                EventTracker.getInstance().post(10506, currentVideo);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFeedbackSuccess() {

    }

    @Override
    public void onShowMessage(String message) {
        if (isFinishing()) return;
        PopupHelper.showMessagePopup(this, message);
    }

    @Override
    public void onForceLogout() {
        if (isFinishing()) return;
        PopupHelper.showNoAnswerPopup(this);
    }

    @Override
    public void showLoading() {
        if (ivLoading != null) {
            ivLoading.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        if (ivLoading != null) {
            ivLoading.setVisibility(View.GONE);
        }
    }


    @Override
    public void onUserInfoLoaded(GetUserInfoResponse userInfo) {
        // An empty avatar falls back to the default avatar, with a placeholder chosen by sex. The
        // name line is "nick , age".
        if (userInfo != null) {
            this.userInfo = userInfo.getResponseData();
            String avatarUrl = this.userInfo.getAvatar();
            if (avatarUrl == null || avatarUrl.length() == 0) {
                avatarUrl = this.userInfo.getDefaultAvatar();
            }
            ImageUtils2.loadUrlCropped(this, avatarUrl, UserSession.getInstance().getAvatarResBySex(this.userInfo.getSex()), ivHeadPortrait);

            String nameAge = this.userInfo.getNick() + " , " + this.userInfo.getAge();
            tvNameAge.setText(nameAge);
        } else {
            // 延迟1秒重试一次
            AppUtils.postDelayed(VideoActivity.this::loadUserInfo, 1000L);
        }
    }

    @Override
    public void onGiftsLoaded(List<Gift> gifts) {
        if (giftAdapter != null) {
            giftAdapter.w(gifts);
        }
    }

    @Override
    public void onGiftSent(Gift gift) {
        if (isFinishing()) return;

        giftPopup.r();
        if (!TextUtils.isEmpty(gift.getSvga())) {
            showSvgaGift(gift.getSvga().substring(gift.getSvga().lastIndexOf("/")), gift);
        } else {
            showSystemGift(gift.getImgUrl().substring(gift.getImgUrl().lastIndexOf("/")));
        }
        long balance = UserSession.getInstance().getUserInfo().getWallet().getBalance() - gift.getPrice();
        UserSession.getInstance().getUserInfo().getWallet().setBalance(balance);
    }

    @Override
    public void onGiftError(int resultCode) {
        if (isFinishing()) return;
        String msg = null;
        switch (resultCode) {
            case 1024:
                msg = getResString(R.string.network_not_available);
                break;
            case 21001:
                msg = getResString(R.string.coins_not_enough);

                CallDialogInfo coin = new CallDialogInfo();
                coin.setFromPage("2015");
                CallLauncher.openCoinsPage(this, coin);

                break;
            case 120001:
            case 120007:
                msg = getResString(R.string.toast_send_gift_fail);
                break;
            default:
                msg = "Sent Gift Fail";
                break;
        }
        Toast.makeText(VMeetApp.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onVideoDeleted(int videoId, boolean ok) {
        if (ok && videoPagerAdapter != null) {
            if (videoList != null && videoList.size() > 1) {
                videoPagerAdapter.removeVideoById(videoId);
            } else {
                finish();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video;
    }

    /**
     * Calls r() on the popup and then sends the tapped gift to the current video's owner, with the
     * uid as a string and the sender's sex. Results arrive in onGiftSent or onGiftError.
     */
    private void onGiftItemClick(BaseQuickAdapter adapter, View view, int position) {
        giftPopup.r();
        // 发送礼物
        Gift gift = (Gift) giftAdapter.S().get(position);
        getPresenter().sendGift(currentVideo.getUid() + "", gift, UserSession.getInstance().getUserInfo().getSex());
    }

    private void loadUserInfo() {
        // The retry target for a null user-info response. It skips the request once the activity
        // is finishing or the current video was cleared.
        if (!isFinishing() && currentVideo != null) {
            getPresenter().loadUserInfo(currentVideo.getUid());
        }
    }

    // 展示系统礼物
    private void showSystemGift(String imgUrl) {
        // 加载图片 显示系统礼物
        File file = new File(VMeetApp.getInstance().getCacheDir(), "img/" + imgUrl);
        // Loads the cached image from the img folder. Both listener methods return false, so the
        // image is still set on the view, and the method receiving the loaded Drawable also starts
        // the appear animation.
        com.bumptech.glide.c_2.H(VideoActivity.this)
                .e(file)
                .m1(new h_2<Drawable>() {
                    @Override
                    public boolean b(@Nullable q e, Object model, p_2<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean c(Drawable resource, Object model, p_2<Drawable> target, com.bumptech.glide.load.a_2 dataSource, boolean isFirstResource) {
                        // 开启动画显示出来
                        if (ivShowSystemGift != null) {
                            AnimationUtils2.playAppearAnimation(ivShowSystemGift);
                        }
                        return false;
                    }
                })
                .k1(ivShowSystemGift);
    }

    // 展示svga动画
    private void showSvgaGift(String svgaName, Gift gift) {
        ToastUtil.showNormalToast(VideoActivity.this, "Send gift successfully");

        // Plays the cached file only if it exists and passes the MD5 check. Otherwise it hands the
        // remote SVGA path and the cache path to SvgaCacheHelper and returns. Any exception is
        // logged.
        try {
            File file = new File(VMeetApp.getInstance().getCacheDir(), "svga/" + svgaName);
            boolean md5Valid = SvgaCacheHelper.isMd5Valid(file.getAbsolutePath());
            if (!file.exists() || !md5Valid) {
                SvgaCacheHelper.loadAndPlaySvga(ivSvgaGift, gift.getSvga(), file.getAbsolutePath());
                return;
            }

            ImageUtils2.playSvgaFile(file, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                    if (ivSvgaGift != null) {
                        ivSvgaGift.stopAnimation();
                        SVGADrawable drawable =
                                new SVGADrawable(svgaVideoEntity);
                        ivSvgaGift.setImageDrawable(drawable);
                        ivSvgaGift.startAnimation();
                    }
                }

                @Override
                public void onError() {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
        if (videoPlayer != null) {
            if (videoPlayer.getVisibility() == View.VISIBLE)
                com.shuyu.gsyvideoplayer.GSYVideoManager.onPause();
        }
        if (countDownTimer != null) {
            countDownTimer.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (paused) {
            paused = false;
            if (currentVideo == null) {
                finish();
                return;
            } else {
                playVideo(currentVideo.getVideo_path());
            }
        }
        if (countDownTimer != null) {
            countDownTimer.resume();
        }
    }

    @Override
    public void onViewAttachedToWindow(View v) {

    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        setupStatusBar();
    }

    @Override
    public void finish() {
        super.finish();
        launching = false;
        currentVideo = null;
        if (countDownTimer != null) {
            countDownTimer.stop();
        }
        com.shuyu.gsyvideoplayer.GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onPlayProgress(@Nullable Integer integer) {
        if (videoPlayProgress != null) {
            videoPlayProgress.post(() -> setPlayProgress(integer));
        }
    }
}
