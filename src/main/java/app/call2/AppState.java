/*
 * Holds session-wide state for the app in one singleton that is created eagerly. The state covers
 * account credentials, the current user's profile and wallet, the server endpoint, heartbeat
 * intervals, catalogs of gifts, emotions, products and videos, and flags for calls and the UI.
 * Most members are plain getters and setters over fields that other code fills. A few members
 * derive answers from the stored profile: the isSigned-based states, the balance thresholds, the
 * sex-based icons and the call-matching rule in canMatch. setUserInfo is the one write with side
 * effects: it updates the pay manager's promo flag, the cached sex and a JSON copy in the
 * preference store.
 */
package app.call2;


import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.km.vidmeet.R;
import com.tencent.mmkv.MMKV;

import giis.GooglePayManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.model.IxteRenResponse;
import app.model.AppConfig;
import app.model.EmotionListResponse;
import app.model.GiftItem;
import app.model.ProductListResponse;
import app.model.UserInfoResponse;
import app.model.UserVideoListResponse;

import app.util3.AppUtils;
import app.util3.PreferenceStore;

import application.MainApplication;

public class AppState {

    /**
     * Created when the class loads, so getInstance needs no lazy check and never returns null; the
     * private constructor runs init before any caller can reach the instance.
     */
    private static volatile AppState instance = new AppState();

    /**
     * Starts as an empty profile holding an empty wallet, so the sex, icon and balance helpers can
     * read it before the server profile arrives; setUserInfo replaces it wholesale.
     */
    private UserInfoResponse.UserInfo userInfo;

    private boolean hasSetUInfo = false;
    /**
     * Stays 0 until setReqSex is called; inside this class only getReqSex reads it.
     */
    private int reqSex = 0;
    private int userId;
    private String token;
    private String tencentSign;
    private String sessionId;
    private int myServerPort;
    private String myServerAddress;
    // last known sex, used when no user info is set
    private int cachedSex = 0;
    private int unreadCount;
    /**
     * Only grows: addExtraTitles appends and nothing here removes entries, so passing the same
     * list twice keeps both copies.
     */
    private final List<String> extraTitles = new ArrayList<>();
    /**
     * A LinkedHashMap keeps gifts in insertion order; setGiftMap swaps in whatever map the caller
     * passes, so the order then depends on that map.
     */
    private Map<String,GiftItem> giftMap = new LinkedHashMap<>();
    private final List<String> titles = new ArrayList<>();
    /**
     * Both intervals default to 6 and are read back unchanged until setMatchHeartInterval or
     * setChatHeartInterval overwrite them.
     */
    private int matchHeartInterval = 6;
    private int chatHeartInterval = 6;

    /**
     * May stay null; getPhotoMap returns a fresh empty map in that case, so entries written into
     * that returned map are not kept here.
     */
    private Map<Integer, String> photoMap;

    /**
     * Default contact values that the getters return until setFacebookId, setWhatsAppId or
     * setEmail replace them.
     */
    private String facebookId = "100000000000000";

    private String whatsAppId = "10000000000";

    private String email = "contact@mail.example";

    /**
     * Final and handed out by reference from getEntryMap, so callers fill and clear it in place;
     * insertion order is kept.
     */
    private final Map<String, EmotionListResponse.Emotion> entryMap = new LinkedHashMap<>();

    private boolean releaseAllPlayer = false;

    private boolean turntableGameOpen;

    private List<ProductListResponse.CoinProduct> productList;
    private List<ProductListResponse.CoinProduct> showVideoProductList;

    private List<UserVideoListResponse.UserVideo> videoList;

    private double anchorReward;

    private boolean onlineCalling;

    private boolean callingOrInvited;

    private boolean blurEffect;

    private AppConfig appCnf;

    private IxteRenResponse anchorProfile;

    private final Flags flags = new Flags();

    /**
     * Per-session account flags; GooglePayManager sets the pay state to 1 after a purchase the
     * server has confirmed.
     */
    public static class Flags {
        private int payState;

        public int getPayState() {
            return payState;
        }

        public void setPayState(int payState) {
            this.payState = payState;
        }
    }

    public Flags getFlags() {
        return flags;
    }

