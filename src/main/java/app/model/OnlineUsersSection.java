/*
 * Builds one row of a mixed list. getItemType returns the stored type, so a single class can stand
 * for different row kinds. Each row holds a list of OnlineListResponse users and a VChatRecord,
 * either of which may be null.
 */
package app.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 线上用户SectionBean 数据类
 * @ClassName OnlineUsersSection
 */
public class OnlineUsersSection implements MultiItemEntity {

    /**
     * Defaults to 0 until setType is called, and getItemType passes it through unchanged, so the
     * adapter's layout choice rests on this value.
     */
    @SerializedName("type")
    private int type;

    @SerializedName("onlineUserList")
    private List<OnlineListResponse.OnlineUser> onlineUserList;

    @SerializedName("vChatHistory")
    private OnlineListResponse.VChatRecord vChatHistory;

    @Override
    public int getItemType() {
        return type;
    }

    public List<OnlineListResponse.OnlineUser> getOnlineUserList() {
        return onlineUserList;
    }

    public OnlineListResponse.VChatRecord getVChatHistory() {
        return vChatHistory;
    }

    public void setOnlineUserList(List<OnlineListResponse.OnlineUser> onlineUserList) {
        this.onlineUserList = onlineUserList;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVChatHistory(OnlineListResponse.VChatRecord vChatHistory) {
        this.vChatHistory = vChatHistory;
    }
}
