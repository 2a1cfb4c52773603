/*
 * Holds one record as a plain mutable bean: user id, nick, avatar, an integer balance, task id,
 * notify total and an integer VIP flag. Every field is set and read through a matching accessor
 * with no checks, so any value, including null strings, is stored as given.
 */
package JNI.pack.models;

public class AnchorStrikerOrder {

    private int uid;
    private String nick;
    private String avatar;
    private int balance;
    private String taskId;
    private int notifyTotal;
    private int vip;

    public String getAvatar() {
        return avatar;
    }

    public int getBalance() {
        return balance;
    }

    public String getNick() {
        return nick;
    }

    public int getNotifyTotal() {
        return notifyTotal;
    }

    public String getTaskId() {
        return taskId;
    }

    public int getUid() {
        return uid;
    }

    public int getVip() {
        return vip;
    }

    /**
     * Treats the stored int as a flag: any nonzero value, positive or negative, gives true, and
     * only 0 gives false.
     */
    public boolean isVip() {
        return vip != 0;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setNotifyTotal(int notifyTotal) {
        this.notifyTotal = notifyTotal;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    @Override
    public String toString() {
        // taskId is printed without quotes, unlike nick and avatar.
        return "AnchorStrikerOrder{" +
               "uid=" + uid +
               ", nick='" + nick + '\'' +
               ", avatar='" + avatar + '\'' +
               ", balance=" + balance +
               ", taskId=" + taskId +
               ", notifyTotal=" + notifyTotal +
               ", vip=" + vip +
               '}';
    }
}