    /**
     * Builds the empty profile and attaches a new wallet to it, so getWallet() on the initial
     * profile is not null.
     */
    private void init() {
        UserInfoResponse.Wallet wallet = new UserInfoResponse.Wallet();
        this.userInfo = new UserInfoResponse.UserInfo();
        this.userInfo.setWallet(wallet);
    }

    private AppState() {
        init();
    }

    public static AppState getInstance() {
        return instance;
    }

    /**
     * Returns a fixed constant; no field backs it and no setter changes it.
     */
    public int getAppId() {
        return 1400413507;
    }

    public String getWhatsAppId() {
        return whatsAppId;
    }

    public void setWhatsAppId(String whatsAppId) {

        this.whatsAppId = whatsAppId;
    }

    public String getTencentSign() {

        return tencentSign;
    }

    public String getToken() {

        return token;
    }

    public int getUid() {

        return userId;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public UserInfoResponse.UserInfo getUserInfo() {
        return userInfo;
    }


    public List<UserVideoListResponse.UserVideo> getVideoList() {
        return videoList;
    }

    public boolean isHasSetUInfo() {
        return hasSetUInfo;
    }

    /**
     * True only when isSigned is 0; with no profile held it answers false instead of throwing.
     */
    public boolean isZeroState() {
        if (this.userInfo == null) {

            return false;
        }
        return this.userInfo.getIsSigned() == 0;
    }

    public boolean isOnlineCalling() {
        return onlineCalling;
    }

    public boolean isBlurEffect() {
        return blurEffect;
    }

    /**
     * Any non-zero callParam allows the match, and so does a current user of sex 1. Otherwise
     * refusal happens only when callerSex is 2. In that case a receiver isSigned of 0 or 1
     * refuses, and -1 refuses only if the current user's isSigned is also -1; any other receiver
     * value allows. Example: callParam 0, own sex 2, callerSex 2, receiver -1, own -1 gives false;
     * own 0 instead gives true. dialogInfo is read only in the callerSex 2 branch.
     */
    public boolean canMatch(int callParam, int callerSex, DialogInfo dialogInfo) {
        if(callParam != 0) {
            return true;
        }
        UserInfoResponse.UserInfo userInfo = AppState.getInstance().getUserInfo();
        if(userInfo.getSex() == 1) {
            return true;
        }
        if(callerSex == 2) {
            int receiverIsSigned = dialogInfo.getIsSigned();
            int sendIsSigned = userInfo.getIsSigned();
            if(receiverIsSigned == -1) {
                if(sendIsSigned == -1) {
                    return false;
                }
            } else if(receiverIsSigned == 0) {
                return false;
            } else if(receiverIsSigned == 1) {
                return false;
            }
        }
        return true;
    }

    public boolean isCallingOrInvited() {
        return callingOrInvited;
    }

    /**
     * Sex 2 counts as female and 1 as male throughout this class; any other value, such as the 0
     * of the initial empty profile, makes both checks false.
     */
    public boolean isFemaleUser() {

        return userInfo.getSex() == 2;
    }

    public boolean isMaleUser() {

        return userInfo.getSex() == 1;
    }

    public boolean isReleaseAllPlayer() {

        return releaseAllPlayer;
    }

    public boolean isAppAllowed() {

        return AppUtils.isAllowed();
    }

    /**
     * True for isSigned 0 or 1; -1 or any other value gives false.
     */
    public boolean hasAccountFlag() {
        if (this.userInfo == null) {

            return false;
        }
        return this.isZeroState() || this.isSecondState();
    }

    public boolean isSecondState() {
        if (this.userInfo == null) {

            return false;
        }
        return this.userInfo.getIsSigned() == 1;
    }

    public boolean isTurntableGameOpen() {
        return turntableGameOpen;
    }

    /**
     * Any non-zero vip counts, which is the same test setUserInfo passes to the pay manager's
     * promo flag.
     */
    public boolean isUserInfoFlagged() {
        if (this.userInfo == null) {

            return false;
        }
        return this.userInfo.getVip() != 0;
    }

    /**
     * A strict comparison, so a balance of exactly 10 gives false. With a balance of 59, this
     * check gives false while the 60 and 120 checks give true.
     */
    public boolean isBalanceUnder10() {
        UserInfoResponse.UserInfo user = this.getUserInfo();
        return user.getWallet().getBalance() < 10L;
    }

    public void setAnchorProfile(IxteRenResponse anchorProfile) {

        this.anchorProfile = anchorProfile;
    }

    public void setAnchorReward(double anchorReward) {

        this.anchorReward = anchorReward;
    }

    /**
     * Mirrors the flag into the default MMKV store under the key online_calling so it persists
     * beyond the in-memory field. initMMKV runs first so the store is ready even if this is called
     * early.
     */
    public void setOnlineCalling(boolean appBackgroundWithInVideoCall) {
        this.onlineCalling = appBackgroundWithInVideoCall;

        AppUtils.initMMKV();
        MMKV.defaultMMKV().putBoolean("online_calling", onlineCalling);
    }

    public void addTitles(List<String> titles) {
        if (titles != null) {
            this.titles.addAll(titles);
        }
    }

    /**
     * Diversion settings are applied only for a non-null config, but the argument is stored even
     * when null, which clears any earlier config.
     */
    public void setAppCnf(AppConfig appCnf) {
        if(appCnf!=null) {
            AppUtils.applyDiversionConfig(appCnf);
        }
        this.appCnf = appCnf;
    }

    public void addExtraTitles(List<String> titles) {
        if (titles != null) {
            this.extraTitles.addAll(titles);
        }
    }

    public void setBlurEffect(boolean blurEffect) {

        this.blurEffect = blurEffect;
    }

    public boolean isBalanceUnder60() {
        UserInfoResponse.UserInfo user = this.getUserInfo();
        return user.getWallet().getBalance() < 60L;
    }

    public void setCallingOrInvited(boolean callingOnOrInvitedOn) {

        this.callingOrInvited = callingOnOrInvitedOn;
    }

    public boolean isBalanceUnder120() {
        UserInfoResponse.UserInfo user = this.getUserInfo();
        return user.getWallet().getBalance() < 120L;
    }

    public void setChatHeartInterval(int chatHeartInterval) {

        this.chatHeartInterval = chatHeartInterval;
    }

    public IxteRenResponse getAnchorProfile() {

        return anchorProfile;
    }

    /**
     * Does nothing unless both views are given. For sex 2 it swaps the icon, colors the text with
     * the given color resource and shows the wallet's diamond count. Every other sex keeps the
     * current icon and color and shows the balance instead; colorResId and context are not used on
     * that path.
     */
    public void updateCoinsView(ImageView coinIcon, TextView coinView, int colorResId, Context context) {
        if (coinIcon != null && coinView != null) {
            int sex = this.userInfo.getSex();
            if(sex == 2) {
                coinIcon.setImageResource(R.drawable.r3);
                coinView.setTextColor(ContextCompat.getColor(context, colorResId));
                coinView.setText(String.valueOf(this.userInfo.getWallet().getDiamond()));
                coinView.invalidate();

            } else {
                coinView.setText(String.valueOf(this.userInfo.getWallet().getBalance()));
            }
        }
    }

    public double getAnchorReward() {

        return anchorReward;
    }

    public void setEmail(String email) {

        this.email = email;
    }

    public AppConfig getAppCnf() {

        return appCnf;
    }

    public void setFacebookId(String facebookId) {

        this.facebookId = facebookId;
    }

    /**
     * Gives the same mapping as getSexIconRes, but for the current user: sex 1 and sex 2 each get
     * their own icon, and every other value gets the third.
     */
    public int getUserIconRes() {
        if(this.isMaleUser()) {
            return R.drawable.s8;
        } else if(this.isFemaleUser()) {
            return R.drawable.rn;
        }
        return R.drawable.tb;
    }

    public void setGiftMap(Map<String, GiftItem> giftMap) {

        this.giftMap = giftMap;
    }

    public int getSexIconRes(int sex) {
        if(sex == 1) {
            return R.drawable.s8;
        } else if(sex == 2) {
            return R.drawable.rn;
        }
        return R.drawable.tb;
    }

    public void setHasSetUInfo(boolean hasSetUInfo) {

        this.hasSetUInfo = hasSetUInfo;
    }

    public int getChatHeartInterval() {

        return chatHeartInterval;
    }

    /**
     * Sets all three credentials at once; setUid, setToken and setTencentSign change them one at a
     * time.
     */
    public void setAccount(int uid, String token, String sign) {

        this.userId = uid;
        this.token = token;
        this.tencentSign = sign;
    }

    public String getEmail() {

        return email;
    }

    public void setMatchHeartInterval(int matchHeartInterval) {

        this.matchHeartInterval = matchHeartInterval;
    }

    public Map<String, EmotionListResponse.Emotion> getEntryMap() {

        return entryMap;
    }

    public void setMyServerAddress(String myServerAddress) {
        this.myServerAddress = myServerAddress;
    }

    public String getFacebookId() {

        return facebookId;
    }

    public void setMyServerPort(int myServerPort) {
        this.myServerPort = myServerPort;
    }

    public Map<String, GiftItem> getGiftMap() {

        return giftMap;
    }

    public void setPhotoMap(Map<Integer, String> photoMap) {

        this.photoMap = photoMap;
    }

    public void setProductList(List<ProductListResponse.CoinProduct> productList) {

        this.productList = productList;
    }

    public int getMatchHeartInterval() {

        return matchHeartInterval;
    }

    public void setReleaseAllPlayer(boolean releaseAllPlayer) {

        this.releaseAllPlayer = releaseAllPlayer;
    }

    public List<String> getTitles() {

        return titles;
    }

    public void setReqSex(int reqSex) {

        this.reqSex = reqSex;
    }

    public List<String> getExtraTitles() {

        return extraTitles;
    }

    public void setSessionId(String sessionId) {

        this.sessionId = sessionId;
    }

    public String getMyServerAddress() {

        return myServerAddress;
    }

    public void setShowVideoProductList(List<ProductListResponse.CoinProduct> showVideoProductList) {

        this.showVideoProductList = showVideoProductList;
    }

    public int getMyServerPort() {

        return myServerPort;
    }

    public void setTencentSign(String sign) {

        this.tencentSign = sign;
    }

    public Map<Integer, String> getPhotoMap() {

        // Never returns null, but the empty map it falls back to is new on each call and is not
        // stored.
        return photoMap == null ? new LinkedHashMap<>() : photoMap;
    }

    public void setToken(String token) {

        this.token = token;
    }

    public List<ProductListResponse.CoinProduct> getProductList() {

        return productList;
    }

    public void setTurntableGameOpen(boolean turntableGameOpen) {

        this.turntableGameOpen = turntableGameOpen;

        StringBuilder log = new StringBuilder();
        log.append("setTurntableGameOpen ")
                .append(this.turntableGameOpen);
    }

    public int getReqSex() {

        return reqSex;
    }

    public void setUid(int uid) {

        this.userId = uid;
    }

    /**
     * Falls back to cachedSex when no profile is held. Because setUserInfo refreshes cachedSex,
     * the fallback is the sex of the last profile set, or 0 if none has been set.
     */
    public int getSex() {
        if(this.userInfo == null) {
            return cachedSex;
        }
        return this.userInfo.getSex();
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public String getSessionId() {

        return sessionId;
    }

    /**
     * The argument's vip is read before anything is stored, so a null argument throws and leaves
     * all state unchanged. After that the profile and cachedSex are replaced. A JSON copy is
     * written under user_info_cache only when the preference store exists and reports itself
     * initialized; otherwise the cache write is skipped without error.
     */
    public void setUserInfo(UserInfoResponse.UserInfo userInfo) {

        GooglePayManager.Companion.getInstance().getPromoShown().set(userInfo.getVip() != 0);

        this.userInfo = userInfo;
        cachedSex = userInfo.getSex();
        PreferenceStore preferenceStore = PreferenceStore.getInstance();
        if (preferenceStore != null && preferenceStore.ensureInitialized()) {
            preferenceStore.putString("user_info_cache", MainApplication.getInstance().getGson().toJson(this.userInfo));
        }
    }

    public List<ProductListResponse.CoinProduct> getShowVideoProductList() {

        return showVideoProductList;
    }

    public void setVideoList(List<UserVideoListResponse.UserVideo> videoList) {

        this.videoList = videoList;
    }
}
