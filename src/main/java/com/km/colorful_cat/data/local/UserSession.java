/*
 * Holds process-wide session state for the signed-in user and app configuration in one eagerly
 * created singleton that callers reach through getInstance. Most members are plain fields that
 * setters fill from server responses and getters read back. setUserInfo is the hub: it pushes the
 * VIP flag to PaymentKit, caches the profile as JSON in MMKV, and records the last known sex for
 * getSex. The sign-state, sex and balance checks all read the current userInfo, which the
 * constructor seeds with an empty profile and wallet so they work before any login data arrives.
 * Only setUserInfo and setOnlineCalling persist anything; everything else lives in memory.
 */
package com.km.colorful_cat.data.local;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.km.colorful_cat.R;
import com.km.colorful_cat.VMeetApp;
import com.km.colorful_cat.analytics.PaymentKit;
import com.km.colorful_cat.data.model.api.AnchorProfile;
import com.km.colorful_cat.data.model.api.AppCnf;
import com.km.colorful_cat.data.model.api.BaseUInfo;
import com.km.colorful_cat.data.model.api.EmotionListResp;
import com.km.colorful_cat.data.model.api.GetUserInfoResponse;
import com.km.colorful_cat.data.model.api.GetUserVideoResponse;
import com.km.colorful_cat.data.model.api.Gift;
import com.km.colorful_cat.data.model.api.ProductListResponse;
import com.km.colorful_cat.utils.MmkvHelper;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UserSession {
    /**
     * Created when the class loads, so getInstance never returns null and needs no locking.
     */
    private static volatile UserSession instance = new UserSession();
    private int appType, appStatus, blockedCount, secondaryValue, lastSex;
    private boolean gameEnabled, loggedIn,onlineCalling, calling, turntableGameOpen, premium;
    private String avatarUrl, serverTag, appId, appKey,appChannel,appName, supportEmail;
    private int tagValue;
    private Map<Integer, String> cityNames;
    /**
     * These final lists only grow, through addBlockedWords and addKeywords, and their getters hand
     * out these same instances.
     */
    private final List<String> blockedWords, keywords;
    private List<ProductListResponse.CoinProduct> coinProducts, coinProductsExtra;
    private GetUserInfoResponse.ResponseData userInfo;
    private List<GetUserVideoResponse.UserVideo> userVideos;
    private Map<String, Gift> giftMap;
    private double coinRate;
    private AnchorProfile anchorProfile;
    /**
     * An insertion-ordered map with no setter, so callers fill it through the instance that
     * getEmotions returns.
     */
    private final Map<String, EmotionListResp.Emotion> emotions;
    private AppCnf appConfig;
    private int giftCount;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setUserVideos(List<GetUserVideoResponse.UserVideo> userVideos) {
        this.userVideos = userVideos;
    }

    public List<ProductListResponse.CoinProduct> getCoinProductsExtra() {
        return coinProductsExtra;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getAppChannel() {
        return appChannel;
    }

    public String getAppName() {
        return appName;
    }

    public int getAppType() {
        return appType;
    }

    public int getAppStatus() {
        return appStatus;
    }

    public GetUserInfoResponse.ResponseData getUserInfo() {
        return userInfo;
    }

    public List<GetUserVideoResponse.UserVideo> getUserVideos() {
        return userVideos;
    }

    /**
     * Returns the appKey field, the same value setAppKey writes and no separate secret.
     */
    public String getAppSecret() {
        return appKey;
    }

    private UserSession() {
        loggedIn = false;
        premium = false;
        giftCount = 0;
        blockedWords = new ArrayList<>();
        keywords = new ArrayList<>();
        // blockedCount and secondaryValue stay 6 until setBlockedCount or setSecondaryValue
        // overrides them.
        blockedCount = 6;
        secondaryValue = 6;
        emotions = new LinkedHashMap<>();
        // Seeded with an empty profile plus wallet so the balance checks and showBalance can call
        // getWallet before the first setUserInfo.
        this.userInfo = new GetUserInfoResponse.ResponseData();
        lastSex  = 0;
        GetUserInfoResponse.Wallet wallet = new GetUserInfoResponse.Wallet();
        this.userInfo.setWallet(wallet);



        this.giftMap = new LinkedHashMap<>();
        calling = false;
        gameEnabled = false;
        // App id, key and support email start with fixed defaults that setAppId, setAppKey and
        // setSupportEmail replace.
        appId = "YOUR_APP_ID";
        appKey = "YOUR_APP_KEY";
        supportEmail = "support@mail.example";
    }

    public static UserSession getInstance() {
        return instance;
    }

    public boolean isCalling() {
        return calling;
    }

    /**
     * True when isSigned is 0 or 1; any other value, such as -1, yields false.
     */
    public boolean hasSignState() {
        if (userInfo == null) {
            return false;
        }
        return isUnsigned() || isSigned();
    }

    public boolean isOnlineCalling() {
        return onlineCalling;
    }

    public boolean isPremium() {
        return premium;
    }


    /**
     * Returns false for every input without reading the arguments, and isRestricted below does the
     * same.
     */
    public boolean isBlockedForDialog(int sex, int dialogSex, CallDialogInfo dialogInfo) {
        return false;
    }

    // For request type 0 by a user whose sex is not 1, dialog type 2 is refused
    // when the dialog's sign state is 0 or 1, or when both sign states are -1.
    public boolean canAccess(int sex, int dialogSex, CallDialogInfo dialogInfo) {
        // Any nonzero request type is allowed without looking at the user or the dialog.
        if (sex != 0) {
            return true;
        }

        // Reads through the singleton rather than this, which is the same object because only one
        // instance exists.
        BaseUInfo info = UserSession.getInstance().getUserInfo();
        // Users with sex 1 pass whatever the sign states are.
        if (info.getSex() == 1) {
            return true;
        }

        if (dialogSex == 2) {
            int dialogSigned = dialogInfo.getIsSigned();
            int userSigned = info.getIsSigned();
            // Example: a dialog sign of 2 skips both refusals and returns true. A dialog sign of
            // -1 passes with a user sign of 0 and is refused with a user sign of -1.
            if (dialogSigned != -1) {
                if (dialogSigned == 0 || dialogSigned == 1) {
                    return false;
                }
            } else if (userSigned == -1) {
                return false;
            }
        }

        return true;
    }


    public boolean isRestricted(int sex, int dialogSex, CallDialogInfo dialogInfo) {
        return false;
    }
    public boolean isGameEnabled() {
        return gameEnabled;
    }


    public boolean isLoggedIn() {
        return loggedIn;
    }

    public boolean isUnsigned() {
        if (userInfo == null) {
            return false;
        }
        return userInfo.getIsSigned() == 0;
    }


    /**
     * Falls back to lastSex, which setUserInfo records, when no profile is held.
     */
    public int getSex() {
        if (userInfo == null) {
            return lastSex;
        }
        return userInfo.getSex();
    }

    public boolean isFemale() {
        // Here 2 means female and 1 means male, the same mapping getAvatarResBySex uses.
        return userInfo.getSex() == 2;
    }

    public boolean isMale() {
        return userInfo.getSex() == 1;
    }

    public boolean isSigned() {
        if (userInfo == null) {
            return false;
        }
        return userInfo.getIsSigned() == 1;
    }

    public boolean isTurntableGameOpen() {
        return turntableGameOpen;
    }

    private final static String USER_INFO_CACHE = "user_info_cache";

    public void setUserInfo(GetUserInfoResponse.ResponseData data) {
        // data is dereferenced before the assignment, so a null argument throws and leaves the
        // current profile in place. The PaymentKit VIP flag is set before caching, so it is
        // updated even when no cache is written.
        PaymentKit.Companion.getInstance().isVip().set(data.getVip() != 0);
        this.userInfo = data;
        if (data != null) {
            // Remembered so getSex still has a value if userInfo is ever null.
            lastSex = data.getSex();
            MmkvHelper kv = MmkvHelper.getInstance();

            // The JSON cache is written only when the MMKV helper exists and reports itself
            // initialized; otherwise the profile stays in memory only.
            if (kv != null && kv.ensureInitialized()) {
                kv.putString(USER_INFO_CACHE, VMeetApp.getInstance().getGson().toJson(userInfo));
            }

        }

    }

    public boolean isVip() {
        if (userInfo == null) {
            return false;
        }
        // Any nonzero vip value counts, the same test setUserInfo uses for the PaymentKit flag.
        return userInfo.getVip() != 0;
    }

    public boolean isBalanceLow() {
        // The comparison is strict: a balance of 10 is not low and 9 is. A balance of 50 makes
        // this false but the 60 and 120 checks true.
        return this.getUserInfo().getWallet().getBalance() < 10;
    }

    public boolean isBalanceBelow60() {
        return this.getUserInfo().getWallet().getBalance() < 60;
    }

    public boolean isBalanceBelow120() {
        return this.getUserInfo().getWallet().getBalance() < 120;
    }

    public void showBalance(ImageView coinIcon, TextView coinTextView, int color, Context context) {
        if (coinIcon == null || coinTextView == null) {
            return;
        }

        GetUserInfoResponse.ResponseData info = getUserInfo();
        // Sex 2 shows the diamond count with the diamond icon and a text color resolved from the
        // color resource id. Everyone else sees only the coin balance, with icon and color left as
        // they were.
        if (info.getSex() == 2) {
            coinIcon.setImageResource(R.drawable.icon_diamond);
            coinTextView.setTextColor(ContextCompat.getColor(context, color));
            coinTextView.setText(String.valueOf(info.getWallet().getDiamond()));
            coinTextView.invalidate();
        } else {
            coinTextView.setText(String.valueOf(info.getWallet().getBalance()));
        }
    }

    public void setAnchorProfile(AnchorProfile anchorProfile) {
        this.anchorProfile = anchorProfile;
    }

    public void setCoinRate(double coinRate) {
        this.coinRate = coinRate;
    }

    /**
     * Appends without removing duplicates and ignores null. Nothing here clears the list, so
     * repeated calls accumulate.
     */
    public void addBlockedWords(List<String> words) {
        if (words != null) {
            blockedWords.addAll(words);
        }
    }

    public void setOnlineCalling(boolean onlineCalling) {
        this.onlineCalling = onlineCalling;
        // Unlike the other flags, this one is also written to the default MMKV store under
        // online_calling.
        MMKV
                .defaultMMKV()
                .putBoolean("online_calling", this.onlineCalling);
    }

    public void addKeywords(List<String> data) {
        if (data != null) {
            keywords.addAll(data);
        }
    }

    public void setAppConfig(AppCnf appConfiguration) {
        this.appConfig = appConfiguration;
    }

    public void setPremium(boolean premium) {
        this.premium = premium;
    }

    public void setGameEnabled(boolean gameEnabled) {
        this.gameEnabled = gameEnabled;
    }

    public void setSecondaryValue(int secondaryValue) {
        this.secondaryValue = secondaryValue;
    }

    public void setBlockedCount(int blockedCount) {
        this.blockedCount = blockedCount;
    }

    public String getAppVersionEmail() {
        return supportEmail;
    }

    public void setServerTag(String serverTag) {
        this.serverTag = serverTag;
    }

    public Map<String, EmotionListResp.Emotion> getEmotions() {
        return emotions;
    }

    public void setTagValue(int tagValue) {
        this.tagValue = tagValue;
    }

    public String getAppId() {
        return appId;
    }

    public void setCityNames(Map<Integer, String> cityNames) {
        this.cityNames = cityNames;
    }

    /**
     * Returns the stored map itself, so changes made by callers show up in the session.
     */
    public Map<String, Gift> getGiftMap() {
        return giftMap;
    }

    public void setCoinProducts(List<ProductListResponse.CoinProduct> coinProducts) {
        this.coinProducts = coinProducts;
    }

    public void setCalling(boolean calling) {
        this.calling = calling;
    }

    public int getBlockedCount() {
        return blockedCount;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    public List<String> getBlockedWords() {
        return blockedWords;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public List<String> getKeywords() {
        return keywords;
    }

    public void setCoinProductsExtra(List<ProductListResponse.CoinProduct> coinProductsExtra) {
        this.coinProductsExtra = coinProductsExtra;
    }

    public String getServerTag() {
        return serverTag;
    }


    public void setAppChannel(String appChannel) {
        this.appChannel = appChannel;
    }

    public int getTagValue() {
        return tagValue;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public Map<Integer, String> getCityNames() {
        // When unset, returns a new empty map on every call, so entries put into it are not kept.
        if (cityNames == null) {
            return new LinkedHashMap<>();
        }
        return cityNames;
    }

    public void setTurntableGameOpen(boolean turntableGameOpen) {
        this.turntableGameOpen = turntableGameOpen;
        String message = "setTurntableGameOpen " + this.turntableGameOpen;
    }

    public List<ProductListResponse.CoinProduct> getCoinProducts() {
        return coinProducts;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public AppCnf getAppConfig() {
        return appConfig;
    }

    public void setGiftMap(Map<String, Gift> giftMap) {
        this.giftMap = giftMap;
    }



    /**
     * Writes appType, appName and appChannel in one call, the same fields their individual setters
     * change.
     */
    public void setAppInfo(int appType, String appName, String appChannel) {
        this.appType = appType;
        this.appName = appName;
        this.appChannel = appChannel;
    }

    public AnchorProfile getAnchorProfile() {
        return anchorProfile;
    }

    public void setSupportEmail(String supportEmail) {
        this.supportEmail = supportEmail;
    }

    public double getCoinRate() {
        return coinRate;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }


    public int getSecondaryValue() {
        return secondaryValue;
    }

    // SDK app id placeholder
    public int getAppCode() {
        return 0;
    }


    /**
     * 1 maps to the male default, 2 to the female default, and anything else, such as 0, to the
     * rectangular placeholder.
     */
    public int getAvatarResBySex(int sex) {
        if (sex == 1) {
            return R.drawable.icon_male_default;
        } else if (sex == 2) {
            return R.drawable.icon_female_default;
        }
        return R.drawable.icon_placeholder_rectangle;
    }

    /**
     * Same mapping as getAvatarResBySex, but driven by the current profile's sex through isMale
     * and isFemale.
     */
    public int getDefaultAvatarRes() {
        if (isMale()) {
            return R.drawable.icon_male_default;
        } else if (isFemale()) {
            return R.drawable.icon_female_default;
        }
        return R.drawable.icon_placeholder_rectangle;
    }

}
