/*
 * Shows a four-column grid of the gifts a user has received. onCreate wires the back button and
 * the list, then sends one request whose answer goes to the injected adapter on the main thread.
 * onDestroy disposes that request so a late answer never reaches a finished screen.
 */
package gifts;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.km.vidmeet.R;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import dagger.android.support.DaggerAppCompatActivity;
import io.reactivex.disposables.CompositeDisposable;

import app.api.ServerApi;
import app.call2.AppState;
import app.model.GiftListResponse;
import app.scheduler.AppSchedulerProvider;
import app.ui.MyGiftsAdapter;

/**
 * Gifts received by a user (extra_uid, the own uid when absent), loaded with Vmt.getReceivedGifts.
 */
public class MyGiftsActivity extends DaggerAppCompatActivity {
    @Inject
    ServerApi dataManager;
    @Inject
    AppSchedulerProvider schedulerProvider;
    @Inject
    MyGiftsAdapter adapter;

    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_gifts);
        findViewById(R.id.iv_my_gifts_back).setOnClickListener(v -> finish());
        RecyclerView rvGifts = findViewById(R.id.rv_my_gifts);
        rvGifts.setLayoutManager(new GridLayoutManager(this, 4));
        rvGifts.setAdapter(adapter);

        Map<String, Object> params = new LinkedHashMap<>();
        params.put("action", "Vmt.getReceivedGifts");
        // getIntExtra falls back to the own uid only when the extra is absent; an explicit value,
        // 0 included, is sent as given.
        params.put("receiveUid", getIntent().getIntExtra("extra_uid", AppState.getInstance().getUid()));
        // The request runs on the computation scheduler. An error is only printed, so the grid
        // keeps whatever it showed before.
        disposables.add(dataManager.getReceivedGifts(params)
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(this::showGifts, Throwable::printStackTrace));
    }

    private void showGifts(GiftListResponse response) {
        // Any nonzero status code is dropped without a message and the adapter keeps its old list.
        if (response.getStatus().getCode() == 0) {
            adapter.setGifts(response.getGifts());
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing before super cancels a request still in flight, so showGifts cannot run on a
        // destroyed activity.
        disposables.dispose();
        super.onDestroy();
    }
}
