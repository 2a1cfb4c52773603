/*
 * Shows a full-screen dialog with a two-column grid of club items fetched through
 * TurntableGamePresenter, on a panel the user drags by a handle and releases to snap into place or
 * close. onCreate binds the views, builds the adapter and sends the first page request. The
 * presenter answers through showCoupons, which either replaces the list after a refresh or appends
 * only unseen items. A drag moves the panel's top margin directly, and on release a task steps
 * toward a target margin, posting each margin to the UI thread. animationGen is shared by touches,
 * animations and posted steps, so only the latest animation may move or close the panel.
 */
package app.promo;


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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.faceunity.myrelfu.utils.ThreadHelper;
import com.km.vidmeet.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.model.ClubResponse.ClubItem;

import app.util3.LanguageManager;
import app.util3.ViewUtils;
import app.util3.PopupDialogs;
import app.util3.JumpRouter;

import app.model2.ShopItem;

import app.shortvideo.VideoDetailActivity;

import app.eventbus.RxEventManager;

import application.MainApplication;

import app.stats.PageCodes;

import model2.CallInfo;

import app.ui.base.MvpViewHelper;

/**
 * Acts as the presenter's view while shown: show attaches it and dismiss detaches it.
 */
public class HotClubDialog extends Dialog implements TurntableView {
    @BindView(R.id.hk)
    ConstraintLayout clMainLayout;
    @BindView(R.id.a21)
    LinearLayout dragLayout;
    @BindView(R.id.a_3)
    RecyclerView rvAnchors;
    @BindView(R.id.h5)
    ConstraintLayout clCoverEmpty;
    @BindView(R.id.air)
    TextView tvVideoChat;
    @BindView(R.id.aqb)
    TextView tvTip;
    @BindView(R.id.ams)
    TextView tvGo;
    @BindView(R.id.wz)
    ImageView ivRefresh;

    /**
     * Created in onCreate; every data request and the attach/detach pairing go through it.
     */
    private TurntableGamePresenter presenter;
    /**
     * Set by the caller through setCoupon; its sid is sent with each call started from an item, so
     * it must be set before that button can be tapped.
     */
    private ShopItem coupon;
    /**
     * Top margin where the release animation starts.
     */
    private int dragStartY;
    /**
     * Generation of the running release animation; a newer animation or touch ends older ones.
     */
    private final AtomicInteger animationGen = new AtomicInteger();
    /**
     * Offset for the next page. It counts every item of each load-more page the server returned.
     */
    private int loadedCount;

    /**
     * True between ACTION_DOWN and ACTION_UP on the drag handle; item clicks are ignored while it
     * is set.
     */
    private boolean dragging;
    /**
     * Marks that the next showCoupons answer belongs to a refresh and must replace the list rather
     * than append to it; that answer clears it.
     */
    private boolean refreshing;
    /**
     * Guards the refresh icon so taps during its spin start neither another animation nor a second
     * request.
     */
    private boolean refreshAnimating;

    private HotClubAdapter adapter;
    /**
     * Working list reused by showCoupons: after a refresh it holds the whole page, and on a
     * load-more it holds only the new, non-duplicate items to append.
     */
    private List<ClubItem> clubs;
    /**
     * Items asked for per request; a refresh page shorter than this counts as the last page.
     */
    private int pageSize;

    // 松手位置不低于此值时关闭弹窗
    private int expandedTop;

    /**
     * Uses the R.style.up theme; window sizing happens later in setupWindow.
     */
    public HotClubDialog(@NonNull Context context) {
        super(context, R.style.up);
    }

