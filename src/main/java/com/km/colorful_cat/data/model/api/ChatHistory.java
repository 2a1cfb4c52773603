package com.km.colorful_cat.data.model.api;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Wraps one row for a multi-type list adapter. getItemType returns whatever type was set, and the
 * row carries either a single VChatHistory or a list of OnlineUser entries.
 */
public class ChatHistory implements MultiItemEntity {

    /**
     * Defaults to 0 until setType is called; getItemType hands it to the adapter unchanged.
     */
    private int type;

    private GetVChatHistoryResponse.VChatHistory vChatHistory;

    private List<GetVChatHistoryResponse.OnlineUser> onlineUserList;

    public void setType(int type) {
        this.type = type;
    }

    public GetVChatHistoryResponse.VChatHistory getvChatHistory() {
        return vChatHistory;
    }

    public void setvChatHistory(GetVChatHistoryResponse.VChatHistory vChatHistory) {
        this.vChatHistory = vChatHistory;
    }

    public List<GetVChatHistoryResponse.OnlineUser> getOnlineUserList() {
        return onlineUserList;
    }

    public void setOnlineUserList(List<GetVChatHistoryResponse.OnlineUser> historyList) {
        this.onlineUserList = historyList;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
