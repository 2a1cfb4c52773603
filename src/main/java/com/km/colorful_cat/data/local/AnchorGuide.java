/*
 * Holds the icon, title and tip for one anchor-guide step, chosen by an index passed to the
 * constructor. Indexes 0, 1 and 2 each fill a title and tip resolved through ValuesUtils, plus a
 * matching drawable id. The setters can override any of them afterwards.
 */
package com.km.colorful_cat.data.local;

import com.km.colorful_cat.R;
import com.km.colorful_cat.utils.ValuesUtils;

public class AnchorGuide {

    /**
     * Returns a drawable resource id, or 0 if the constructor got a type it does not handle.
     */
    public int getIconRes() {
        return iconRes;
    }

    public String getTitle() {
        return title;
    }

    public String getTip() {
        return tip;
    }
    private int iconRes;
    private String title;

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    private String tip;

    /**
     * A type outside 0 to 2 matches no case, so title and tip stay null and iconRes stays 0;
     * callers reading them must cope with that.
     */
    public AnchorGuide(int type) {
        switch (type) {
            case 0:
                title = ValuesUtils.getInstance().getString(R.string.title_anchor_guide0);
                tip = ValuesUtils.getInstance().getString(R.string.tips_anchor_guide0);
                iconRes = R.drawable.icon_anchor_guide0;
                break;
            case 1:
                title = ValuesUtils.getInstance().getString(R.string.title_anchor_guide1);
                tip = ValuesUtils.getInstance().getString(R.string.tips_anchor_guide1);
                iconRes = R.drawable.icon_anchor_guide1;
                break;
            case 2:
                title = ValuesUtils.getInstance().getString(R.string.title_anchor_guide2);
                tip = ValuesUtils.getInstance().getString(R.string.tips_anchor_guide2);
                iconRes = R.drawable.icon_anchor_guide2;
                break;
        }
    }

}
