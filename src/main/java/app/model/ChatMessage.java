/*
 * Holds one chat-list row for a multi-type adapter. A row is backed by an IM SDK message, an
 * InformMessage, a GiftNotice, or a plain itemType set by the caller, plus avatar, sex and text
 * for display. getItemType picks the row's view type from the V2TIMMessage when one is set, and
 * otherwise from the stored itemType. isSelf treats the row as the current user's if any of the
 * three payloads says so; for gifts it compares the sender with the uid held in AppState.
 */
package app.model;


import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMMessage;

import app.call2.AppState;
import app.match4.GiftNotice;
import app.match4.InformMessage;

public class ChatMessage implements MultiItemEntity {

    /**
     * View type codes returned by getItemType. Only 1, 3, 99, 101, 102, 103 and 105 are accepted
     * from a custom message's msgType; the remaining values are never produced from msgType.
     */
    public static final int MSG_TYPE_1 = 1;
    public static final int MSG_TYPE_3 = 3;
    public static final int MSG_TYPE_99 = 99;
    public static final int MSG_TYPE_101 = 101;
    public static final int MSG_TYPE_102 = 102;
    public static final int MSG_TYPE_103 = 103;
    public static final int MSG_TYPE_105 = 105;
    public static final int MSG_TYPE_NEG_99 = -99;
    public static final int MSG_TYPE_900 = 900;
    public static final int MSG_TYPE_6 = 6;
    /**
     * Returned for a custom message whose payload can't be parsed, lacks msgType, or names a type
     * outside the accepted list.
     */
    public static final int MSG_TYPE_UNKNOWN = -1;

    private V2TIMMessage message;
    private InformMessage textMsg;
    private GiftNotice giftMsg;
    private int itemType;
    /**
     * Starts as an empty string, so getText is non-null until setText(null) is called.
     */
    private String text = "";
    private String avatar;
    private int sex;

    /**
     * Example: custom data {"msgType":102} returns 102, {"msgType":7} returns -1, and a non-custom
     * message returns its SDK element type unchanged.
     */
    @Override
    public int getItemType() {
        if(message != null) {
            if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                // custom messages carry their type in the "msgType" field of the JSON payload
                String jsonStr = new String(message.getCustomElem().getData());
                // Failures are swallowed and fall through to MSG_TYPE_UNKNOWN: bad JSON, a
                // non-object payload, or a missing msgType key (get returns null, so getAsInt
                // throws).
                try {
                    int msgType = new JsonParser().parse(jsonStr).getAsJsonObject().get("msgType").getAsInt();
                    switch (msgType) {
                        case MSG_TYPE_101:
                        case MSG_TYPE_1:
                        case MSG_TYPE_102:
                        case MSG_TYPE_3:
                        case MSG_TYPE_103:
                        case MSG_TYPE_99:
                        case MSG_TYPE_105:
                            return msgType;
                    }
                } catch (Exception e) {
                }
                return MSG_TYPE_UNKNOWN;
            }
            // Non-custom elements pass the SDK element type straight through as the view type.
            return message.getElemType();
        } else {
            // With no SDK message the caller-set value is used; it stays 0 if setItemType was
            // never called.
            return itemType;
        }
    }

    public String getAvatar() {
        return avatar;
    }

    public GiftNotice getGiftMsg() {
        return giftMsg;
    }

    public V2TIMMessage getMessage() {
        return message;
    }

    public int getSex() {
        return sex;
    }

    public String getText() {
        return text;
    }

    public InformMessage getTextMsg() {
        return textMsg;
    }

    /**
     * Each check is null-guarded, so a row with none of the three payloads returns false.
     */
    public boolean isSelf(){
        boolean isSelf = this.message != null && this.message.isSelf();
        boolean isSelfSend = this.textMsg != null && this.textMsg.isSelfSend();
        boolean isSelfMsg = (this.giftMsg != null && AppState.getInstance().getUid() == this.giftMsg.getFromUid());
        return  isSelf || isSelfSend || isSelfMsg;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setGiftMsg(GiftNotice giftMsg) {
        this.giftMsg = giftMsg;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setMessage(V2TIMMessage message) {
        this.message = message;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextMsg(InformMessage textMsg) {
        this.textMsg = textMsg;
    }

}
