/*
 * Shows a placeholder panel with an icon, a title, a subtitle and an action text, all filled from
 * LanguageManager when the view is built. Tapping the action asks the host activity's
 * TurntableGamePresenter for game details. The reply's status code then decides whether
 * SpinActivity opens, a toast appears, or a toast appears and an event is posted. updateVisibility
 * switches the panel between a state that offers the action and one that shows only the subtitle.
 * The view must be created with an MvpActivity context whose presenter is a
 * TurntableGamePresenter, or a tap fails with ClassCastException.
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

import app.ui.base.MvpActivity;
import app.eventbus.RxEventManager;
import app.promo.SpinActivity;
import app.promo.TurntableGamePresenter;
import app.model.LotteryResponse;
import app.util3.LanguageManager;

import com.faceunity.myrelfu.ui.ToastUtil;
import com.km.vidmeet.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class LotteryEmptyView extends FrameLayout {
    private ImageView icon;
    private TextView actionText;
    private TextView titleText;
    private TextView subtitleText;

    public LotteryEmptyView(@NonNull Context context) {
        this(context, null);
    }

    public LotteryEmptyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LotteryEmptyView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // Inflating with attachToRoot true places the layout's children inside this frame, and the
        // findViewById calls below depend on that.
        LayoutInflater.from(getContext()).inflate(R.layout.k8, this, true);

        icon = findViewById(R.id.vq);
        actionText = findViewById(R.id.ams);
        titleText = findViewById(R.id.akm);
        subtitleText = findViewById(R.id.akn);

        // The title gets two localized lines, the second ending in a period, while the subtitle
        // shows only the first of them.
        String subtitle = LanguageManager.getInstance().getString(R.string.a2p) + "\n" + LanguageManager.getInstance().getString(R.string.yo) + ".";
        titleText.setText(subtitle);
        subtitleText.setText(LanguageManager.getInstance().getString(R.string.a2p));
        actionText.setText(LanguageManager.getInstance().getString(R.string.yq));

        actionText.setOnClickListener(v -> {
            onButtonClick(v);
        });
    }

    private void showResult(LotteryResponse response) {
        if (response == null) {
            return;
        }
        if (actionText == null) {
            return;
        }
        // Status 0 opens SpinActivity with the returned data and -1 shows one toast. Any other
        // code shows a different toast and posts event 10613 with an empty payload, and a null
        // response does nothing.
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
        MvpActivity activity = (MvpActivity) getContext();
        TurntableGamePresenter presenter = (TurntableGamePresenter) activity.getPresenter();

        presenter.getGameDetails(response -> {
            showResult(response);
        });
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * Passing true shows the icon, title and action and hides the subtitle. Passing false inverts
     * all four.
     */
    public void updateVisibility(boolean showGoMaleLottery) {
        if (icon == null) {
            return;
        }
        if (showGoMaleLottery) {
            icon.setVisibility(VISIBLE);
            titleText.setVisibility(VISIBLE);
            actionText.setVisibility(VISIBLE);
            subtitleText.setVisibility(GONE);
        } else {
            icon.setVisibility(GONE);
            titleText.setVisibility(GONE);
            actionText.setVisibility(GONE);
            subtitleText.setVisibility(VISIBLE);
        }
    }
}
