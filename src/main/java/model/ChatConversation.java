/*
 * Extends the IM SDK conversation with app-side extras: an unread count, a visitors flag, a list
 * of chat users and a Boolean result callback. Gson keys are given for the first three.
 */
package model;

import app.download.ResultCallback;

import com.google.gson.annotations.SerializedName;
import com.tencent.imsdk.v2.V2TIMConversation;

import java.util.ArrayList;

public class ChatConversation extends V2TIMConversation {
    /**
     * Only stored and returned here; nothing in this class invokes it.
     */
    private ResultCallback<Boolean> callback;
    @SerializedName("mUnRead")
    private int mUnRead;
    @SerializedName("isVisitors")
    private boolean isVisitors;
    @SerializedName("usersList")
    private ArrayList<ChatUser> usersList;

    /**
     * Leaves usersList null. The boolean constructor or setUsersList is needed before the list can
     * be read safely.
     */
    public ChatConversation() {
    }

    public ChatConversation(boolean visitors) {
        this.isVisitors = visitors;
        this.usersList = new ArrayList<>();
    }

    public ResultCallback<Boolean> getCallback() {
        return this.callback;
    }

    public ArrayList<ChatUser> getUsersList() {
        return this.usersList;
    }

    public int getUnRead() {
        return this.mUnRead;
    }

    public boolean isVisitors() {
        return this.isVisitors;
    }

    public void setCallback(ResultCallback<Boolean> resultCallback) {
        this.callback = resultCallback;
    }

    public void setUsersList(ArrayList<ChatUser> arrayList) {
        this.usersList = arrayList;
    }

    public void setVisitors(boolean visitors) {
        this.isVisitors = visitors;
    }

    public void setUnRead(int unRead) {
        this.mUnRead = unRead;
    }
}
