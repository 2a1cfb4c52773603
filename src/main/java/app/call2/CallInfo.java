/*
 * Holds the details of one call as a mutable bean. Code that sets up a call fills it through the
 * setters, and readers get the same values back through the getters, with no validation or derived
 * values in between. Fields that are never set keep Java defaults, so numbers read 0, booleans
 * false and references null. Because the class is Serializable, an instance can be passed whole
 * between components that serialize it, and that requires every non-null field value to be
 * serializable as well.
 */
package app.call2;

import java.io.Serializable;
import java.util.Map;

import app.match4.CardMessage;
import app.match4.Settlement;

/**
 * Serializable snapshot of one call's peer and billing details. No serialVersionUID is declared,
 * so the JVM derives one from the class's members, and adding or removing members makes instances
 * serialized earlier fail to deserialize.
 */
public class CallInfo implements Serializable {
    private int age;
    private String avatar;
    /**
     * Only the coin count is a long, so values above Integer.MAX_VALUE fit here but would not fit
     * in the int fields around it.
     */
    private long beginCoins;
    private String bonusRange;
    private int callFrom;
    private int callType;
    private String channelName;
    /**
     * Java serialization writes this object and matchInform together with the call. Writing a
     * CallInfo therefore throws NotSerializableException if either one holds an instance whose
     * class is not Serializable, while null values are written as null.
     */
    private Settlement chargeInfo;
    private int extraCallType;
    private int extraType;
    private int focused;
    private String goodsSid;
    private String ipcountry;
    private boolean isMakeNewFriend;
    private int isSigned;
    private boolean isStrikeCall;
    private CardMessage matchInform;
    private String nick;
    private boolean notReleaseCallVideo;
    private Map<Integer, String> photoMap;
    private String sessionId;
    private int sex;
    private int toUid;
    private String tokenAgora;
    private String videoUrl;
    private String videoUrlCall;

    public void setAge(int age) {
        this.age = age;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBeginCoins(long beginCoins) {
        this.beginCoins = beginCoins;
    }

    public void setBonusRange(String bonusRange) {
        this.bonusRange = bonusRange;
    }

    public void setCallFrom(int callFrom) {
        this.callFrom = callFrom;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setChargeInfo(Settlement chargeInfo) {
        this.chargeInfo = chargeInfo;
    }

    public void setExtraCallType(int extraCallType) {
        this.extraCallType = extraCallType;
    }

    public void setExtraType(int extraType) {
        this.extraType = extraType;
    }

    public void setFocused(int focused) {
        this.focused = focused;
    }

    public void setGoodsSid(String goodsSid) {
        this.goodsSid = goodsSid;
    }

    public void setIpcountry(String ipcountry) {
        this.ipcountry = ipcountry;
    }

    public void setIsSigned(int isSigned) {
        this.isSigned = isSigned;
    }

    /**
     * The setter keeps the Is prefix but the getter is isMakeNewFriend(), so code that pairs
     * accessors by JavaBeans naming sees two properties, makeNewFriend and isMakeNewFriend. The
     * same holds for setIsStrikeCall and isStrikeCall, and direct calls are unaffected.
     */
    public void setIsMakeNewFriend(boolean makeNewFriend) {
        isMakeNewFriend = makeNewFriend;
    }

    public void setMatchInform(CardMessage matchInform) {
        this.matchInform = matchInform;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setNotReleaseCallVideo(boolean notReleaseCallVideo) {
        this.notReleaseCallVideo = notReleaseCallVideo;
    }

    /**
     * Stores the caller's map itself, and the getter hands that same map back, so changes made
     * through any holder of the reference show up here. When the call is serialized, the map
     * implementation must be serializable too.
     */
    public void setPhotoMap(Map<Integer, String> photoMap) {
        this.photoMap = photoMap;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setIsStrikeCall(boolean strikeCall) {
        isStrikeCall = strikeCall;
    }

    public void setToUid(int toUid) {
        this.toUid = toUid;
    }

    public void setTokenAgora(String tokenAgora) {
        this.tokenAgora = tokenAgora;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setVideoUrlCall(String videoUrlCall) {
        this.videoUrlCall = videoUrlCall;
    }

    public int getAge() {
        return age;
    }

    public String getAvatar() {
        return avatar;
    }

    public long getBeginCoins() {
        return beginCoins;
    }

    public String getBonusRange() {
        return bonusRange;
    }

    public int getCallFrom() {
        return callFrom;
    }

    public int getCallType() {
        return callType;
    }

    public String getChannelName() {
        return channelName;
    }

    public Settlement getChargeInfo() {
        return chargeInfo;
    }

    public int getExtraCallType() {
        return extraCallType;
    }

    public int getExtraType() {
        return extraType;
    }

    public int getFocused() {
        return focused;
    }

    public String getGoodsSid() {
        return goodsSid;
    }

    public String getIpcountry() {
        return ipcountry;
    }

    public int getIsSigned() {
        return isSigned;
    }

    public CardMessage getMatchInform() {
        return matchInform;
    }

    public String getNick() {
        return nick;
    }

    public Map<Integer, String> getPhotoMap() {
        return photoMap;
    }

    public String getSessionId() {
        return sessionId;
    }

    public int getSex() {
        return sex;
    }

    public int getToUid() {
        return toUid;
    }

    public String getTokenAgora() {
        return tokenAgora;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoUrlCall() {
        return videoUrlCall;
    }

    public boolean isMakeNewFriend() {
        return isMakeNewFriend;
    }

    /**
     * Uses the get prefix for a boolean, which JavaBeans also accepts, so it pairs with
     * setNotReleaseCallVideo as one property.
     */
    public boolean getNotReleaseCallVideo() {
        return notReleaseCallVideo;
    }

    public boolean isStrikeCall() {
        return isStrikeCall;
    }
}
