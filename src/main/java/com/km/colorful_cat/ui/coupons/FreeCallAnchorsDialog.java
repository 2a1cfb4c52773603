/*
 * Shows a full-screen, draggable panel that lists hot-club anchors in a two-column grid and lets
 * the user open an anchor's videos or start a video call with the attached goods sid. onCreate
 * sets up the window, binds the views, creates the CouponPresenter and requests the first page.
 * The presenter answers through the CouponView callbacks, mainly showHotClubs, which either
 * replaces the list after a reload or appends a deduplicated page. Dragging the handle moves the
 * panel by its top margin; on release the panel snaps open, snaps to its default offset, or slides
 * away and dismisses. The presenter is attached in show() and detached in dismiss().
 */
package com.km.colorful_cat.ui.coupons;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.faceunity.myrelfu.utils.ThreadHelper;
import com.km.colorful_cat.R;
import com.km.colorful_cat.VMeetApp;
import com.km.colorful_cat.base.LoadingUtils;
import com.km.colorful_cat.data.model.api.GetHotClubResponse;
import com.km.colorful_cat.network.config.AppConfig;
import com.km.colorful_cat.ui.coupons.models.GoodsInfo;
import com.km.colorful_cat.ui.video.VideoActivity;
import com.km.colorful_cat.utils.CallLauncher;
import com.km.colorful_cat.utils.PopupHelper;
import com.km.colorful_cat.utils.ScreenUtils;
import com.km.colorful_cat.utils.tracking.event.EventTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class FreeCallAnchorsDialog extends Dialog implements CouponView {
    @BindView(R.id.cl_main_layout)
    ConstraintLayout clMainLayout;
    @BindView(R.id.ll_drag)
    LinearLayout dragLayout;
    @BindView(R.id.rv_anchors)
    RecyclerView rvAnchors;
    @BindView(R.id.iv_refresh)
    ImageView ivRefresh;
    @BindView(R.id.cl_cover_empty)
    ConstraintLayout clCoverEmpty;
    private HotClubAdapter adapter;
    /**
     * Supplies the sid for calls started from the video-chat button; setGoodsInfo must be called
     * before that button is used, because handleItemClick reads it without a null check.
     */
    private GoodsInfo goodsInfo;
    private CouponPresenter presenter;
    /**
     * Working buffer reused by showHotClubs: it is cleared on every response, so after a load-more
     * it holds only the anchors newly added from that page.
     */
    private List<GetHotClubResponse.HotClub> anchors;

    /**
     * Release position, in raw screen pixels, at or below which the panel slides away and
     * dismisses; it is computed once in setupViews.
     */
    private int expandThreshold;
    private int pageSize;
    /**
     * Start of the next page sent to the presenter; loadFirstPage resets it to 0 and showHotClubs
     * advances it by the number of clubs in each load-more page.
     */
    private int offset;
    /**
     * True from loadFirstPage until the next showHotClubs, which reads it to choose between
     * replacing the list and appending to it.
     */
    private boolean reloading;
    /**
     * Guards the refresh button so that a tap during the rotation does not start a second reload.
     */
    private boolean animating;
    /**
     * Set on ACTION_DOWN of the drag handle and cleared on ACTION_UP; item clicks are dropped
     * while it is set.
     */
    private boolean dragging;

    /**
     * Panel position that the snap animation starts from; animateTo steps a copy of it frame by
     * frame.
     */
    private volatile int currentTop;

    public FreeCallAnchorsDialog(@NonNull Context context) {
        super(context, R.style.dialog);
    }

    public void setGoodsInfo(GoodsInfo goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    @Override
    public void showErrorDialog(int type) {
        CouponViewsKt.showErrorCode(this, type);
    }


    @Override
    public void showHotClubs(List<GetHotClubResponse.HotClub> clubs) {
        // Clearing first means both branches below work only on the clubs from this response.
        anchors.clear();
        if (reloading) {
            // if just reloading
            reloading = false;
            // save list to anchors
            if (clubs != null) {
                if (clubs.size() > 0) {
                    anchors.addAll(clubs);
                }
            }

            // show the models
            adapter.v1(anchors);

            // if the anchor's count is zero
            if (anchors.isEmpty()) {
                // hide the anchors list
                showEmptyCover(true);
                // An empty reload shows the empty cover and takes the same B() call as a short
                // first page.
                adapter.n0().B();
            } else { // else the anchor's count is not zero
                // show anchors list
                showEmptyCover(false);
                // With pageSize 6, a reload that returns 4 anchors takes the B() branch, and one
                // that returns 6 takes A().
                if (anchors.size() < pageSize) {
                    // just load the first page, so if this page
                    // is not full, mark the loading completed
                    adapter.n0().B();
                } else {
                    // else if this page is full,
                    // load the second behave
                    adapter.n0().A();
                }
            }
        } else {
            // if not reloading
            showEmptyCover(false);
            //如果是分页数据为空
            if (clubs != null && clubs.size() == 0) {
                // An empty non-reload response stops here without touching the shown list or
                // offset.
                adapter.n0().B();
                return;
            }

            if (clubs != null) {
                //加载更多
                List<GetHotClubResponse.HotClub> models = adapter.S();
                // An incoming club is kept only if no entry in the list returned by S() has the
                // same uid: if S() holds uids 1, 2, 3 and the page brings 3 and 4, only 4 is
                // appended.
                if (models.size() > 0) {
                    for (GetHotClubResponse.HotClub hotClub : clubs) {
                        boolean isHave = false;
                        for (GetHotClubResponse.HotClub model : models) {
                            if (hotClub.getUid() == model.getUid()) {
                                isHave = true;
                                break;
                            }
                        }
                        if (!isHave) {
                            anchors.add(hotClub);
                        }
                    }
                } else {
                    anchors.addAll(clubs);
                }
            }

            // mark loading completed for get next page complete
            adapter.n0().A();
            //如果是分页数据非空
            if (anchors.size() > 0) {
                adapter.w(anchors);
            }
            // offset grows by the number of clubs the server returned, so in the example above a
            // two-item page with one duplicate still advances offset by 2.
            if (clubs != null) {
                offset += clubs.size();
            }
        }
    }

    @Override
    public void showNoBalance() {
        CouponViewsKt.showLoading(this);
    }

    @Override
    public void showUnexpiredCoupons(ArrayList goodsInfoArrayList) {
        CouponViewsKt.showUnexpiredCoupons(this, goodsInfoArrayList);
    }

    @Override
    public boolean isLoading() {
        return LoadingUtils.isLoading(this);
    }

    @Override
    public void showToast(String msg) {
        CouponViewsKt.showErrorMessage(this, msg);
    }

    @Override
    public void onDataEmpty() {
        CouponViewsKt.hideProgress(this);
    }

    @Override
    public void showRetryView() {

    }

    @Override
    public void showExpiredCoupons(ArrayList goodsInfoArrayList) {
        CouponViewsKt.showExpiredCoupons(this, goodsInfoArrayList);
    }

    @Override
    public void showLoading() {
        LoadingUtils.showLoading(this);
    }

    @Override
    public void showRewardRecords(ArrayList coupons, boolean isFollowed) {
        CouponViewsKt.showRewardRecords(this, coupons, isFollowed);
    }

    @Override
    public void hideLoading() {
        LoadingUtils.hideLoading(this);
    }

    @Override
    public void hideLoading2() {
        CouponViewsKt.showEmptyState(this);
    }

    /**
     * Creates the list state and the adapter and installs the drag listener; it must run before
     * loadFirstPage because showHotClubs uses anchors and adapter. The threshold is 110dp plus a
     * third of the remaining screen height: at 3px per dp on a 2340px screen, 330 + 2010/3 =
     * 1000px.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setupViews() {
        //设置展开隐藏的点
        expandThreshold = ScreenUtils.dpToPx(110) + (ScreenUtils.getScreenHeight() - ScreenUtils.dpToPx(110)) / 3;

        // Page size sent with every request, and the fill level that showHotClubs compares a
        // reloaded page against.
        pageSize = 6;

        anchors = new ArrayList<>();

        rvAnchors.setLayoutManager(new GridLayoutManager(getContext(), 2));

        adapter = new HotClubAdapter();
        adapter.setBlurEnabled(false);
        // These are the four ids that handleItemClick switches on when the click listener fires.
        adapter.r(R.id.iv_discover_head_portrait,
                R.id.iv_discover_user_bg,
                R.id.iv_discover_video_chat,
                R.id.layout);
        adapter.n0().H(false);
        adapter.n0().I(false);
        adapter.setClickListener((view, pos, item, blur) -> onAdapterItemClick(view, pos, item, blur));
        rvAnchors.setAdapter(adapter);

        // Only the drag handle gets this listener; onDragTouch turns its motion into top-margin
        // changes on clMainLayout.
        dragLayout.setOnTouchListener((view, event) -> onDragTouch(view, event));
    }

    private void onAdapterItemClick(View view, int position, GetHotClubResponse.HotClub hotClub, boolean blur) {
        // A position of -1 is ignored, and clicks that arrive during a drag are dropped.
        if (position != -1) {
            if (!dragging) {
                // ignore clicks while the panel is being dragged
                handleItemClick(view, position, hotClub);
            }
        }
    }

    /**
     * Returning true on ACTION_DOWN is what makes the handle receive the MOVE and UP events that
     * follow; MOVE and UP return false.
     */
    private boolean onDragTouch(View view, MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Subtracting the status bar height turns the raw screen Y into the top margin
                // applied to clMainLayout.
                int top = (int) (event.getRawY() - ScreenUtils.getStatusBarHeight(getContext()));
                setTopMargin(top);
                break;
            case MotionEvent.ACTION_DOWN:
                dragging = true;
                return true;
            case MotionEvent.ACTION_UP:
                //判断是否移动到特定位置来对关闭类型进行处理
                currentTop = (int) event.getRawY();
                if (expandThreshold <= currentTop) {
                    smoothScrollTo(getWindow().getDecorView().getMeasuredHeight(), true);
                } else if (currentTop <= ScreenUtils.dpToPx(110) / 2) {
                    smoothScrollTo(0, false);
                } else {
                    smoothScrollTo(ScreenUtils.dpToPx(110), false);
                }
                dragging = false;
                break;
        }
        return false;
    }

    private void applyTop(int targetTopMargin) {
        setTopMargin(targetTopMargin);
    }

    /**
     * Moves in 20 integer steps with a 10ms sleep between them and posts each margin change
     * through clMainLayout. The division drops the remainder: going from 500 to 330 the step is
     * -170/20 = -8, which ends at 340, so the final applyTop post sets exactly 330. When finish is
     * set, dismiss is posted after that last margin change.
     */
    private synchronized void animateTo(int targetTopMargin, boolean finish) {
        try {
            int frames = 20;
            int top = currentTop;
            int alpha = (targetTopMargin - top) / frames;
            for (int i = 0; i < frames; ++i) {
                // delay 10ms each frame and post the UI update
                Thread.sleep(10);
                top = top + alpha;
                final int frameTop = top;
                if (clMainLayout != null) {
                    // each runnable carries the position computed for its own frame
                    clMainLayout.post(() -> applyTop(frameTop));
                }
            }
            if (clMainLayout != null) {
                clMainLayout.post(() -> applyTop(targetTopMargin));
                if (finish) {
                    clMainLayout.post(this::dismiss);
                }
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    private void loadNextPage() {
        presenter.getRecommendedCoupons(offset, pageSize);
    }

    /**
     * reloading is set before the request so that the response replaces the list instead of
     * appending, and paging starts again from offset 0.
     */
    private void loadFirstPage() {
        reloading = true;
        offset = 0;
        presenter.getRecommendedCoupons(offset, pageSize);
    }

    /**
     * Negative values are clamped to 0, so a drag above the status bar cannot move the panel past
     * the window top; nothing happens unless the layout params carry margins.
     */
    private void setTopMargin(int top) {
        if (clMainLayout != null) {
            ViewGroup.LayoutParams layoutParams = clMainLayout.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = top > 0 ? top : 0;
                clMainLayout.setLayoutParams(layoutParams);
            }
        }
    }

    private void showEmptyCover(boolean show) {
        clCoverEmpty.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Wraps animateTo in a runnable passed to ThreadHelper.getInstance().execute; every view change inside animateTo goes
     * back through clMainLayout.post.
     */
    private void smoothScrollTo(int targetTopMargin, boolean finish) {
        ThreadHelper.getInstance().execute(() -> {
            animateTo(targetTopMargin, finish);
        });
    }

    @SuppressLint("NonConstantResourceId")
    private void handleItemClick(View view, int position, GetHotClubResponse.HotClub hotClub) {
        // The portrait and background ids fall through to the layout case, so all three open the
        // anchor's videos in VideoActivity, and only when hotClub has videos.
        switch (view.getId()) {
            case R.id.iv_discover_head_portrait:
            case R.id.iv_discover_user_bg:
                // here to check video and open video behave
            case R.id.layout:
                if (hotClub != null && hotClub.hasVideos()) {
                    VideoActivity.start(
                            VMeetApp.getInstance().getCurrentActivity(),
                            2,
                            hotClub.exchangeToUserVideoList(),
                            0
                    );
                }
                break;
            case R.id.iv_discover_video_chat:
                // channelCode is set before either branch; status 2 shows the busy popup instead
                // of calling, and the dialog is dismissed in both cases.
                AppConfig.channelCode = "1022";
                if (hotClub.getStatus() != 2) {
                    CallLauncher.startVideoChatFromHotClubWithTag(
                            VMeetApp.getInstance().getCurrentActivity(),
                            hotClub,
                            "",
                            "",
                            "",
                            0,
                            goodsInfo.getSid()
                    );
                } else {
                    PopupHelper.showUserBusyPopup(getContext(), hotClub.getNick());
                }
                dismiss();

                break;
        }
    }

    /**
     * Called before setContentView: it removes the decor padding and makes the window match the
     * parent both ways, so the panel can be placed anywhere on the screen by its top margin.
     */
    private void setupWindow() {
        Window window = getWindow();

        // Hide the window border
        window.getDecorView().setPadding(0, 0, 0, 0);

        // Window fills the screen
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
    }

    @OnClick({R.id.iv_close, R.id.iv_refresh, R.id.tv_go})
    @SensorsDataInstrumented
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.iv_refresh:
                // The flag is cleared in onAnimationEnd, which also posts the reload to rvAnchors,
                // so the list is fetched again only after the rotation finishes.
                if (!animating) {
                    animating = true;
                    Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.once_rotate_circle);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            animating = false;
                            if (rvAnchors != null) {
                                rvAnchors.post(() -> loadFirstPageDelayed());
                            }
                        }

                        private void loadFirstPageDelayed() {
                            loadFirstPage();
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                    ivRefresh.startAnimation(animation);
                }
                break;
            case R.id.tv_go:
                // Tracks the event, closes the dialog, then finishes every activity except the
                // main one.
                EventTracker.getInstance().track(10301, 3);
                dismiss();
                VMeetApp.getInstance().finishActivitiesExceptMain();
                break;
            default:
                break;
        }
        // Runs for every id, including those that reach default.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Order matters: the window is configured before the content is set, views are bound before
     * setupViews uses them, and anchors and the adapter exist before loadFirstPage can lead to
     * showHotClubs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupWindow();
        setContentView(R.layout.dialog_free_call_anchors);
        ButterKnife.bind(this);
        presenter = new CouponPresenter(VMeetApp.getInstance().getDataManager(),
                VMeetApp.getInstance().getSchedulerProvider());
        setupViews();
        loadFirstPage();
    }

    @Override
    public void show() {
        // On the first show, super.show() runs onCreate, so the first page is requested before the
        // view is attached here.
        super.show();
        presenter.attachView(this);
    }

    @Override
    public void dismiss() {
        // Every close path, including the drag slide-out and item clicks, goes through this
        // override, so the presenter is always detached before the dialog goes away.
        presenter.detachView();
        super.dismiss();
    }
}
