/*
 * Describes one VIP benefit banner as drawable, title and tip resource ids plus a label. The
 * constructor chooses the ids from one of the TYPE_ constants. It never sets the label, which
 * stays null until setLabel is called.
 */
package com.km.colorful_cat.data.local;

import com.km.colorful_cat.R;

public class VipBanner {

    /**
     * These constants are the constructor's switch keys. Any other int matches no case and leaves
     * all three ids at 0.
     */
    public static final int TYPE_STAY_CONNECTED = 0;
    public static final int TYPE_MONTHLY_COINS = 1;
    public static final int TYPE_UNLIMITED_MESSAGES = 2;
    public static final int TYPE_HOT_CLUB = 3;
    public static final int TYPE_JOIN_CLUB = 4;

    public String getLabel() {
        return label;
    }

    /**
     * Only setLabel writes this field.
     */
    private String label;

    public int getImageRes() {
        return imageRes;
    }

    private int imageRes;

    public int getTipRes() {
        return tipRes;
    }

    private int titleRes;

    public int getTitleRes() {
        return titleRes;
    }

    private int tipRes;
    public void setLabel(String label){
        this.label = label;
    }
    public void setImageRes(int imageRes){
        this.imageRes = imageRes;
    }
    public void setTipRes(int tipRes){
        this.tipRes = tipRes;
    }
    public void setTitleRes(int titleRes){
        this.titleRes = titleRes;
    }

    /**
     * A banner built with an unknown type has imageRes, titleRes and tipRes of 0, and a view
     * resolving those ids would get no valid resource.
     */
    public VipBanner(int vipBanner){
        switch (vipBanner){
            // This case sets no image, so getImageRes returns 0 for a stay-connected banner, and a
            // view showing it has to handle a 0 id.
            case TYPE_STAY_CONNECTED:
                titleRes = R.string.title_vip_stay_connected;
                tipRes = R.string.tip_vip_stay_connected;
                break;
            case TYPE_MONTHLY_COINS:
                imageRes = R.drawable.icon_vip_banner1;
                titleRes = R.string.title_vip_monthly_coins;
                tipRes = R.string.tip_vip_monthly_coins;
                break;
            case TYPE_UNLIMITED_MESSAGES:
                imageRes = R.drawable.icon_vip_banner2;
                titleRes = R.string.title_vip_unlimited_message;
                tipRes = R.string.tip_vip_unlimited_message;
                break;
            case TYPE_HOT_CLUB:
                imageRes = R.drawable.icon_vip_banner3;
                titleRes = R.string.title_vip_hot_club;
                tipRes = R.string.tip_vip_hot_club;
                break;
            case TYPE_JOIN_CLUB:
                imageRes = R.drawable.icon_vip_banner4;
                titleRes = R.string.title_vip_join_club;
                tipRes = R.string.tip_vip_join_club;
                break;
        }

    }
}
