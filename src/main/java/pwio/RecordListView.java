/*
 * Shows records, with the adapter's expired flag on, under a header, title and action that appear
 * only while AppState reports the turntable game open. The action runs the same game-details
 * request as LotteryEmptyView and routes the reply by status code. An empty first page attaches a
 * LotteryEmptyView over the list on demand. refreshVisibility keeps the header controls and that
 * empty view in step with the game-open state. Load-more casts the context to TurntableActivity,
 * and the action casts it to an MvpActivity with a TurntableGamePresenter.
 */
package pwio;


import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.MvpActivity;
import app.eventbus.RxEventManager;
import app.promo.CouponAdapter;
import app.promo.TurntableActivity;
import app.promo.SpinActivity;
import app.promo.TurntableGamePresenter;
import app.model2.ShopItem;
import app.model.LotteryResponse;
import app.call2.AppState;
import app.util3.LanguageManager;
import app.widget.DimTextItemProvider;

import com.faceunity.myrelfu.ui.ToastUtil;
import com.km.vidmeet.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class RecordListView extends FrameLayout {
    private RecyclerView list;
    private CouponAdapter adapter;

    private ImageView headerIcon;
    private TextView titleText;
    private ImageView footerIcon;
    private TextView actionText;

    private LotteryEmptyView emptyView;

    public RecordListView(@NonNull Context context) {
        this(context, null);
    }

    public RecordListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.kh, this, true);

        headerIcon = findViewById(R.id.tw);
        footerIcon = findViewById(R.id.v_);
        titleText = findViewById(R.id.anj);
        actionText = findViewById(R.id.ams);

        this.titleText.setText(LanguageManager.getInstance().getString(R.string.yo));
        this.actionText.setText(LanguageManager.getInstance().getString(R.string.yp));

        this.actionText.setOnClickListener(v -> {
            onButtonClick(v);
        });

        list = findViewById(R.id.a_i);
        list.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new CouponAdapter();
        adapter.setExpired(true);

        adapter.getLoadMoreModule().setLoadMoreView(new DimTextItemProvider());
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::requestRefresh);
        list.setAdapter(adapter);

        // The empty view is built here but attached only in showEmptyView. It must exist before
        // refreshVisibility runs, because that method calls updateVisibility on it.
        emptyView = new LotteryEmptyView(getContext());
        refreshVisibility();
    }

    private void showResult(LotteryResponse response) {
        if (response == null) {
            return;
        }
        if (actionText == null) {
            return;
        }
        // Status 0 launches SpinActivity with the data and -1 shows a toast. Every other code
        // shows another toast and posts event 10613 with an empty string.
        int code = response.getResponseStatus().getCode();
        if (code == 0) {
            SpinActivity.launch(getContext(), response.getData());
        } else if (code == -1) {
            ToastUtil.showNormalToast(getContext(), LanguageManager.getInstance().getString(R.string.a2_));
        } else {
            ToastUtil.showNormalToast(getContext(), LanguageManager.getInstance().getString(R.string.x2));
            RxEventManager.getInstance().post(10613, "");
        }
    }

    @SensorsDataInstrumented
    private void onButtonClick(View v) {
        // Casting fails with ClassCastException unless the host is an MvpActivity whose presenter
        // is a TurntableGamePresenter.
        MvpActivity activity = (MvpActivity) getContext();
        TurntableGamePresenter presenter = (TurntableGamePresenter) activity.getPresenter();

        presenter.getGameDetails(response -> {
            showResult(response);
        });

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void requestRefresh() {
        // Only works when hosted by TurntableActivity; the whole reload is delegated to it.
        TurntableActivity activity = (TurntableActivity) getContext();
        activity.reloadData();
    }

    public void refreshVisibility() {
        // When the game is open, the header icon, footer icon, title and action are visible; when
        // it is closed, all four are gone. The empty view gets the same flag, so it offers its
        // action only while the game is open.
        int visibility = AppState.getInstance().isTurntableGameOpen() ? VISIBLE : GONE;
        headerIcon.setVisibility(visibility);
        footerIcon.setVisibility(visibility);

        titleText.setVisibility(visibility);
        actionText.setVisibility(visibility);
        emptyView.updateVisibility(AppState.getInstance().isTurntableGameOpen());
    }

    public void onDataLoaded(ArrayList<ShopItem> data, boolean isFirstPage) {
        if (isFirstPage) {
            // A null or empty first page shows the empty view and leaves the adapter's current
            // rows untouched. A non-empty one hides it and replaces the rows.
            if (data == null || data.isEmpty()) {
                showEmptyView(true);
            } else {
                emptyView.setVisibility(GONE);
                adapter.setList(data);
            }
        } else {
            // Later pages are appended and load-more is completed when they are non-empty;
            // otherwise load-more ends.
            if (data != null && data.size() > 0) {
                adapter.addData(data);
                adapter.getLoadMoreModule().loadMoreComplete();
            } else {
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }

    public void showEmptyView(boolean empty) {
        // Attaching only when the view has no parent adds it just once. As the last child, it
        // fills the frame above the list.
        if (emptyView.getParent() == null) {
            addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT));
        }
        // The background and the game-open state are reapplied on every call, even when empty is
        // false.
        emptyView.setVisibility(empty ? VISIBLE : GONE);
        emptyView.setBackgroundResource(R.drawable.w3);
        emptyView.updateVisibility(AppState.getInstance().isTurntableGameOpen());
    }
}
