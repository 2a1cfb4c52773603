/*
 * Holds a user's profile and account data that Gson parses: uid, nick, avatar, balance, task id,
 * notification total, VIP flag and photo list.
 */
package app.model3;


import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class UserInfo {
    @SerializedName("uid")
    private int uid;
    @SerializedName("nick")
    private String nick;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("balance")
    private int balance;
    @SerializedName("taskId")
    private String taskId;
    @SerializedName("notifyTotal")
    private int notifyTotal;
    @SerializedName("vip")
    private int vip;
    /**
     * Starts as an empty list, so an object built with new returns an empty list rather than null.
     * JSON that contains photoList replaces it with the parsed list, and an explicit null there
     * leaves the field null.
     */
    @SerializedName("photoList")
    private List<String> photoList = new ArrayList<>();

    public String getAvatar() {
        return avatar;
    }

    /** Photo URLs of the user; the striker popup shows the second beside the avatar. */
    public List<String> getPhotoList() {
        // Returns the live list, so adding to it changes this object.
        return photoList;
    }

    public int getBalance() {
        return balance;
    }

    public String getNick() {
        return nick;
    }

    public int getNotifyTotal() {
        return notifyTotal;
    }

    public String getTaskId() {
        return taskId;
    }

    public int getUid() {
        return uid;
    }

    public int getVip() {
        return vip;
    }

    /**
     * Any nonzero vip counts as VIP; getVip still exposes the raw value.
     */
    public boolean isVip() {
        return vip != 0;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setNotifyTotal(int notifyTotal) {
        this.notifyTotal = notifyTotal;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    /**
     * Leaves out photoList.
     */
    @Override
    public String toString() {
        return "LQJW{" +
                "uid=" + uid +
                ", nick='" + nick + '\'' +
                ", avatar='" + avatar + '\'' +
                ", balance=" + balance +
                ", taskId=" + taskId +
                ", notifyTotal=" + notifyTotal +
                ", vip=" + vip +
                '}';
    }
}
