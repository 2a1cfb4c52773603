/*
 * A badge record read and written by Gson under the names given in @SerializedName. A badge may
 * carry its icons as URLs or as resource ids: each constructor fills one form and leaves the other
 * at null or 0. Three public flags mark coin, VIP and supporter status and are set directly rather
 * than through setters. hasIcon reports a main icon if either form is present, and toString prints
 * every field except the three flags.
 */
package model2;

import com.google.gson.annotations.SerializedName;

public class BadgeInfo {

    @SerializedName("typedIconUrl")
    private String typedIconUrl;

    @SerializedName("typedIconResId")
    private int typedIconResId;

    @SerializedName("title")
    private String title;

    @SerializedName("iconUrl")
    private String iconUrl;

    @SerializedName("iconResId")
    private int iconResId;
    @SerializedName("isCoinsTop")
    public boolean isCoinsTop;
    @SerializedName("isVipTop")
    public boolean isVipTop;
    @SerializedName("isSupporters")
    public boolean isSupporters;

    public BadgeInfo() {
    }

    /**
     * Fills only the URL form, so both resource ids stay 0.
     */
    public BadgeInfo(String typedIconUrl, String title, String iconUrl) {
        this.typedIconUrl = typedIconUrl;
        this.title = title;
        this.iconUrl = iconUrl;
    }

    /**
     * Fills only the resource-id form, so both URLs stay null.
     */
    public BadgeInfo(int typedIconResId, String title, int iconResId) {
        this.typedIconResId = typedIconResId;
        this.title = title;
        this.iconResId = iconResId;
    }

    public int getIconResId() {
        return this.iconResId;
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    public String getTitle() {
        return this.title;
    }

    public int getTypedIconResId() {
        return this.typedIconResId;
    }

    public String getTypedIconUrl() {
        return this.typedIconUrl;
    }

    /**
     * Example: iconResId 0 with iconUrl "" still returns true, because only a null URL counts as
     * no icon; typed icons are not checked.
     */
    public boolean hasIcon() {
        return this.iconResId > 0 || this.iconUrl != null;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypedIconResId(int typedIconResId) {
        this.typedIconResId = typedIconResId;
    }

    public void setTypedIconUrl(String typedIconUrl) {
        this.typedIconUrl = typedIconUrl;
    }

    @Override
    public String toString() {
        // Prints the label "NZXU" rather than the class name, and leaves out the three flag
        // fields.
        return "NZXU{" +
                "typedIconUrl='" + typedIconUrl + '\'' +
                ", typedIconResId=" + typedIconResId +
                ", title='" + title + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", iconResId=" + iconResId +
                '}';
    }
}
