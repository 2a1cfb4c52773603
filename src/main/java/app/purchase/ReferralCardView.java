/*
 * Binds the referral card when its toast shows and drives the countdown. onShow reads the
 * manager's referral data and fills in the title, the caller's or the user's own portrait, and one
 * or two anchor cards. It then starts a Timer that runs CountdownTask every second. Tapping an
 * anchor's call text reports onAnchorLoaded and dismisses the card. When the card is dismissed,
 * onDismiss reports onFailed with the manager's wasTimedOut flag. remainingSeconds and
 * totalSeconds are package fields that the Timer thread updates.
 */
package app.purchase;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import giis.AnalyticsEvents;
import app.call2.AppState;
import app.model.UserItem;
import app.util3.AvatarLoader;
import app.util3.ImageLoader;
import app.util3.LanguageManager;
import app.util3.ViewUtils;

import com.hjq.xtoast.XToast;
import com.km.vidmeet.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Timer;

class ReferralCardView implements XToast.OnToastListener {
    final ReferralCardManager manager;
    View avatarView;
    private View leftCard;
    private View rightCard;
    private TextView nameText;
    private TextView countdownText;
    private ImageView portraitView;
    private ImageView backgroundView;
    /**
     * Seconds left, lowered by CountdownTask; it starts equal to totalSeconds.
     */
    int remainingSeconds;
    int totalSeconds;
    /**
     * Width passed to AvatarLoader: 122.5 when two anchors are shown, 255 for one.
     */
    private float imageWidth;
    private Timer countdownTimer;

    ReferralCardView(final ReferralCardManager manager) {
        this.manager = manager;
    }

    private void bindAnchorCard(View view, UserItem anchorInfo) {
        TextView callNowText = view.findViewById(R.id.ajs);
        TextView informationText = view.findViewById(R.id.ao6);
        ImageView portraitImage = view.findViewById(R.id.wm);

        callNowText.setText(LanguageManager.getInstance().getString(R.string.ux));
        informationText.setText(anchorInfo.getNick() + " , " + anchorInfo.getAge());

        String avatarUrl = anchorInfo.getAvatar();
        // Without an avatar URL, a rounded sex icon for sex 2 is shown instead.
        if (avatarUrl == null || avatarUrl.isEmpty()) {
            int sexIcon = AppState.getInstance().getSexIconRes(2);
            ImageLoader.loadRoundedImage(view.getContext(), sexIcon, sexIcon, ViewUtils.dpToPxDefault(10.0F), portraitImage);
        } else {
            // Loaded after 100 ms. imageWidth is read when the delayed load runs, and onShow has
            // set it before binding.
            portraitImage.postDelayed(() -> loadPortrait(portraitImage, view, avatarUrl, anchorInfo), 100);
        }

        callNowText.setOnClickListener(v -> onCardClick(anchorInfo, v));
    }

    private void loadPortrait(ImageView portraitImage, View parent, String avatarUrl, UserItem anchorInfo) {
        if (portraitImage != null) {
            AvatarLoader.loadAvatar(parent.getContext(), avatarUrl, anchorInfo.getSex(), portraitImage, 10.0F, 200.0F, imageWidth);
        }
    }

    @SensorsDataInstrumented
    private void onCardClick(UserItem anchorInfo, View v) {
        // The listener learns which anchor was chosen before the card is dismissed.
        if (manager.listener != null) {
            manager.listener.onAnchorLoaded(anchorInfo);
        }

        AnalyticsEvents.trackOperatingResource("1", "1011");
        manager.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void updateCountdownText() {
        if (countdownText != null) {
            // For example, 7 remaining seconds shows as "7s".
            String text = remainingSeconds + "s";
            countdownText.setText(text);
        }
    }

    /**
     * Called from the Timer thread, so the text update is posted to the view's thread.
     */
    final void refreshCountdown() {
        if (countdownText != null) {
            countdownText.post(this::updateCountdownText);
        }
    }

    private void startCountdown() {
        // Stopping first keeps at most one Timer per card if the countdown is restarted.
        stopCountdown();
        refreshCountdown();

        countdownTimer = new Timer();
        // The first tick comes after one second, then one tick every second.
        countdownTimer.schedule(new CountdownTask(this), 1000, 1000);
    }

    final void stopCountdown() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    @Override
    public void onShow(XToast<?> toast) {
        View root = toast.getContentView();

        avatarView = root.findViewById(R.id.q7);
        leftCard = root.findViewById(R.id.q8);
        rightCard = root.findViewById(R.id.at0);
        nameText = root.findViewById(R.id.aqb);
        countdownText = root.findViewById(R.id.aq7);
        portraitView = root.findViewById(R.id.wm);
        backgroundView = root.findViewById(R.id.sp);

        // Both start at the same countdown time, so CountdownTask can count ticks as their
        // difference.
        remainingSeconds = manager.referralData.getCountdownTime();
        totalSeconds = manager.referralData.getCountdownTime();

        nameText.setText(manager.referralData.isTitleEmpty() ? LanguageManager.getInstance().getString(R.string.xo) : manager.referralData.getTitle());
        startCountdown();
        ImageLoader.loadRoundedImage(root.getContext(), R.drawable.a6v, R.drawable.a6v, ViewUtils.dpToPxDefault(20.0F), backgroundView);

        String imageUrl;
        // A null or blank caller portrait falls back to the user's own avatar.
        if (manager.callingAnchorPortrait == null || manager.callingAnchorPortrait.trim().length() == 0) {
            imageUrl = AppState.getInstance().getUserInfo().getAvatar();
        } else {
            imageUrl = manager.callingAnchorPortrait;
        }

        ImageLoader.loadCircleUrlImage(root.getContext(), imageUrl, R.drawable.rz, portraitView);

        ArrayList<UserItem> users = manager.referralData.getList();
        // With two or more anchors, the first two fill avatarView and leftCard and any further
        // ones are not shown; with one anchor, only avatarView stays. get(0) relies on
        // onDataLoaded showing the card only when isListEmpty() is false.
        if (users.size() > 1) {
            imageWidth = 122.5f;
            rightCard.setVisibility(View.VISIBLE);
            bindAnchorCard(avatarView, users.get(0));
            bindAnchorCard(leftCard, users.get(1));
        } else {
            imageWidth = 255;
            rightCard.setVisibility(View.GONE);
            leftCard.setVisibility(View.GONE);
            bindAnchorCard(avatarView, users.get(0));
        }
    }

    @Override
    public void onDismiss(XToast<?> toast) {
        // Reports true only after the countdown reached zero. start() and the close button set the
        // flag to false.
        if (manager.listener != null) {
            manager.listener.onFailed(manager.wasTimedOut);
        }
    }
}
