/*
 * Builds countdown popups: each factory fills a fresh instance with text from string resources, a
 * countdown in seconds and its creation time in epoch seconds. The popup factories choose text and
 * base cooldown by whether the session user is charged, while the coupon factories always use the
 * charged text. The factories that take temp clamp the countdown to between 1 and 30.
 */
package JNI.pack.models;

import com.km.colorful_cat.data.local.UserSession;
import com.km.colorful_cat.utils.ValuesUtils;
import com.km.vidmeet.R;

public class Insufficient {

    private String content;
    private int countdown;
    private long timestamp;

    /**
     *余额不足
     */
    public static Insufficient PopupInsTyped(int temp) {
        Insufficient instance = new Insufficient();
        // Reads the session user, so user info must be loaded before this is called.
        boolean isCharged = UserSession.getInstance().getUserInfo().isChargedUser();
        String content = isCharged ? ValuesUtils.getInstance().getString(R.string.popup_charged_float) : ValuesUtils.getInstance().getString(R.string.popup_free_float);
        instance.setContent(content);
        int cd = isCharged ? 30 : 25;  // 取得冷卻 付費用戶 -> 30秒   免費用戶 ->25秒
        // Subtracts temp from the cooldown, then clamps: a charged user with temp 12 gets 18, temp
        // 40 gives -10 and becomes 1, and a free user with temp -10 gives 35 and becomes 30.
        int sysTemp = cd - temp;
        instance.setCountdown(sysTemp);
        if(sysTemp<=0){
            instance.setCountdown(1);
        }else if(sysTemp>30){
            instance.setCountdown(30);
        }
        // Integer division drops the milliseconds, so 1700000000999 ms stores 1700000000.
        instance.setTimestamp(System.currentTimeMillis() / 1000);

        return  instance;
    }

    public static Insufficient PopupInsTyped() {
        Insufficient instance = new Insufficient();
        boolean isCharged = UserSession.getInstance().getUserInfo().isChargedUser();
        String content = isCharged ? ValuesUtils.getInstance().getString(R.string.popup_charged_float) : ValuesUtils.getInstance().getString(R.string.popup_free_float);
        instance.setContent(content);
        // With no temp the full cooldown is used, unclamped.
        int countdown = isCharged ? 30 : 25;  // 取得冷卻 付費用戶 -> 30秒   免費用戶 ->25秒
        instance.setCountdown(countdown);
        instance.setTimestamp(System.currentTimeMillis() / 1000);

        return  instance;
    }


    /**
     * 優惠券結束
     */
    public static Insufficient couponsInsTyped(int temp) {
        Insufficient instance = new Insufficient();
        String content = ValuesUtils.getInstance().getString(R.string.popup_charged_float);
        instance.setContent(content);

        int cd = 30;  // 取得冷卻 -> 30秒
        // Same clamp with a fixed base of 30: temp 5 gives 25, temp 31 gives 1.
        int sysTemp = cd - temp;
        instance.setCountdown(sysTemp);
        if(sysTemp<=0){
            instance.setCountdown(1);
        }else if(sysTemp>30){
            instance.setCountdown(30);
        }
        instance.setTimestamp(System.currentTimeMillis() / 1000);

        return  instance;
    }

    /**
     * 優惠券結束
     */
    public static Insufficient couponsInsTypedLess(int temp) {
        Insufficient instance = new Insufficient();
        String content = ValuesUtils.getInstance().getString(R.string.popup_charged_float);
        instance.setContent(content);

        // Uses temp itself as the countdown instead of subtracting it: 45 becomes 30, 0 becomes 1,
        // 12 stays 12.
        instance.setCountdown(temp);
        if(temp<=0){
            instance.setCountdown(1);
        }else if(temp>30){
            instance.setCountdown(30);
        }
        instance.setTimestamp(System.currentTimeMillis() / 1000);

        return  instance;
    }

    public String getContent() {
        return content;
    }

    public int getCountdown() {
        return countdown;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
