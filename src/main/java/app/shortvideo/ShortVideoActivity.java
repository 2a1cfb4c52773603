/*
 * Plays a vertically paged feed of short videos in a RecyclerView that snaps one item at a time,
 * and lets the viewer report an uploader, send a gift or start a call. Items come either from a
 * static list handed over by launch or from the presenter in pages, with loadedCount as the offset
 * for the next request. The adapter passes the on-screen player holder through setPlayerHolder,
 * and the activity pauses and resumes that holder using boolean flags that clearSelection and
 * dismissProgressDialog set and onResume consumes. Sent gifts are animated by GiftAnimator and
 * their price is subtracted from the shared wallet.
 */
package app.shortvideo;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.faceunity.myrelfu.ui.ToastUtil;
import com.km.vidmeet.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.opensource.svgaplayer.SVGAImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.tencent.qgame.animplayer.AnimView;

import app.ui.GiftListAdapter2;
import app.ui.ShortVideoAdapter;
import app.ui.base.MvpActivity;

import app.widget.HorizontalScrollbarDecoration;

import app.eventbus.RxEventManager;

import app.stats.ActionTracker;
import app.stats.PageCodes;

import app.model.GiftItem;
import app.model.UserInfoResponse;

import app.util3.AppUtils;
import app.util3.JumpRouter;
import app.util3.LanguageManager;
import app.util3.PopupDialogs;
import app.util3.StatusBarHelper;

import app.call2.AppState;
import app.call2.DialogInfo;
import app.call2.VideoFeedItem;

import app.download.GiftAnimator;
import app.download.SvgaCacheHelper;

import application.MainApplication;

import model2.CallInfo;

import java.util.ArrayList;
import java.util.List;

import jrce.BottomListPopup;
import jrce.ClickablePopup;
import jrce.PopupEvents;
import jrce.PopupListener;

/**
 * Serves as the MediaView the presenter reports results to and as the item listener the adapter
 * calls back into; several of those callbacks only forward to VideoEventsKt helpers.
 */
public class ShortVideoActivity extends MvpActivity<VideoPagePresenter> implements MediaView, ShortVideoAdapter.ItemActionListener {

