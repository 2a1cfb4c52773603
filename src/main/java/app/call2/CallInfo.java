package app.call2;

import app.runtime.RuntimeState;

import java.io.Serializable;
import java.util.Map;

import app.match4.CardMessage;
import app.match4.Settlement;

/**
 * Serializable snapshot of one call's peer and billing details. No serialVersionUID is declared,
 * so the JVM derives one from the class's members, and adding or removing members makes instances
 * serialized earlier fail to deserialize. Every accessor also clears all but the low four bits of
 * RuntimeState.flags.
 */
public class CallInfo implements Serializable {
    /**
     * Fields never set keep Java defaults: 0 for numbers, false for flags, and null for strings
     * and object references.
     */
    private int age;
    private String avatar;
    /**
     * This is a long, unlike the other numeric fields, which are int.
     */
    private long beginCoins;
    private String bonusRange;
    private int callFrom;
    private int callType;
    private String channelName;
    /**
     * Settlement, CardMessage and whatever Map is stored must themselves be serializable, or
     * writing a CallInfo throws NotSerializableException.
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
    /**
     * An int, so ids above Integer.MAX_VALUE cannot be held here.
     */
    private int toUid;
    private String tokenAgora;
    private String videoUrl;
    private String videoUrlCall;

    public void setAge(int age) {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        this.age = age;
    }

    public void setAvatar(String avatar) {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        this.avatar = avatar;
    }

    public void setBeginCoins(long beginCoins) {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        this.beginCoins = beginCoins;
    }

    public void setBonusRange(String bonusRange) {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        this.bonusRange = bonusRange;
    }

    public void setCallFrom(int callFrom) {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        this.callFrom = callFrom;
    }

    public void setCallType(int callType) {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        this.callType = callType;
    }

    public void setChannelName(String channelName) {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        this.channelName = channelName;
    }

    /**
     * Keeps the given Settlement reference, so the caller and this object share the same instance.
     */
    public void setChargeInfo(Settlement chargeInfo) {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        this.chargeInfo = chargeInfo;
    }

    public void setExtraCallType(int extraCallType) {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        this.extraCallType = extraCallType;
    }

    public void setExtraType(int extraType) {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        this.extraType = extraType;
    }

    public void setFocused(int focused) {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        this.focused = focused;
    }

    public void setGoodsSid(String goodsSid) {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        this.goodsSid = goodsSid;
    }

    public void setIpcountry(String ipcountry) {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        this.ipcountry = ipcountry;
    }

    public void setIsSigned(int isSigned) {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        this.isSigned = isSigned;
    }

    /**
     * The parameter drops the is prefix, but the field it writes is isMakeNewFriend, read back
     * through isMakeNewFriend().
     */
    public void setIsMakeNewFriend(boolean makeNewFriend) {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        isMakeNewFriend = makeNewFriend;
    }

    public void setMatchInform(CardMessage matchInform) {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        this.matchInform = matchInform;
    }

    public void setNick(String nick) {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        this.nick = nick;
    }

    public void setNotReleaseCallVideo(boolean notReleaseCallVideo) {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        this.notReleaseCallVideo = notReleaseCallVideo;
    }

    /**
     * Stores the caller's map itself, not a copy, so later changes the caller makes to that map
     * show through getPhotoMap.
     */
    public void setPhotoMap(Map<Integer, String> photoMap) {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        this.photoMap = photoMap;
    }

    public void setSessionId(String sessionId) {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        this.sessionId = sessionId;
    }

    public void setSex(int sex) {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        this.sex = sex;
    }

    /**
     * Same naming as setIsMakeNewFriend: the parameter drops the is prefix, and the value is read
     * back through isStrikeCall().
     */
    public void setIsStrikeCall(boolean strikeCall) {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        isStrikeCall = strikeCall;
    }

    public void setToUid(int toUid) {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        this.toUid = toUid;
    }

    public void setTokenAgora(String tokenAgora) {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        this.tokenAgora = tokenAgora;
    }

    public void setVideoUrl(String videoUrl) {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        this.videoUrl = videoUrl;
    }

    public void setVideoUrlCall(String videoUrlCall) {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        this.videoUrlCall = videoUrlCall;
    }

    public int getAge() {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        return age;
    }

    public String getAvatar() {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        return avatar;
    }

    public long getBeginCoins() {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        return beginCoins;
    }

    public String getBonusRange() {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        return bonusRange;
    }

    public int getCallFrom() {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        return callFrom;
    }

    public int getCallType() {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        return callType;
    }

    public String getChannelName() {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        return channelName;
    }

    public Settlement getChargeInfo() {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        return chargeInfo;
    }

    public int getExtraCallType() {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        return extraCallType;
    }

    public int getExtraType() {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        return extraType;
    }

    public int getFocused() {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        return focused;
    }

    public String getGoodsSid() {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        return goodsSid;
    }

    public String getIpcountry() {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        return ipcountry;
    }

    public int getIsSigned() {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        return isSigned;
    }

    public CardMessage getMatchInform() {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        return matchInform;
    }

    public String getNick() {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        return nick;
    }

    /**
     * Returns the stored map itself, so changes made through it alter this object's state.
     */
    public Map<Integer, String> getPhotoMap() {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        return photoMap;
    }

    public String getSessionId() {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        return sessionId;
    }

    public int getSex() {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        return sex;
    }

    public int getToUid() {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        return toUid;
    }

    public String getTokenAgora() {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        return tokenAgora;
    }

    public String getVideoUrl() {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        return videoUrl;
    }

    public String getVideoUrlCall() {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        return videoUrlCall;
    }

    public boolean isMakeNewFriend() {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        return isMakeNewFriend;
    }

    /**
     * This boolean is read through a get prefix rather than is, unlike isMakeNewFriend() and
     * isStrikeCall().
     */
    public boolean getNotReleaseCallVideo() {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        return notReleaseCallVideo;
    }

    public boolean isStrikeCall() {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        return isStrikeCall;
    }
}
