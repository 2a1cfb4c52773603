/*
 * Holds one coupon: its type from ItemType, a value string, create and expiry times as strings, an
 * expired flag, an item id and a sid. exchangeFreeCall builds a free-call coupon from a server
 * send-coupons payload, and test builds a random sample.
 */
package com.km.colorful_cat.ui.coupons.models;

import com.km.colorful_cat.data.model.api.ServerSendCouponsResp;

public class Coupon {
    private int type;
    private String value;
    private String createTime;
    private String expiredTime;
    private boolean expired;
    private String itemId;
    private String sid;

    /**
     * Only type, value, sid and itemId are set, so the times stay null and expired stays false.
     * The value is fixed at "0".
     */
    public static Coupon exchangeFreeCall(ServerSendCouponsResp.SendCoupons couponsOrEntity) {
        Coupon coupon = new Coupon();
        coupon.type = ItemType.TYPE_FREE_CALL;
        ServerSendCouponsResp.Payload payload = couponsOrEntity.getPayload();
        coupon.value = "0";
        // sid is the first entry of the payload items. Null items give a null sid,
        // and an empty items list makes get(0) throw.
        coupon.sid = payload.getItems() != null ? payload.getItems().get(0) : null;
        coupon.itemId = payload.getItemId();
        return coupon;
    }

    public static Coupon test() {
        Coupon coupon = new Coupon();
        coupon.type = 1;
        coupon.createTime = "" + System.currentTimeMillis();
        //一天后过期
        coupon.expiredTime = "" + (System.currentTimeMillis() + (24 * 3600 * 1000));
        // type is set to 1 just above, so only case 1 runs and value is a whole number from 0 to
        // 99.
        switch (coupon.type) {
            case 2:
                int random = (int) (Math.random() * 2);
                coupon.value = "" + new int[]{50, 70}[random];
                break;
            case 1:
                coupon.value = "" + ((int) (Math.random() * 100));
                break;
            case 0:
                int ri = (int) (Math.random() * 9);
                // ri runs from 0 to 8, matching the nine array entries.
                coupon.value = "" + new int[]{1, 2, 3, 4, 5, 10, 120, 600, 1000}[ri];
                break;
        }
        return coupon;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getExpiredTime() {
        return expiredTime;
    }

    public String getItemId() {
        return itemId;
    }

    public String getSid() {
        return sid;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public boolean isExpired() {
        return expired;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public void setExpiredTime(String expiredTime) {
        this.expiredTime = expiredTime;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "Coupon{type=" + type +
                ", value='" + value + '\'' +
                ", createTime='" + createTime + '\'' +
                ", expiredTime='" + expiredTime + '\'' +
                ", expired=" + expired +
                ", itemId='" + itemId + '\'' +
                ", sid='" + sid + '\'' + '}';
    }
}
