/*
 * Holds the title, tip text and icon resource for one page, chosen by index in the constructor;
 * the setters can change any of them afterwards.
 */
package app.call2;


import com.km.vidmeet.R;

import app.util3.LanguageManager;

public class GuidePage {

    private String title;
    private String tips;
    private int iconResId;

    /**
     * Only indexes 0, 1 and 2 are handled; any other index leaves title and tips null and
     * iconResId 0. The strings are read from LanguageManager once, here, so a later language
     * change shows only in pages built after it.
     */
    public GuidePage(int index) {
        switch (index) {
            case 0:
                title = LanguageManager.getInstance().getString(R.string.a_d);
                tips = LanguageManager.getInstance().getString(R.string.a7r);
                iconResId = R.drawable.pk;
                break;
            case 1:
                title = LanguageManager.getInstance().getString(R.string.a_e);
                tips = LanguageManager.getInstance().getString(R.string.a7s);
                iconResId = R.drawable.pl;
                break;
            case 2:
                title = LanguageManager.getInstance().getString(R.string.a_f);
                tips = LanguageManager.getInstance().getString(R.string.a7t);
                iconResId = R.drawable.pm;
                break;
        }
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getTitle() {
        return title;
    }

    public String getTips() {
        return tips;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
