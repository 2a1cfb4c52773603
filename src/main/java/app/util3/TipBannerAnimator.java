/*
 * Loops a banner that zooms in a user's avatar, fades it out, waits, then moves to the next user,
 * while a chat bubble with rotating text fades in and out partway through each cycle. setUsers
 * starts the loop by calling fadeInAvatar. The avatar animator's start schedules showChatBubble
 * and its end starts fadeOutAnimator; that animator's end notifies the listener, advances
 * userIndex and schedules the next fadeInAvatar on the shared Handler. The destroyed flag,
 * together with destroy's removal of posted runnables and its cancelling of the animators, stops
 * the loop.
 */
package app.util3;


import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.km.vidmeet.R;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.model.OnlineListResponse;

import app.call2.AppState;

public class TipBannerAnimator {

    /**
     * This class calls only onAnimationEnd, once per cycle after the avatar fade-out.
     */
    public interface AnimationListener {

        void onAnimationStart();

        void onAnimationEnd();

    }

    private final String tag = TipBannerAnimator.class.getSimpleName();

    private final Context context;
    private final ImageView avatarView;
    private final View chatLayout;
    private final ImageView chatAvatarView;
    private final TextView bottomText;

    private final List<OnlineListResponse.OnlineUser> users = new ArrayList<>();
    private final List<String> texts = new ArrayList<>();

    /**
     * userIndex picks the avatar for the current cycle and advances once per fade-out; textIndex
     * advances once per chat bubble.
     */
    private int userIndex = 0;
    private int textIndex = 0;

    private boolean destroyed = false;

    /**
     * The no-argument Handler binds to the constructing thread's Looper, so the constructor has to
     * run on a thread that has one.
     */
    private final Handler handler = new Handler();

    private final Runnable textRunnable = this::showChatBubble;

    private final Runnable avatarRunnable = this::fadeInAvatar;

    private final AnimatorSet avatarAnimator;
    private final AnimatorSet fadeOutAnimator;
    private final AnimatorSet chatAnimator;

    private AnimationListener listener;

