/*
 * Copies fields between protocol and call data objects and the models used by the view layer. It
 * builds call.inform invites from call info, turns such invites into push-message entities, maps
 * charge data to coin products and assembles gift-send messages. The gift mapping and name lookup
 * read the shared AppState for the gift map and the current user.
 */
package app.util3;


import app.model.ChargeStatusResponse;
import app.model.GiftItem;
import app.model.GiftMessage;
import app.model.ProductListResponse;

import app.call2.AppState;
import app.call2.CallInfo;

import app.match4.UserProfile;
import app.match4.UserProfile2;

/**
 * 协议对象与 V 层实体之间的转换
 */
public class InviteMapper {

    /**
     * 从礼物 URL 查找礼物名（优先使用内存中的名称）
     */
    public static String resolveGiftName(String giftUrl, String giftNameSrc) {
        // The gift map is keyed by URL; if there is no entry, the caller's name is returned, e.g.
        // an unknown URL with "Rose" gives "Rose".
        GiftItem gift = AppState.getInstance().getGiftMap().get(giftUrl);
        return gift != null ? gift.getName() : giftNameSrc;
    }

    /**
     * 构建 call.inform 消息
     */
    public static UserProfile buildInformCall(CallInfo data) {
        UserProfile invite = new UserProfile();
        invite.setType("call.inform");
        invite.setNick(data.getNick());
        invite.setSex(data.getSex());
        invite.setAge(data.getAge());
        // The Agora token is copied through the setter as it is spelled.
        invite.setAroraToken(data.getTokenAgora());
        invite.setAvatar(data.getAvatar());
        invite.setChannelName(data.getChannelName());
        invite.setChargeInfo(data.getChargeInfo());
        invite.setFocused(data.getFocused());
        invite.setSessionId(data.getSessionId());
        // The invite's uid is the call's target uid (getToUid), not the sender's.
        invite.setUid(data.getToUid());
        // Timestamp in whole seconds since the epoch, narrowed to int.
        invite.setTime((int) (System.currentTimeMillis() / 1000L));
        return invite;
    }

    /**
     * 构建充值记录
     */
    public static ProductListResponse.CoinProduct buildChargeRecord(ChargeStatusResponse.ChargeData chargeData) {
        ProductListResponse.CoinProduct entity = new ProductListResponse.CoinProduct();
        entity.setCoins(chargeData.getCoins());
        entity.setMoney(chargeData.getMoney());
        // The charge's product id becomes the product's SKU id.
        entity.setSkuId(chargeData.getProductId());
        entity.setType(chargeData.getType());
        return entity;
    }

    /**
     * 构建礼物发送请求消息
     */
    public static GiftMessage buildGiftRequest(int type, String ticket, int num, GiftItem gift, int sex) {

        GiftMessage data = new GiftMessage();
        data.setMsgType(type);
        data.setGiftId(gift.getId());
        data.setImgUrl(gift.getImg());
        data.setName(gift.getName());
        data.setNum(num);
        data.setSvgaUrl(gift.getSvga());
        data.setTicket(ticket);
        data.setUid(AppState.getInstance().getUid());
        // Needs AppState to hold user info; avatar and nick are read from it without a null check.
        data.setUserAvatar(AppState.getInstance().getUserInfo().getAvatarOrDefault());
        data.setUserName(AppState.getInstance().getUserInfo().getNick());
        data.setSex(sex);
        return data;
    }

    /**
     * 将推送数据转换为推送消息实体
     */
    public static UserProfile2 buildPushMessage(UserProfile pushData) {
        UserProfile2 entity = new UserProfile2();
        // The invite's type becomes the action, e.g. "call.inform" for objects from
        // buildInformCall.
        entity.setAction(pushData.getType());
        entity.setAge(pushData.getAge());
        entity.setAroraToken(pushData.getAroraToken());
        entity.setAvatar(pushData.getAvatar());
        entity.setChannelName(pushData.getChannelName());
        entity.setChargeInfo(pushData.getChargeInfo());
        entity.setFocused(pushData.getFocused());
        entity.setNick(pushData.getNick());
        entity.setSessionId(pushData.getSessionId());
        entity.setUid(pushData.getUid());
        entity.setTime(pushData.getTime());
        entity.setIsSigned(pushData.getIsSigned());
        entity.setVideo(pushData.getVideo());
        return entity;
    }
}