    /**
     * Routes a child click by view id. The three media ids open VideoDetailActivity on the top
     * activity at index 0 of the item's videos, but only when it has any. The call button records
     * action code 1022, then either starts a call with the item's profile, chat type 0 and the
     * coupon's sid, or, for status 2, only shows a popup with the nickname.
     */
    @SuppressLint("NonConstantResourceId")
    private void handleItemClick(View view, int position, ClubItem item) {
        switch (view.getId()) {
            case R.id.ub:
            case R.id.ud:
            case R.id.z0:
                if (item != null && item.hasVideoList()) {
                    VideoDetailActivity.start(
                            MainApplication.getInstance().getTopActivity(),
                            2,
                            item.toListItems(), 0
                    );
                }
                break;
            case R.id.ue:
                PageCodes.actionCode = "1022";
                if (item.getStatus() != 2) {
                    JumpRouter.startCallWithInfo(getContext(), new CallInfo().setProfile(
                                    item.getNickname(),
                                    item.getAge(),
                                    item.getFocused(),
                                    item.getUserId(),
                                    item.getAvatar(),
                                    item.getGender(),
                                    item.getIsSigned()
                            ).setChatType(0)
                            .setGoodsSid(coupon.getSid()));
                } else {
                    PopupDialogs.showTextPopup(getContext(), item.getNickname());
                }
                // The dialog closes after the call button in both branches, but stays open after a
                // video opens.
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Removes the decor padding and makes the window fill the screen in both directions, so
     * top-margin changes on clMainLayout move the panel across the whole height.
     */
    private void setupWindow() {
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
    }

    /**
     * Must run after ButterKnife.bind because it uses the bound views. Example of the close
     * threshold: if 110dp is 330px on a 1920px screen, expandedTop = 330 + 1590 / 3 = 860.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initViews() {
        // 拖动区块高度 110dp，加上剩余高度的三分之一
        expandedTop = ViewUtils.dpToPxDefault(110) + (ViewUtils.getScreenHeight() - ViewUtils.dpToPxDefault(110)) / 3;
        pageSize = 6;
        clubs = new ArrayList<>();

        rvAnchors.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new HotClubAdapter();
        adapter.setShowBlur(false);
        // Only these four child ids reach onAdapterItemClick; handleItemClick splits them into
        // video and call actions.
        adapter.addChildClickViewIds(
                R.id.ub,
                R.id.ud,
                R.id.ue,
                R.id.z0
        );
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        adapter.getLoadMoreModule().setEnableLoadMoreEndClick(false);
        adapter.setUserListener(this::onAdapterItemClick);

        rvAnchors.setAdapter(adapter);
        // Only the handle receives drag touches, via onDragTouch.
        dragLayout.setOnTouchListener(this::onDragTouch);
        LanguageManager.getInstance()
                .setText(tvVideoChat, R.string.xs)
                .setText(tvTip, R.string.yk)
                .setText(tvGo, R.string.yn);
    }

    /**
     * Drops clicks with no adapter position and clicks during a drag, then forwards the rest.
     */
    private void onAdapterItemClick(View view, int position, ClubItem item, boolean flag) {
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // 拖动过程中不响应条目点击
        if (dragging) {
            return;
        }
        handleItemClick(view, position, item);
    }

    /**
     * DOWN ends any running release animation by bumping animationGen, and returns true so that
     * MOVE and UP keep arriving. MOVE sets the top margin to the raw finger Y minus the status bar
     * height. UP picks the snap target from the raw Y. Example with expandedTop 860 and 110dp =
     * 330px: a release at 900 slides down to the decor height and dismisses, one at 120 (at most
     * 165) snaps to 0, and one at 500 returns to 330.
     */
    private boolean onDragTouch(View view, MotionEvent event) {
        int y;
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                int marginTop = (int) (event.getRawY() - ViewUtils.getStatusBarHeight(getContext()));

                setTopMargin(marginTop);
                break;
            case MotionEvent.ACTION_DOWN:
                animationGen.incrementAndGet();
                dragging = true;
                return true;
            case MotionEvent.ACTION_UP:
                y = (int) event.getRawY();
                // The release point becomes the start of the animation, which startAnimateTo
                // reads.
                dragStartY = y;
                if (expandedTop <= y) {
                    // 拖到下方区域，收起并关闭弹窗
                    startAnimateTo(getWindow().getDecorView().getMeasuredHeight(), true);
                } else if (y <= ViewUtils.dpToPxDefault(110) / 2) {
                    // 回到 0
                    startAnimateTo(0, false);
                } else {
                    // 回复原来的位置
                    startAnimateTo(ViewUtils.dpToPxDefault(110), false);
                }
                dragging = false;
                break;
        }
        // MOVE and UP return false, so those events are not consumed here.
        return false;
    }

    /**
     * Applies one step of the release animation, unless a newer animation or a touch ended it.
     */
    private void applyMargin(int gen, int marginTopTo) {
        // The check happens on the UI thread because steps already queued by the worker can still
        // run after the generation has changed.
        if (animationGen.get() == gen) {
            setTopMargin(marginTopTo);
        }
    }

    /**
     * Moves in 20 equal integer steps 10 ms apart, then posts the exact target so that rounding is
     * corrected. Example: from 500 to 330 the step is -170 / 20 = -8, which reaches 340 after 20
     * steps, and the final post sets 330. It stops as soon as the generation changes. When dismiss
     * is set, the posted dismiss runs only if the generation is still current.
     */
    private void animateToTop(int gen, int current, int marginTopTo, boolean dismiss) {
        try {
            int count = 20;
            int moveStep = (marginTopTo - current) / 20;
            for (int i = 0; i < count; i++) {
                // Each sleep blocks the calling thread; margins are applied through post so the
                // layout change happens on the view's UI thread.
                Thread.sleep(10);
                if (animationGen.get() != gen) {
                    return;
                }
                current += moveStep;
                final int margin = current;
                // clMainLayout is set to null by unbind, so each post is guarded.
                if (clMainLayout != null) {
                    clMainLayout.post(() -> applyMargin(gen, margin));
                }
            }
            if (clMainLayout != null) {
                clMainLayout.post(() -> applyMargin(gen, marginTopTo));
                if (dismiss) {
                    clMainLayout.post(() -> {
                        if (animationGen.get() == gen) {
                            dismiss();
                        }
                    });
                }
            }
        } catch (InterruptedException e) {
            // An interrupt ends the animation where it is; no final margin and no dismiss are
            // posted.
            e.printStackTrace();
        }
    }

    /**
     * Requests the next page, starting at loadedCount with pageSize items.
     */
    private void loadMore() {
        presenter.getCouponRecommendList(loadedCount, pageSize);
    }

    public void setCoupon(ShopItem item) {
        this.coupon = item;
    }

    /**
     * Resets the offset and flags the coming answer as a refresh; showCoupons clears the flag when
     * that answer arrives.
     */
    private void refresh() {
        refreshing = true;
        loadedCount = 0;
        presenter.getCouponRecommendList(0, pageSize);
    }

    /**
     * Does nothing once the views are unbound. Negative values, as from a finger above the status
     * bar, clamp to 0 so the panel never moves above the window top. Layouts without margin params
     * are left untouched.
     */
    private void setTopMargin(int marginTop) {
        if (clMainLayout == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = clMainLayout.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
            params.topMargin = marginTop <= 0 ? 0 : marginTop;
            clMainLayout.setLayoutParams(params);
        }
    }

    /**
     * GONE hides the empty cover without reserving its space.
     */
    private void setEmptyVisible(boolean visible) {
        clCoverEmpty.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Takes a new generation first, which stops any older animation, and captures dragStartY at
     * call time so later touches cannot change this animation's start.
     */
    private void startAnimateTo(int marginTopTo, boolean dismiss) {
        int gen = animationGen.incrementAndGet();
        int from = dragStartY;
        ThreadHelper.getInstance().execute(() -> animateToTop(gen, from, marginTopTo, dismiss));
    }

    /**
     * The other TurntableView callbacks forward to TurntableViewDefaults helpers; onGameOver has
     * nothing to do in this dialog.
     */
    @Override
    public void onGameStarted() {
        TurntableViewDefaults.showEmptyState(this);
    }

    @Override
    public void onGameEvent(int eventType) {
        TurntableViewDefaults.showResult(this, eventType);
    }

    @Override
    public void onGameOver() {
    }

    @Override
    public void showCoupons(List<ClubItem> coupons) {
        // Cleared first in both branches because clubs is reused as the batch being applied.
        clubs.clear();
        if (refreshing) {
            refreshing = false;
            if (coupons != null && coupons.size() > 0) {
                clubs.addAll(coupons);
            }
            adapter.setNewData(clubs);
            // An empty refresh shows the empty cover and marks the list as ended. Example with
            // pageSize 6: a refresh of 4 items ends the list, while 6 items leave more to load.
            if (clubs.isEmpty()) {
                setEmptyVisible(true);
                adapter.getLoadMoreModule().loadMoreEnd();
            } else {
                setEmptyVisible(false);
                // 刷新数据小于当页最大请求大小判定为本次加载完毕
                if (clubs.size() < pageSize) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        } else {
            setEmptyVisible(false);
            // An empty page ends the list; a null page skips this, adds nothing and only completes
            // loading.
            if (coupons != null && coupons.size() == 0) {
                adapter.getLoadMoreModule().loadMoreEnd();
            } else {
                if (coupons != null) {
                    List<ClubItem> currentList = adapter.getData();
                    // Duplicates are matched by getId with ==. Example: with current ids 1, 2, 3
                    // and a page of 3 and 4, only 4 is appended, while loadedCount still grows by
                    // 2.
                    if (currentList.size() > 0) {
                        // 排重处理，只追加列表中还没有的条目
                        for (ClubItem couponItem : coupons) {
                            boolean found = false;
                            for (ClubItem item : currentList) {
                                if (couponItem.getId() == item.getId()) {
                                    found = true;
                                    break;
                                }
                            }
                            if (!found) {
                                clubs.add(couponItem);
                            }
                        }
                    } else {
                        clubs.addAll(coupons);
                    }
                }
                adapter.getLoadMoreModule().loadMoreComplete();

                if (clubs.size() > 0) {
                    adapter.addData(clubs);
                }
                // Duplicates that were skipped still advance the offset, as the server counted
                // them.
                if (coupons != null) {
                    loadedCount += coupons.size();
                }
            }
        }
    }

    @Override
    public void showExpiredItems(ArrayList items) {
        TurntableViewDefaults.showPrizeItems(this, items);
    }

    @Override
    public void showValidItems(ArrayList items) {
        TurntableViewDefaults.showRewardItems(this, items);
    }

    @Override
    public void showRewardRecords(ArrayList records, boolean isEmpty) {
        TurntableViewDefaults.appendItems(this, records, isEmpty);
    }

    @Override
    public void showLoading() {
        MvpViewHelper.showLoading(this);
    }

    @Override
    public void hideLoading() {
        MvpViewHelper.hideLoading(this);
    }

    @Override
    public boolean isLoading() {
        return MvpViewHelper.isLoading(this);
    }

    @Override
    public void showErrorMessage(String message) {
        TurntableViewDefaults.showNickname(this, message);
    }

    @Override
    public void dismissDialog() {
        TurntableViewDefaults.hideLoading(this);
    }

    @Override
    public void onTokenExpired() {
        TurntableViewDefaults.showLoading(this);
    }

    /**
     * Close dismisses. Refresh spins the icon once and reloads after the spin. Go posts event
     * 10301 with 3, dismisses, and finishes the other activities. Every click is reported to the
     * analytics tracker at the end.
     */
    @OnClick({R.id.tn, R.id.wz, R.id.ams})
    @SuppressLint("NonConstantResourceId")
    @SensorsDataInstrumented
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tn) {
            // 关闭弹窗
            dismiss();
        } else if (id == R.id.wz) {
            // Taps during the spin are ignored, so one spin yields one request.
            if (!refreshAnimating) {
                refreshAnimating = true;
                Animation refreshAnim = AnimationUtils.loadAnimation(getContext(), R.anim.b2);
                refreshAnim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        refreshAnimating = false;
                        if (rvAnchors != null) {
                            // The refresh is posted to the grid's queue after the animation ends,
                            // and is skipped if the grid has been unbound.
                            rvAnchors.post(this::refreshAfterAnimation);
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    private void refreshAfterAnimation() {
                        refresh();
                    }
                });
                ivRefresh.startAnimation(refreshAnim);
            }
        } else if (id == R.id.ams) {
            RxEventManager.getInstance().post(10301, 3);
            dismiss();
            MainApplication.getInstance().finishOtherActivities();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Order matters: the window is sized first, views are bound before initViews uses them, and
     * the presenter exists before refresh sends the first request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupWindow();
        setContentView(R.layout.g2);
        ButterKnife.bind(this);
        presenter = new TurntableGamePresenter(MainApplication.getInstance().getDataManager(),
                MainApplication.getInstance().getSchedulerProvider());
        initViews();
        refresh();
    }

    @Override
    public void show() {
        // super.show runs onCreate on the first show, so the first request has already been sent
        // when the view is attached.
        super.show();
        presenter.attachView(this);
    }

    @Override
    public void dismiss() {
        // Detaches the presenter, pairing the attach in show, before the dialog closes.
        presenter.detachView();
        super.dismiss();
    }
}
