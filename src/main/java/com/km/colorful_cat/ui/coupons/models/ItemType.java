/*
 * Groups int constants for coupon type, coupon status, reward type and reward item type. Values
 * repeat across groups, such as 1 for TYPE_FREE_CALL, R_TYPE_GOODS and R_TYPE_ITEM_COUPONS, so a
 * number's meaning depends on the field it came from.
 */
package com.km.colorful_cat.ui.coupons.models;

public class ItemType {

    //免费接通
    public static final int TYPE_FREE_CALL = 1;
    //赠送金币
    public static final int TYPE_COINS = 0;
    //金币优惠
    public static final int TYPE_DISCOUNT = 2;

    //状态： 可用
    public static final int STATUS_CAN_USE = 0;
    //状态： 过期失效
    public static final int STATUS_EXPIRED = 1;
    //状态： 已使用
    public static final int STATUS_USED = 2;

    public static final int R_TYPE_GOODS = 1;
    public static final int R_TYPE_COINS = 2;
    public static final int R_TYPE_RANDOM_COINS = 3;

    public static final int R_TYPE_ITEM_COUPONS = 1;
    public static final int R_TYPE_ITEM_OFF_CHARGE = 2;



}
