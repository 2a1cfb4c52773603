package app.model;

/**
 * One VIP privilege: its icon, title and text, the card background where the purchase dialog's
 * pager shows it, the display flags the two lists read, and the callback through which the
 * coins-only card hears the month chosen in the dialog.
 */
public class VipPrivilege {

    public int iconId;
    public String title;
    public String content;
    public int backgroundId;
    public boolean popular;
    public boolean vipTip;
    public boolean coinsOnly;

    private MonthCallback callback;

    public VipPrivilege(int iconId, String title, String content) {
        this.iconId = iconId;
        this.title = title;
        this.content = content;
    }

    public VipPrivilege(int iconId, String title, String content, int backgroundId) {
        this(iconId, title, content);
        this.backgroundId = backgroundId;
    }

    public MonthCallback getCallback() {
        return callback;
    }

    public void setCallback(MonthCallback callback) {
        this.callback = callback;
    }

    public interface MonthCallback {
        void onMonthSelected(Integer month);
    }
}
