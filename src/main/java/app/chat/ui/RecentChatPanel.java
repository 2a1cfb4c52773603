/*
 * A single shared horizontal list of recent chats that can be moved between containers. create
 * builds it once from a layout and adds a scroll listener. When the end of the list is reached
 * while scrolling right, that listener shows a spinner and, 500 ms later, asks the
 * PresenterSource's presenter for the next page. Results arrive through onDataLoaded, which clears
 * the loading flag, replaces or appends items and advances offset. While firstAttach is set,
 * attachTo ignores its second and third calls.
 */
package app.chat.ui;


import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.OnlineUsersResponse;
import app.ui.OftenChatAdapter;
import app.util3.AppUtils;

import com.km.vidmeet.R;

import java.util.List;

public class RecentChatPanel {

    /**
     * Set by create and cleared by release, so getInstance returns null before create and after
     * release.
     */
    private static RecentChatPanel instance;

    private OftenChatAdapter adapter;

    private View rootView;
    private RecyclerView recyclerView;
    private LinearLayout loadingView;
    private ImageView loadingIcon;

    /**
     * Reload and load-more request data only when this is set and returns a presenter; otherwise
     * they do nothing.
     */
    PresenterSource apiListener;

    /**
     * Count of items already shown; it is the start index of the next page and, when zero, makes
     * onDataLoaded replace items instead of appending them.
     */
    int offset;
    int pageSize = 20;

    /**
     * Shared with the scroll listener: it is set when a load-more starts and cleared in
     * onDataLoaded, so further scrolling in between sends no second request.
     */
    private boolean loading;
    private boolean firstAttach = true;
    private int loadCount;

    private Animation animation;
    private ViewGroup parentView;

    public interface PresenterSource {
        ChatListPresenter getPresenter();
    }

    abstract  class OnLoadMoreScrollListener extends RecyclerView.OnScrollListener {

        private int lastVisible;
        private int itemCount;

        private LinearLayoutManager layoutManager;

        private void triggerLoadMore() {
            onLoadMore();
        }

        public abstract void onLoadMore();

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                itemCount = layoutManager.getItemCount();
                lastVisible = layoutManager.findLastCompletelyVisibleItemPosition();
            }

            // Fires only when the last item is completely visible and the scroll moved right (dx >
            // 0); with 20 items that means lastVisible is 19.
            if (!loading && lastVisible == (itemCount - 1) && dx > 0) {

                loading = true;

                showLoading();

                recyclerView.scrollToPosition(lastVisible);

                // The 500 ms delay keeps the spinner on screen before the request goes out.
                AppUtils.runOnMainThreadDelayed( () ->
                        triggerLoadMore(), 500);

            }
        }
    }

    private RecentChatPanel(Context context) {

        rootView = LayoutInflater.from(context)
                .inflate(R.layout.ht, null);

        recyclerView = rootView.findViewById(R.id.ql);
        loadingView  = rootView.findViewById(R.id.a35);
        loadingIcon  = rootView.findViewById(R.id.a34);

        LinearLayoutManager llm = new LinearLayoutManager(context);
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);

        recyclerView.setLayoutManager(llm);

        adapter = new OftenChatAdapter(context);
        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener( new OnLoadMoreScrollListener() {

            @Override
            public void onLoadMore() {

                if (apiListener != null &&
                        apiListener.getPresenter() != null) {

                    apiListener.getPresenter()
                            .loadOftenChats( offset, pageSize);
                }
            }
        });

        // apiListener is still null during construction, so this only resets offset; data is
        // fetched by a later reload or load-more once setApiListener has been called.
        reload();
    }

    public static RecentChatPanel getInstance() {
        return instance;
    }

    public static RecentChatPanel create(Context context) {

        if (instance == null) {

            // Falls back to the application context when context is null; a later create call with
            // another context returns the existing panel unchanged.
            instance = new RecentChatPanel(context == null ?
                    AppUtils.getAppContext() : context);

        }

        return instance;
    }

    private void hideLoading() {
        loadingView.setVisibility(View.GONE);
        if (animation != null) {
            animation.cancel();
        }
    }

    @SuppressLint("ResourceType")
    private void showLoading() {

        loadingView.setVisibility(View.VISIBLE);

        // A new animation is loaded on each call and kept so that hideLoading can cancel it.
        animation = AnimationUtils.loadAnimation(
                rootView
                        .getContext(),
                R.drawable.nh);

        loadingIcon.startAnimation(animation);

    }

    public void reload() {
        offset = 0;

        if (apiListener != null &&
                apiListener.getPresenter() != null) {

            apiListener.getPresenter()
                    .loadOftenChats(offset, pageSize);
        }
    }

    public void onDataLoaded(boolean isError, OnlineUsersResponse response) {
        loading = false;

        hideLoading();

        if (isError) return;

        // Requires a non-null response whenever isError is false.
        List<OnlineUsersResponse.OnlineUser> items = response.getData().getList();

        if (offset == 0) {
            adapter.setItems( items );
        } else {
            // When appending, items becomes whatever addUniqueItems returns, and offset grows by
            // that count; for example, offset 20 with 20 returned items gives offset 40 for the
            // next page.
            items = adapter.addUniqueItems(items);
        }

        if (items.size() > 0) {
            offset += items.size();
        }

        // trigger relayout of the parent after content changed
        if (parentView != null) {
            parentView.requestLayout();
        }
    }

    public void release() {

        try {
            recyclerView = null;
            // Clearing the static reference makes the next create build a new panel.
            instance = null;
        } catch (Exception ignored) { }
    }

    public void setApiListener(PresenterSource onGetApiListener) {
        this.apiListener = onGetApiListener;
    }

    public void attachTo(final ViewGroup viewGroup) {

        if (viewGroup == null) return;

        if (firstAttach) {
            loadCount++;
            if (loadCount > 1) {
                if (loadCount >= 3) {
                    firstAttach = false;
                }
                return;
            }
        }

        // The target is emptied first, and the root view's previous parent is emptied entirely,
        // not only of the root view.
        viewGroup.removeAllViews();

        ViewGroup.LayoutParams lp = rootView.getLayoutParams();

        if (rootView.getParent() != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            parent.removeView(rootView);
            parent.removeAllViews();
        }

        // Reuses the layout params left from the previous parent when there are any, so the panel
        // keeps its sizing across moves.
        if ( lp != null ) {
            viewGroup.addView(rootView, lp);
        } else {
            viewGroup.addView(rootView);
        }

        // Kept so onDataLoaded can ask the current container for a relayout.
        parentView = viewGroup;

        viewGroup.requestLayout();
    }

}
