package app.model3;

import app.runtime.RuntimeState;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * User profile as deserialized by Gson; fields absent from the JSON keep Java defaults of 0 or
 * null.
 */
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
    @SerializedName("photoList")
    private List<String> photoList = new ArrayList<>();

    public String getAvatar() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return avatar;
    }

    /** Photo URLs of the user; the striker popup shows the second beside the avatar. */
    public List<String> getPhotoList() {
        return photoList;
    }

    public int getBalance() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return balance;
    }

    public String getNick() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return nick;
    }

    public int getNotifyTotal() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return notifyTotal;
    }

    public String getTaskId() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return taskId;
    }

    public int getUid() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return uid;
    }

    public int getVip() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return vip;
    }

    /**
     * Any nonzero vip value counts as VIP, not only 1.
     */
    public boolean isVip() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return vip != 0;
    }

    public void setAvatar(String avatar) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.avatar = avatar;
    }

    public void setBalance(int balance) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.balance = balance;
    }

    public void setNick(String nick) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.nick = nick;
    }

    public void setNotifyTotal(int notifyTotal) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.notifyTotal = notifyTotal;
    }

    public void setTaskId(String taskId) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.taskId = taskId;
    }

    public void setUid(int uid) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.uid = uid;
    }

    public void setVip(int vip) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.vip = vip;
    }

    /**
     * The label at the start of the text differs from the class name; output is for logging only.
     */
    @Override
    public String toString() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        // taskId is printed without quotes, unlike nick and avatar, so a null shows as null either
        // way.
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
