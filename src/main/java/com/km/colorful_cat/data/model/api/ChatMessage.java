/*
 * Wraps a chat entry for a multi-type list, plus the sender's avatar and sex. The entry is either
 * a Tencent IM V2TIMMessage or locally built text and gift signal data. getItemType derives the
 * row type from the IM message when there is one. isSelfSend combines three sources to decide
 * whether the current user sent it.
 */
package com.km.colorful_cat.data.model.api;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.JsonParser;
import com.km.colorful_cat.data.local.UserSession;
import com.km.colorful_cat.data.model.signal.SignalDataRevGift;
import com.km.colorful_cat.data.model.signal.SignalDataRevText;
import com.tencent.imsdk.v2.V2TIMMessage;

public class ChatMessage implements MultiItemEntity {

    public static final int MSG_TEXT = V2TIMMessage.V2TIM_ELEM_TYPE_TEXT;
    public static final int MSG_IMG = V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE;
    /**
     * MSG_EMOTION and MSG_UNKNOW_6 are not in the custom-message whitelist inside getItemType, so
     * a custom payload with either value is reported as -1.
     */
    public static final int MSG_EMOTION = 900;  // SVGA 表情
    public static final int MSG_ASSISTANT = 102;
    public static final int MSG_ASSISTANT_AUTO_SEND = 103; // 聊天室小助手自动发送的消息
    public static final int MSG_ASSISTANT_FAKE_LOCAL_IMAGE = 99;
    public static final int MSG_GIFT = 101;
    public static final int MSG_UNKNOW_6 = 6;
    public static final int MSG_DEFAULT = -1;
    public static final int MSG_ANCHOR_ANSWER_MSG_TIP = -99;
    public static final int MSG_MISSED_CALL = 105;// 未接通消息

    private V2TIMMessage message;
    private int sex;
    private String avatar;
    /**
     * Starts as an empty string, so getText returns non-null unless setText(null) is called.
     */
    private String text = "";
    private int itemType;
    private SignalDataRevText textMsg;
    private SignalDataRevGift giftMsg;

    public String getAvatar() {
        return avatar;
    }

    public SignalDataRevGift getGiftMsg() {
        return giftMsg;
    }

    @Override
    public int getItemType() {
        if (null != message) {
            // custom elements carry their own "msgType" in a JSON payload
            if (message.getElemType() == 2) {
                // Decodes the custom element's bytes with the platform default charset.
                String data = new String(message.getCustomElem().getData());
                int msgType = -1;
                try {
                    // A payload without msgType makes get return null and the chained call throw;
                    // the catch turns that into -1, as it does for malformed JSON. For example,
                    // {"msgType":101} yields 101, while {"msgType":900} yields -1 because 900 is
                    // not whitelisted.
                    int parsedType = new JsonParser().parse(data).getAsJsonObject().get("msgType").getAsInt();
                    if (parsedType == MSG_GIFT || parsedType == MSG_TEXT || parsedType == MSG_ASSISTANT || parsedType == MSG_IMG || parsedType == MSG_ASSISTANT_AUTO_SEND || parsedType == MSG_ASSISTANT_FAKE_LOCAL_IMAGE || parsedType == MSG_MISSED_CALL) {
                        msgType = parsedType;
                    }
                } catch (Exception e) {
                    msgType = -1;
                }
                return msgType;
            } else {
                // Non-custom elements use the SDK element type directly, which lines up with
                // MSG_TEXT and MSG_IMG.
                return message.getElemType();
            }
        }
        // Without an IM message, the type set by setItemType is used, defaulting to 0.
        return itemType;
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

    public SignalDataRevText getTextMsg() {
        return textMsg;
    }

    public boolean isSelfSend() {
        boolean selfMessage = this.message != null && this.message.isSelf();
        boolean selfText = this.textMsg != null && this.textMsg.isSelfSend();
        // Gift messages carry no self flag, so ownership is decided by comparing the gift's sender
        // uid with the session uid.
        boolean selfGift = this.giftMsg != null && UserSession.getInstance().getUid() == (this.giftMsg.getFromUid());
        return selfMessage || selfText || selfGift;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setGiftMsg(SignalDataRevGift giftMsg) {
        this.giftMsg = giftMsg;
    }

    public void setItemType(int type) {
        this.itemType = type;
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

    public void setTextMsg(SignalDataRevText textMsg) {
        this.textMsg = textMsg;
    }
}
