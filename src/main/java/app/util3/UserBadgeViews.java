/*
 * Sets the icons, texts and colors of wallet, banner and VIP views from the user state held by
 * AppState. Each method reads AppState at call time, so the views reflect the state as of the
 * latest call and must be updated again when it changes. Every method returns early when a passed
 * view is null. updateBunnyBanner and updateVipIcon also return early when no user info is loaded.
 */
package app.util3;


import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.km.vidmeet.R;

import app.model.UserInfoResponse;

import app.call2.AppState;

/**
 * Helper methods to update coin/diamond/banner/VIP images and colors consistently.
 */
public class UserBadgeViews {
    /**
     * Private constructor; the class holds only static helpers.
     */
    private UserBadgeViews() {}

    /**
     * The icon and text color depend on isFemaleUser. User info is read without a null check, so
     * this needs loaded user info that has a wallet.
     */
    public static void updateCoinsView(ImageView coinImage, TextView coinText) {
        UserInfoResponse.UserInfo userInfo = AppState.getInstance().getUserInfo();
        if (coinImage == null || coinText == null) {
            return;
        }
        if (AppState.getInstance().isFemaleUser()) {
            coinImage.setImageResource(R.drawable.r3);
            coinText.setTextColor(AppUtils.getAppContext().getResources().getColor(R.color.lg));
        } else {
            coinImage.setImageResource(R.drawable.qs);
            coinText.setTextColor(AppUtils.getAppContext().getResources().getColor(R.color.l6));
        }
        coinText.setText(String.valueOf(userInfo.getWallet().getCoins()));
    }

    /**
     * Always uses the same diamond icon; only the text color varies, resolved from the given
     * resource id.
     */
    public static void updateDiamondsView(ImageView diamondImage, TextView diamondText, int textColorResId) {
        UserInfoResponse.UserInfo userInfo = AppState.getInstance().getUserInfo();
        if (diamondImage == null || diamondText == null) {
            return;
        }
        diamondImage.setImageResource(R.drawable.r3);
        diamondText.setTextColor(ContextCompat.getColor(AppUtils.getAppContext(), textColorResId));
        diamondText.setText(String.valueOf(userInfo.getWallet().getDiamonds()));
        diamondText.invalidate();
    }

    /**
     * Does nothing when the user info or any view is null. The arrow shows only outside
     * isSecondState.
     */
    public static void updateBunnyBanner(View rootBanner, ImageView bunnyIcon, TextView actionText, ImageView arrowIcon) {
        if (AppState.getInstance().getUserInfo() == null || rootBanner == null || bunnyIcon == null || actionText == null || arrowIcon == null) {
            return;
        }
        if (AppState.getInstance().isSecondState()) {
            rootBanner.setBackgroundResource(R.drawable.uy);
            bunnyIcon.setImageResource(R.drawable.qb);
            actionText.setText(R.string.ur);
            actionText.setTextColor(ContextCompat.getColor(AppUtils.getAppContext(), R.color.nb));
            arrowIcon.setVisibility(View.GONE);
        } else {
            rootBanner.setBackgroundResource(R.drawable.a0c);
            bunnyIcon.setImageResource(R.drawable.q9);
            actionText.setText(R.string.vt);
            actionText.setTextColor(ContextCompat.getColor(AppUtils.getAppContext(), R.color.n8));
            arrowIcon.setVisibility(View.VISIBLE);
        }
    }

    public static void updateVipIcon(ImageView vipIcon, boolean isBigIcon) {
        UserInfoResponse.UserInfo userInfo = AppState.getInstance().getUserInfo();
        if (userInfo == null || vipIcon == null) {
            return;
        }

        // The Vietnamese check matters only when the locale is not supported, because the
        // supported case is tested first.
        boolean supportedLocale = LocaleUtils.isSupported(vipIcon.getContext());
        boolean vietnamese = LocaleUtils.isVietnamese(vipIcon.getContext());

        // With vip 0 the icon starts as lr and is replaced by ls for supported locales or by lt
        // for Vietnamese. Any other vip value picks a7p or a7o by locale support alone.
        if (userInfo.getVip() == 0) {
            vipIcon.setImageResource(R.drawable.lr);
            if (supportedLocale) {
                vipIcon.setImageResource(R.drawable.ls);
            } else if (vietnamese) {
                vipIcon.setImageResource(R.drawable.lt);
            }
        } else {
            vipIcon.setImageResource(supportedLocale ? R.drawable.a7p : R.drawable.a7o);
        }

        // The 10 dp start and end margins apply only when the layout params support margins.
        // setLayoutParams is called so the changed margins take effect.
        ViewGroup.LayoutParams layoutParams = vipIcon.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) layoutParams;
            margins.setMarginStart(ViewUtils.dpToPxDefault(10.0f));
            margins.setMarginEnd(ViewUtils.dpToPxDefault(10.0f));
            vipIcon.setLayoutParams(margins);
        }
        vipIcon.invalidate();
    }
}
