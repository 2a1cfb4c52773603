/*
 * Carries the data for one call in a single Serializable object. It holds profile-style fields
 * (nick, avatar, age, sex, photoMap, ipcountry), channel and token strings, charge info, the
 * invite, accept and match signal payloads, a task list, user info and two video URLs. Every
 * member is a plain getter and setter pair with no checks or derived values. Whatever code fills
 * the object decides which fields a given call carries.
 */
package com.km.colorful_cat.data.local;

import com.km.colorful_cat.data.model.api.IxteRenResponse;
import com.km.colorful_cat.data.model.api.GetUserInfoResponse;
import com.km.colorful_cat.data.model.signal.ChargeInfo;
import com.km.colorful_cat.data.model.signal.SignalDataAcceptInform;
import com.km.colorful_cat.data.model.signal.SignalDataInviteInform;
import com.km.colorful_cat.data.model.signal.SignalDataMatchInform;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Only the default constructor exists, so a new instance holds null references, 0 ints and false
 * booleans until the setters run. Java serialization writes every non-null field, so one field
 * value whose type is not Serializable makes writing the object throw NotSerializableException.
 */
public class CallState implements Serializable {
    /**
     * Kept apart from videoUrl. Each has its own setter, and neither is copied from or derived
     * from the other.
     */
    private String videoUrlCall;
    private boolean isStrikeCall;

    public String getVideoUrlCall() {
        return videoUrlCall;
    }

    /**
     * Uses the get prefix rather than is, like getIsStrikeCall, so callers must use these exact
     * names.
     */
    public boolean getNotReleaseCallVideo() {
        return notReleaseCallVideo;
    }

    public boolean getIsStrikeCall() {
        return isStrikeCall;
    }

    public void setAcceptInform(SignalDataAcceptInform acceptInform) {
        this.acceptInform = acceptInform;
    }

    public SignalDataAcceptInform getAcceptInform() {
        return acceptInform;
    }

    public void setVideoUrlCall(String videoUrl) {
        this.videoUrlCall = videoUrl;
    }

    public void setNotReleaseCallVideo(boolean notReleaseCallVideo) {
        this.notReleaseCallVideo = notReleaseCallVideo;
    }

    private boolean notReleaseCallVideo;
    /**
     * Stored as an int rather than a boolean, and nothing here limits its values; focused below
     * follows the same pattern.
     */
    private int isSigned;

    public void setAge(int age) {
        this.age = age;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCallFrom(int callFrom) {
        this.callFrom = callFrom;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public int getAge() {
        return age;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getCallFrom() {
        return callFrom;
    }

    public int getCallType() {
        return callType;
    }

    private int age;
    private String avatar;
    private int callFrom;
    private int callType;
    private String channelName;
    private ChargeInfo chargeInfo;
    private int focused;
    private String goodsSid;
    private SignalDataInviteInform invited;

    private String ipcountry;
    private SignalDataMatchInform matchInform;

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setChargeInfo(ChargeInfo chargeInfo) {
        this.chargeInfo = chargeInfo;
    }

    public void setFocused(int focused) {
        this.focused = focused;
    }

    public void setGoodsSid(String goodsSid) {
        this.goodsSid = goodsSid;
    }

    public void setInvited(SignalDataInviteInform invited) {
        this.invited = invited;
    }

    public void setIpcountry(String ipcountry) {
        this.ipcountry = ipcountry;
    }

    public void setIsSigned(int isSigned) {
        this.isSigned = isSigned;
    }

    public void setMatchInform(SignalDataMatchInform matchInform) {
        this.matchInform = matchInform;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    /**
     * Stores the caller's map reference itself, so later changes made through either reference
     * show up in both.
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

    public void setIsStrikeCall(boolean isStrikeCall) {
        this.isStrikeCall = isStrikeCall;
    }

    /**
     * Keeps the given list reference rather than a copy, so the caller and this object share one
     * list.
     */
    public void setTaskList(List<IxteRenResponse.IxteRen> taskList) {
        this.taskList = taskList;
    }

    public void setToUid(int toUid) {
        this.toUid = toUid;
    }

    /**
     * The token is stored exactly as given; nothing here checks its format or expiry.
     */
    public void setTokenAgora(String tokenAgora) {
        this.tokenAgora = tokenAgora;
    }

    public void setUserInfo(GetUserInfoResponse.ResponseData userInfo) {
        this.userInfo = userInfo;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getChannelName() {
        return channelName;
    }

    public ChargeInfo getChargeInfo() {
        return chargeInfo;
    }

    public int getFocused() {
        return focused;
    }

    public String getGoodsSid() {
        return goodsSid;
    }

    public SignalDataInviteInform getInvited() {
        return invited;
    }

    public String getIpcountry() {
        return ipcountry;
    }

    public int getIsSigned() {
        return isSigned;
    }

    public SignalDataMatchInform getMatchInform() {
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

    public List<IxteRenResponse.IxteRen> getTaskList() {
        return taskList;
    }

    public int getToUid() {
        return toUid;
    }

    public String getTokenAgora() {
        return tokenAgora;
    }

    public GetUserInfoResponse.ResponseData getUserInfo() {
        return userInfo;
    }

    public String getVideoUrl() {

        return videoUrl;
    }

    private String nick;
    private Map<Integer, String> photoMap;
    private String sessionId;
    private int sex;
    private List<IxteRenResponse.IxteRen> taskList;
    private int toUid;
    private String tokenAgora;
    private GetUserInfoResponse.ResponseData userInfo;
    private String videoUrl;
    /**
     * Set and read through the accessors near the top of the class. Like the invite and match
     * payloads, it stays null until it is set.
     */
    private SignalDataAcceptInform acceptInform;
}