    /**
     * The list travels through the static cachedList rather than the Intent, so init reads it on
     * creation and finish clears it; FLAG_ACTIVITY_NEW_TASK is required because the start comes
     * from the application context rather than from an activity.
     */
    public static void launch(ArrayList<VideoFeedItem> videoList) {
        cachedList = videoList;
        Intent intent = new Intent(MainApplication.getInstance(), ShortVideoActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MainApplication.getInstance().startActivity(intent);
    }

    /**
     * Set only when onPause actually paused a playing holder, so onResume restarts only playback
     * that the activity itself stopped.
     */
    private boolean pausedInBackground;

    @BindView(R.id.aa6)
    RecyclerView rvVideos;
    @BindView(R.id.at9)
    AnimView vapGift;
    @BindView(R.id.xb)
    ImageView ivShowSystemGift;
    @BindView(R.id.xt)
    SVGAImageView ivSvgaGift;
    /**
     * Both popups are built once in init and reused for every show.
     */
    private ClickablePopup reportPopup;
    private BottomListPopup giftPopup;

    /**
     * Reason code sent with a report; -1 means no radio option has been chosen yet, which keeps
     * the submit button disabled.
     */
    private int hiddenReportReason = -1;
    private androidx.recyclerview.widget.PagerSnapHelper snapHelper;
    private TextView coinsText;
    private ShortVideoAdapter videoAdapter;
    /**
     * Holder of the item currently on screen, supplied by the adapter through setPlayerHolder; it
     * stays null until then, so every use checks it first.
     */
    private ShortVideoAdapter.VideoItemHolder dataHolder;
    /**
     * Static so launch can set it before the activity exists; it lives on until finish sets it
     * back to null.
     */
    private static ArrayList<VideoFeedItem> cachedList;
    private VideoFeedItem currentVideo;
    /**
     * Adapter index of the snapped item, updated when scrolling settles and used for preloading
     * and for resuming in onResume.
     */
    private int currentPosition;
    private int pageSize;
    /**
     * Offset sent as the start of the next page request; it grows by pageSize after each accepted
     * page, e.g. 0, then 20, then 40.
     */
    private int loadedCount;
    private LinearLayoutManager layoutManager;
    /**
     * True while a load-more request started by the scroll listener is pending, so later idle
     * events do not send duplicate requests.
     */
    private boolean loadingMore;
    /**
     * Set by dismissProgressDialog; onResume then resumes the holder and registers the current
     * video path.
     */
    private boolean hiddenWaitPlay;
    /**
     * Set only by clearSelection; onResume resumes playback from the refresh block only when this
     * and hiddenWaitRefresh are both set and the current item has video info.
     */
    private boolean hiddenWaitResume;
    private RecyclerView giftRecycler;
    private GiftAnimator giftAnimator;
    /**
     * Set by both clearSelection and dismissProgressDialog; while set, onResume skips the plain
     * background resume and re-registers the current video path with ActionTracker instead.
     */
    private boolean hiddenWaitRefresh;

    private GiftListAdapter2 giftAdapter;

    @Override
    public void showLikeResult(int position, boolean isLiked) {
        VideoEventsKt.onLikeStatusChanged(this, position, isLiked);
    }

    @Override
    public void showUserInfo(UserInfoResponse userInfoResponse) {
        VideoEventsKt.onUserInfoShown(this, userInfoResponse);
    }

    @Override
    public void showDeleteResult(int oldPos, boolean isDelete) {
        VideoEventsKt.onVideoDeleted(this, oldPos, isDelete);
    }

    @Override
    public void showReportSuccess() {
        VideoEventsKt.onReportSuccess(this);
    }

    /**
     * Ends loop reporting on the current holder and pauses it, then sets the refresh and resume
     * flags so the next onResume restarts the same item.
     */
    @Override
    public void clearSelection() {
        if (isFinishing())
            return;
        if (videoAdapter != null) {
            if (dataHolder != null)
                dataHolder.reportLoopEnd();
            hiddenWaitRefresh = true;
            hiddenWaitResume = true;
            if (videoAdapter != null && dataHolder != null)
                dataHolder.pausePlayback();
        }
    }

    @Override
    public void showLoading() {
        VideoEventsKt.showProgress(this);
    }

    @Override
    public void hideLoading() {
        VideoEventsKt.onRefreshComplete(this);
    }

    @Override
    public void showLogoutPopup() {
        if (isFinishing())
            return;
        PopupDialogs.showLogoutPopup(this);
    }

    @Override
    public void showGiftList(List<GiftItem> giftMap) {
        if (giftAdapter != null)
            giftAdapter.addData(giftMap);
    }

    @Override
    public void init() {

        StatusBarHelper.initImmersionBar(this, false);
        reportPopup = new ClickablePopup(this, R.layout.mm);
        // Only the two ids given here reach onItemClick; R.id.e4 submits a report, and the other
        // id just dismisses.
        reportPopup.setClickTargets(new int[]{R.id.e4, R.id.tn}, new PopupListener() {
            @Override
            public void onShow(BasePopupView basePopupView) {
                PopupEvents.onShow(this, basePopupView);
            }

            @Override
            public void onItemClick(int actionId) {
                if (actionId == R.id.e4) {
                    // A report is sent only when showReportPopup has set a video that carries user
                    // info; the popup is dismissed either way.
                    if (currentVideo != null) {
                        VideoPagePresenter presenter = getPresenter();
                        if (currentVideo.getUserInfo() != null) {
                            presenter.reportUser(currentVideo.getUserInfo().getUid(), hiddenReportReason);
                        }
                    }
                }
                reportPopup.dismiss();
            }

            @Override
            public void onHide(BasePopupView popupView) {

                // Kept for the radio listener below, which enables it on the first selection.
                Button submitButton = popupView.findViewById(R.id.e4);

                if (hiddenReportReason == -1) {
                    submitButton.setEnabled(false);
                }
                ((RadioGroup) popupView.findViewById(R.id.a9d)).setOnCheckedChangeListener((group, inputId) -> {
                    submitButton.setEnabled(true);
                    // Maps each radio id to a numeric reason code; an id not listed here leaves
                    // the previous code unchanged while still enabling submit.
                    switch (inputId) {
                        case R.id.e8:
                            hiddenReportReason = 3;
                            break;
                        case R.id.ed:
                            hiddenReportReason = 4;
                            break;
                        case R.id.ei:
                            hiddenReportReason = 1;
                            break;
                        case R.id.ej:
                            hiddenReportReason = 2;
                            break;
                    }
                    SensorsDataAutoTrackHelper.trackRadioGroup(group, inputId);

                });

                LanguageManager.getInstance()
                        .setText(popupView.findViewById(R.id.aqp), R.string.a59)
                        .setText(popupView.findViewById(R.id.ei), R.string.a5b)
                        .setText(popupView.findViewById(R.id.ej), R.string.a5c)
                        .setText(popupView.findViewById(R.id.e8), R.string.a5_)
                        .setText(popupView.findViewById(R.id.ed), R.string.a5a)
                        .setText(popupView.findViewById(R.id.e4), R.string.uo);
            }

            @Override
            public void onDismiss() {
                PopupEvents.onDismiss(this);
            }
        });


        giftAdapter = new GiftListAdapter2();
        // Reuses the gift map cached in AppState when it has entries; otherwise the presenter
        // fetches the list and showGiftList fills the adapter.
        if (AppState.getInstance().getGiftMap().size() > 0) {
            giftAdapter.setList(AppState.getInstance().getGiftMap().values());
        } else {
            getPresenter().loadGiftList();
        }

        giftAdapter.setOnItemClickListener(this::onGiftItemClicked);
        giftPopup = new BottomListPopup(this, R.layout.ki);
        giftPopup.setListener(new int[]{R.id.e_}, new PopupListener() {
            @Override
            public void onShow(BasePopupView basePopupView) {
                PopupEvents.onShow(this, basePopupView);
            }

            @Override
            public void onItemClick(int position) {
                // The only registered id, R.id.e_, opens the data page with a fixed origin code
                // and closes the gift sheet.
                DialogInfo dialogInfo = new DialogInfo();
                dialogInfo.setFromPage("2015");
                JumpRouter.openDataPage(ShortVideoActivity.this, dialogInfo);
                giftPopup.dismiss();
            }

            @Override
            public void onHide(BasePopupView basePopupView) {

                giftRecycler = basePopupView.findViewById(R.id.a_n);
                // A two-row grid laid out horizontally, so gifts scroll sideways in columns of
                // two.
                LinearLayoutManager layoutManager = new GridLayoutManager(ShortVideoActivity.this, 2);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                giftRecycler.setLayoutManager(layoutManager);
                giftRecycler.addItemDecoration(new HorizontalScrollbarDecoration());
                giftRecycler.setAdapter(giftAdapter);

                coinsText = basePopupView.findViewById(R.id.akb);
                // Balance at the time the sheet's views are set up; onGiftRequested refreshes it
                // on later opens once coinsText is non-null.
                coinsText.setText(String.valueOf(AppState.getInstance().getUserInfo().getWallet().getCoins()));

                TextView noticeText = basePopupView.findViewById(R.id.aml);
                if (AppState.getInstance().isMaleUser()) {
                    noticeText.setText(LanguageManager.getInstance().getString(R.string.z0));
                } else {
                    noticeText.setText(LanguageManager.getInstance().getString(R.string.yz));
                }

                ((TextView) basePopupView.findViewById(R.id.e_)).setText(LanguageManager.getInstance().getString(R.string.y8));

            }

            @Override
            public void onDismiss() {
                PopupEvents.onDismiss(this);
            }
        });


        layoutManager = new LinearLayoutManager(this);
        rvVideos.setLayoutManager(layoutManager);

        snapHelper = new androidx.recyclerview.widget.PagerSnapHelper();
        snapHelper.attachToRecyclerView(rvVideos);

        videoAdapter = new ShortVideoAdapter(this);
        videoAdapter.onAttachedToRecyclerView(rvVideos);
        videoAdapter.onDetachedFromRecyclerView(rvVideos);
        videoAdapter.setItemActionListener(this);
        rvVideos.setAdapter(videoAdapter);

        // Same page size for every recommend request.
        pageSize = 20;
        // With a handed-over list, loadedCount starts one page in so the first fetch continues
        // after it; otherwise the first page is requested from offset 0 and showMediaList fills
        // the adapter.
        if (cachedList != null && !cachedList.isEmpty()) {
            loadedCount = pageSize;
            currentPosition = 0;
            preloadNextVideo();
            videoAdapter.addVideos(cachedList);
        } else {
            loadedCount = 0;
            requestVideos();
        }

        rvVideos.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Acts only once scrolling has settled, and not while a page request is pending.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !loadingMore) {
                    int lastIndex = layoutManager.findLastVisibleItemPosition();
                    View snapView = snapHelper.findSnapView(layoutManager);
                    // The snapped view gives the centred item; when none is found, the last
                    // visible position is used instead.
                    int currentIndex = snapView != null ? layoutManager.getPosition(snapView) : lastIndex;
                    currentPosition = currentIndex;
                    if (videoAdapter == null) {
                        return;
                    }
                    // Settling on the final item fetches the next page, e.g. with 20 items, index
                    // 19 requests offset loadedCount; any other position only preloads the item
                    // that follows.
                    if (currentPosition == videoAdapter.getItemCount() - 1) {
                        loadingMore = true;
                        requestVideos();
                    } else {
                        preloadNextVideo();
                    }
                }
            }
        });

        giftAnimator = new GiftAnimator(this, ivShowSystemGift, ivSvgaGift, vapGift);

    }

    private void requestVideos() {
        VideoPagePresenter presenter = getPresenter();
        presenter.loadRecommendVideos(loadedCount, pageSize);
    }

    /**
     * Closes the sheet first, then sends the tapped gift to the uploader of the video last set by
     * onGiftRequested, with the sender id taken from AppState.
     */
    private void onGiftItemClicked(BaseQuickAdapter adapter, View view, int position) {
        giftPopup.dismiss();
        VideoPagePresenter presenter = getPresenter();
        GiftItem giftItem = giftAdapter.getData().get(position);
        presenter.sendGift("" + currentVideo.getUserInfo().getUid(), giftItem, AppState.getInstance().getUserInfo().getSenderId());
    }

    /**
     * Preloads through PlayerCacheHelper only when the adapter returns an item for the index after
     * currentPosition.
     */
    private void preloadNextVideo() {
        if (videoAdapter != null) {
            VideoFeedItem nextVideo = videoAdapter.getVideo(currentPosition + 1);
            if (nextVideo != null) {
                PlayerCacheHelper.getInstance().preload(nextVideo);
            }
        }
    }

    /**
     * Registers the current item's video path with ActionTracker; does nothing when the item or
     * its video info is null.
     */
    private void preloadCurrentVideo() {
        if (videoAdapter != null) {
            VideoFeedItem currentVideo = videoAdapter.getVideo(currentPosition);
            if (currentVideo != null && currentVideo.getVideoInfo() != null) {
                ActionTracker.getInstance().addUrl(currentVideo.getVideoInfo().getVideoPath());
            }
        }
    }

    @Override
    public void showReportPopup(int option, VideoFeedItem liveItem) {
        currentVideo = liveItem;
        new XPopup.Builder(this).asCustom(reportPopup).show();
    }

    @Override
    public void dismissProgressDialog() {
        if (videoAdapter != null) {
            if (dataHolder != null)
                dataHolder.reportPause();
            hiddenWaitRefresh = true;
            hiddenWaitPlay = true;
            if (videoAdapter != null && dataHolder != null)
                dataHolder.pausePlayback();
        }
    }

    @Override
    public void showMediaList(ArrayList<VideoFeedItem> liveList) {
        if (isFinishing())
            return;
        if (liveList != null && !liveList.isEmpty()) {
            // On the first page the first item is preloaded before it is added, and
            // currentPosition is reset to 0 after.
            if (loadedCount == 0) {
                VideoFeedItem firstItem = liveList.get(0);
                PlayerCacheHelper.getInstance().preload(firstItem);
            }
            if (!videoAdapter.addVideos(liveList)) {
                loadingMore = false;
                ToastUtil.showNormalToast(this, getLocalizedString(R.string.ul));
                return;
            }
            if (loadedCount == 0) {
                currentPosition = 0;
                preloadNextVideo();
            }
            if (loadingMore) {
                loadingMore = false;
                preloadNextVideo();
            }
            // Advances by pageSize rather than by liveList.size(), e.g. a page of 7 items still
            // moves the offset from 20 to 40.
            loadedCount += pageSize;
        } else {
            loadingMore = false;
            ToastUtil.showNormalToast(this, getLocalizedString(R.string.ul));
        }
    }

    @Override
    public void openVideoDetail(int option, VideoFeedItem liveItem) {
        currentVideo = liveItem;
        PageCodes.actionCode = "1023";
        JumpRouter.startCallWithInfo(this, new CallInfo().setUid(currentVideo.getUserInfo().getUid()).setChatType(0).setNotReleaseCallVideo(true));
    }

    @Override
    public void onGiftRequested(int option, VideoFeedItem liveItem) {
        currentVideo = liveItem;
        if (coinsText != null) {
            coinsText.setText(String.valueOf(AppState.getInstance().getUserInfo().getWallet().getCoins()));
        }
        new XPopup.Builder(this).hasShadowBg(Boolean.FALSE).isDestroyOnDismiss(true).asCustom(giftPopup).show();
    }

    @Override
    public void setPlayerHolder(ShortVideoAdapter.VideoItemHolder holder) {
        dataHolder = holder;
    }

    @Override
    public void finish() {
        try {
            ActionTracker.getInstance().clearAll();
            com.shuyu.gsyvideoplayer.GSYVideoManager.instance().stop();
            cachedList = null;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            RxEventManager.getInstance().post(10616, "");
        }
        super.finish();
    }

    @Override
    public void showToast(String msg) {
        if (isFinishing())
            return;
        PopupDialogs.showTextPopup(this, msg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fn;
    }

    @Override
    public void onClose() {
        finish();
    }

    @Override
    public void showGiftSent(GiftItem giftItem) {
        if (isFinishing())
            return;
        giftPopup.dismiss();
        String svgaUrl = giftItem.getImg();
        // The part after the last slash, e.g. "a/b/rose.png" gives "rose.png".
        String imgUrl = giftItem.getImg().substring(svgaUrl.lastIndexOf("/") + 1);
        // An entry found here decides the animation type; without one, a non-empty svga ending in
        // .mp4 or .MP4 gives 2, any other non-empty value 1, and an empty one 0.
        GiftItem cached = SvgaCacheHelper.findByGiftId(giftItem.getId());
        // 0: static image, 1: SVGA animation, 2: MP4 animation
        int animType = cached != null ? cached.getEffectType() : (!TextUtils.isEmpty(giftItem.getSvga()) ? (giftItem.getSvga().endsWith(".mp4") || giftItem.getSvga().endsWith(".MP4") ? 2 : 1) : 0);
        // When AppUtils.isAllowed returns true, the static image is played whatever the type.
        if (AppUtils.isAllowed()) {
            animType = 0;
        }
        switch (animType) {
            case 0:
                giftAnimator.playImage(imgUrl, svgaUrl);
                break;
            case 1:
                // Takes the file name after the last slash, e.g. "x/heart.svga" gives
                // "heart.svga", and passes it with the full svga path and both image values.
                String svgaName = giftItem.getSvga().substring(giftItem.getSvga().lastIndexOf("/") + 1);
                giftAnimator.playSvga(svgaName, giftItem.getSvga(), svgaUrl, imgUrl);
                break;
            case 2:
                giftAnimator.playVap(giftItem.getSvga(), svgaUrl, imgUrl);
                break;
        }
        long cost = giftItem.getPrice();
        // E.g. a balance of 500 coins and a price of 120 leave 380.
        long newBalance = AppState.getInstance().getUserInfo().getWallet().getCoins() - cost;
        AppState.getInstance().getUserInfo().getWallet().setCoins(newBalance);
    }

    @Override
    public void showGiftError(int option) {
        if (isFinishing())
            return;
        String msg;
        switch (option) {
            case 1024:
                msg = getLocalizedString(R.string.a2_);
                break;
            case 21001:
                msg = getLocalizedString(R.string.vg);
                DialogInfo dialogInfo = new DialogInfo();
                dialogInfo.setFromPage("2015");
                JumpRouter.openDataPage(this, dialogInfo);
                break;
            case 120001:
            case 120007:
                msg = getLocalizedString(R.string.aau);
                break;
            default:
                msg = "Sent KLYT Fail";
        }
        AppUtils.showToast(msg);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (dataHolder != null && dataHolder.isPlaying()) {
            dataHolder.pausePlayback();
            pausedInBackground = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The plain background resume runs only when neither pending flag is set; otherwise the
        // blocks below handle playback.
        if (!hiddenWaitRefresh && !hiddenWaitPlay && dataHolder != null) {
            if (!dataHolder.isPlaying() && pausedInBackground) {
                pausedInBackground = false;
                dataHolder.resumePlayback(false);
            }
        }
        // After clearSelection, refresh and resume are both set, so the current item resumes with
        // true and its path is registered twice, once by preloadCurrentVideo and once just below;
        // after dismissProgressDialog only the path is registered here, and the block below
        // resumes.
        if (hiddenWaitRefresh) {
            hiddenWaitRefresh = false;
            if (videoAdapter != null) {
                VideoFeedItem loopVideo = videoAdapter.getVideo(currentPosition);
                if (loopVideo != null && loopVideo.getVideoInfo() != null) {
                    if (hiddenWaitResume) {
                        hiddenWaitResume = false;
                        if (dataHolder != null) {
                            dataHolder.resumePlayback(true);
                        }
                        preloadCurrentVideo();
                    }
                    String key = loopVideo.getVideoInfo().getVideoPath();
                    ActionTracker.getInstance().addUrl(key);
                }
            }
        }
        // Cleared before use, so a later onResume does not resume a second time.
        if (hiddenWaitPlay) {
            hiddenWaitPlay = false;
            if (dataHolder != null) {
                dataHolder.resumePlayback(true);
            }
            preloadCurrentVideo();
        }
    }
}
