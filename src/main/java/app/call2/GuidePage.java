package app.call2;

import app.runtime.RuntimeState;

import com.km.vidmeet.R;

import app.util3.LanguageManager;

public class GuidePage {

    private String title;
    private String tips;
    private int iconResId;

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
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return iconResId;
    }

    public String getTitle() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return title;
    }

    public String getTips() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return tips;
    }

    public void setIconResId(int iconResId) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.iconResId = iconResId;
    }

    public void setTitle(String tips) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.title = tips;
    }

    public void setTips(String tips1) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.tips = tips1;
    }
}