    public TipBannerAnimator(Context context, ImageView avatarView, SVGAImageView mountain, TextView tvTop, TextView tvBottom, View chatLayout) {
        this.context = context;
        this.avatarView = avatarView;
        this.chatLayout = chatLayout;
        this.chatAvatarView = chatLayout.findViewById(R.id.sk);
        this.bottomText = tvBottom;

        // Start values match the from-values of avatarAnimator, so the first frame does not jump.
        avatarView.setAlpha(0f);
        avatarView.setScaleY(0.4f);
        avatarView.setScaleX(0.4f);

        chatLayout.setAlpha(0f);

        avatarAnimator = new AnimatorSet();
        fadeOutAnimator = new AnimatorSet();
        chatAnimator = new AnimatorSet();

        // The children are built once here and replayed on every cycle.
        Animator alphaTo = ObjectAnimator.ofFloat(avatarView, "alpha", 0f, 1f).setDuration(1000);
        Animator scaleX = ObjectAnimator.ofFloat(avatarView, "scaleX", 0.4f, 1f).setDuration(1000);
        Animator scaleY = ObjectAnimator.ofFloat(avatarView, "scaleY", 0.4f, 1f).setDuration(1000);
        avatarAnimator.play(alphaTo).with(scaleX).with(scaleY);

        Animator avatarOut = ObjectAnimator.ofFloat(avatarView, "alpha", 1f, 0f).setDuration(1400);
        // The fade-out waits 500 ms, so the avatar stays fully visible briefly before its 1400 ms
        // fade.
        avatarOut.setStartDelay(500L);
        fadeOutAnimator.play(avatarOut);

        Animator chatIn = ObjectAnimator.ofFloat(chatLayout, "alpha", 0f, 1f).setDuration(700);
        Animator chatOut = ObjectAnimator.ofFloat(chatLayout, "alpha", 1f, 0f).setDuration(700);
        // Because of before(), the delay counts from the end of chatIn: 700 ms in, 3600 ms held
        // and 700 ms out, 5000 ms in total.
        chatOut.setStartDelay(3600L);
        chatAnimator.play(chatIn).before(chatOut);

        List<String> extraTitles = AppState.getInstance().getExtraTitles();
        // Shuffles the list object returned by getExtraTitles in place and shows one random entry,
        // or the fallback string when the list is empty.
        Collections.shuffle(extraTitles);
        if (extraTitles.size() > 0) {
            String t1 = extraTitles.get(0);
            tvTop.setText(t1);
        } else {
            tvTop.setText(LanguageManager.getInstance().getString(R.string.a94));
        }

        List<String> titles = AppState.getInstance().getTitles();
        this.texts.addAll(titles);
        Collections.shuffle(this.texts);

        // 优先加载出头像，然后加载对应的
        avatarAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationStart(Animator animation) {
                if (destroyed) {
                    return;
                }
                mountain.startAnimation();
                // The bubble opens 2200 ms after the avatar starts, which is 1200 ms after the
                // 1000 ms zoom-in ends; it lasts 5000 ms and ends at 7200 ms.
                handler.postDelayed(textRunnable, 2200);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (destroyed) {
                    return;
                }
                fadeOutAvatar();
            }

        });

        fadeOutAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {

                if (destroyed) {
                    return;
                }

                // A full cycle is the 1000 ms zoom, then 500 + 1400 ms of fade-out, then the 4000
                // ms wait, 6900 ms in all. The next bubble therefore opens at 9100 ms, after this
                // one has closed at 7200 ms.
                if (TipBannerAnimator.this.listener != null) {
                    TipBannerAnimator.this.listener.onAnimationEnd();
                }

                TipBannerAnimator.this.userIndex++;
                // Wraps to the first user, e.g. index 2 of 3 becomes 3 and then 0; with no users
                // it resets to 0.
                if (TipBannerAnimator.this.userIndex >= users.size()) {
                    TipBannerAnimator.this.userIndex = 0;
                }

                // 4 秒间隔
                handler.postDelayed(avatarRunnable, 4000L);
            }

        });

    }

    private void fadeOutAvatar() {

        fadeOutAnimator.start();
    }

    private void fadeInAvatar() {

        if (destroyed) {
            return;
        }

        // Without users, the avatar animation still runs on whatever image the view already shows.
        if (users.size() > 0) {
            ImageLoader.loadCircleUrlImage(context, users.get(userIndex).getAvatar(), AppState.getInstance().getUserIconRes(), avatarView);
        }

        avatarView.clearAnimation();

        avatarAnimator.start();
    }

    private void showChatBubble() {

        if (users.size() > 0) {
            // Both avatars load the same userIndex, because userIndex changes only after the
            // fade-out that follows.
            ImageLoader.loadCircleUrlImage(context, users.get(userIndex).getAvatar(), AppState.getInstance().getUserIconRes(), avatarView);
            ImageLoader.loadCircleUrlImage(context, users.get(userIndex).getAvatar(), AppState.getInstance().getUserIconRes(), chatAvatarView);
        }

        if (texts.size() > 0) {

            String text = texts.get(textIndex);

            bottomText.setText(text);

            textIndex++;
            if (textIndex == texts.size()) {
                textIndex = 0;
            }

        } else {
            bottomText.setText(LanguageManager.getInstance().getString(R.string.a92));
        }

        chatLayout.clearAnimation();
        chatLayout.setAlpha(0f);

        chatAnimator.start();

    }

    public void destroy() {
        // Set first so that the end callbacks fired by the cancels below return early instead of
        // scheduling more work.
        destroyed = true;
        handler.removeCallbacks(textRunnable);
        handler.removeCallbacks(avatarRunnable);
        avatarView.clearAnimation();
        chatLayout.clearAnimation();
        fadeOutAnimator.cancel();
        avatarAnimator.cancel();
        chatAnimator.cancel();
    }

    public void setListener(AnimationListener listener) {
        this.listener = listener;
    }

    public void setUsers(List<OnlineListResponse.OnlineUser> userList) {
        // Appends to the existing list, so duplicates are kept, then shuffles and calls
        // fadeInAvatar again; the first call starts the loop.
        this.users.addAll(userList);
        Collections.shuffle(this.users);
        fadeInAvatar();
    }

}
