/*
 * Holds the app configuration sent by the server: feature switches, contact values, slogan lists,
 * in-app jump links, permission flags, a list of visible menu ids and turntable game settings.
 * Small nested holders hold the grouped parts. Gson builds this class through its implicit no-arg
 * constructor, so the initializers on mail, whatsapp, facebook and androidSwitch remain whenever
 * the JSON omits those keys. Helpers turn raw ints into answers: isContainsMenuId scans
 * menuControl, and the nested isFeedbackEnable and isTurnGameOpen count only the value 1 as on.
 * toString prints every field, including the nested holders.
 */
package com.km.colorful_cat.data.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class AppCnf {
    private int flag;
    private String host;
    /**
     * The values are untyped, so Gson fills them with maps, lists, strings, numbers or booleans.
     * By default numbers arrive as Double, so callers must cast each value to the type it actually
     * holds.
     */
    @SerializedName("notice")
    private Map<String, Object> noticeMap;
    /**
     * The field and its type share the name admin_config. With no SerializedName, the JSON key is
     * admin_config as well.
     */
    private admin_config admin_config;
    /**
     * Both slogan keys are spelled as the server sends them. Each list stays null when its key is
     * missing.
     */
    @SerializedName("slogons_match_top")
    private List<String> matchingTitles;
    @SerializedName("slogons_match_bottom")
    private List<String> matchingChat;
    private int index_coupon_switch;
    /**
     * These initial values are overwritten only when the reply contains the key. An absent key
     * keeps the initial value.
     */
    private String mail = "support@app.example";
    private String whatsapp = "10000000000";
    private String facebook = "000000000000000";
    private double anchorReward;
    private int vipFlag;

    /**
     * Starts at 1 rather than 0, so a reply without this key reads as 1.
     */
    private int androidSwitch = 1;

    /**
     * 应用内跳转链接
     */
    @SerializedName("homepage")
    private Map<String, String> jumpLinkMap;

    /**
     * 权限设置
     */
    @SerializedName("permission_settings")
    private PermissionSettings permissionSettings;

    /**
     * 是否显示删除
     */
    @SerializedName("show_delete_switch")
    private int showDeleteSwitch;

    /**
     * 显示的菜单 id
     */
    private int[] menuControl;

    /**
     * 转盘游戏
     */
    @SerializedName("turntable_game")
    private TurntableGame turntableGame;

    /**
     * Scans menuControl linearly and returns on the first match. For example, with menuControl [2,
     * 5], an id of 5 gives true and 3 gives false. Duplicate ids do not matter.
     */
    public boolean isContainsMenuId(int id) {
        // A null or empty array means no menu id is visible, so the method returns false for every
        // id.
        if (menuControl == null || menuControl.length == 0) {
            return false;
        }
        for (int menuItemId : menuControl) {
            if (menuItemId == id) {
                return true;
            }
        }
        return false;
    }

    public admin_config getAdmin_config() {
        return admin_config;
    }

    public double getAnchorReward() {
        return anchorReward;
    }

    public int getAndroidSwitch() {
        return androidSwitch;
    }

    public String getFacebook() {
        return facebook;
    }

    public int getFlag() {
        return flag;
    }

    public String getHost() {
        return host;
    }

    public int getIndex_coupon_switch() {
        return index_coupon_switch;
    }

    public Map<String, String> getJumpLinkMap() {
        return jumpLinkMap;
    }

    public String getMail() {
        return mail;
    }

    public List<String> getMatchingChat() {
        return matchingChat;
    }

    public List<String> getMatchingTitles() {
        return matchingTitles;
    }

    public int[] getMenuControl() {
        return menuControl;
    }

    public Map<String, Object> getNoticeMap() {
        return noticeMap;
    }

    public PermissionSettings getPermissionSettings() {
        return permissionSettings;
    }

    public int getShowDeleteSwitch() {
        return showDeleteSwitch;
    }

    public TurntableGame getTurntableGame() {
        return turntableGame;
    }

    public int getVipFlag() {
        return vipFlag;
    }

    public String getWhatsapp() {
        return whatsapp;
    }

    public void setAdmin_config(AppCnf.admin_config admin_config) {
        this.admin_config = admin_config;
    }

    public void setAnchorReward(double anchorReward) {
        this.anchorReward = anchorReward;
    }

    public void setAndroidSwitch(int androidSwitch) {
        this.androidSwitch = androidSwitch;
    }

    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setIndex_coupon_switch(int index_coupon_switch) {
        this.index_coupon_switch = index_coupon_switch;
    }

    public void setJumpLinkMap(Map<String, String> jumpLinkMap) {
        this.jumpLinkMap = jumpLinkMap;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public void setMatchingChat(List<String> matchingChat) {
        this.matchingChat = matchingChat;
    }

    public void setMatchingTitles(List<String> matchingTitles) {
        this.matchingTitles = matchingTitles;
    }

    public void setMenuControl(int[] menuControl) {
        this.menuControl = menuControl;
    }

    public void setNoticeMap(Map<String, Object> noticeMap) {
        this.noticeMap = noticeMap;
    }

    public void setPermissionSettings(PermissionSettings permissionSettings) {
        this.permissionSettings = permissionSettings;
    }

    public void setShowDeleteSwitch(int showDeleteSwitch) {
        this.showDeleteSwitch = showDeleteSwitch;
    }

    public void setTurntableGame(TurntableGame turntableGame) {
        this.turntableGame = turntableGame;
    }

    public void setVipFlag(int vipFlag) {
        this.vipFlag = vipFlag;
    }

    public void setWhatsapp(String whatsapp) {
        this.whatsapp = whatsapp;
    }

    @Override
    public String toString() {
        return "AppCnf{" +
                "flag=" + flag +
                ", host='" + host + '\'' +
                ", noticeMap=" + noticeMap +
                ", admin_config=" + admin_config +
                ", matchingTitles=" + matchingTitles +
                ", matchingChat=" + matchingChat +
                ", index_coupon_switch=" + index_coupon_switch +
                ", mail='" + mail + '\'' +
                ", whatsapp='" + whatsapp + '\'' +
                ", facebook='" + facebook + '\'' +
                ", anchorReward=" + anchorReward +
                ", vipFlag=" + vipFlag +
                ", androidSwitch=" + androidSwitch +
                ", jumpLinkMap=" + jumpLinkMap +
                ", permissionSettings=" + permissionSettings +
                ", showDeleteSwitch=" + showDeleteSwitch +
                ", menuControl=" + Arrays.toString(menuControl) +
                ", turntableGame=" + turntableGame +
                '}';
    }

    /**
     * Both flags are raw ints read from keys that differ from the field names, through
     * SerializedName.
     */
    public static class PermissionSettings {
        @SerializedName("enable_album_video")
        private int enableAlbumVideo;

        @SerializedName("enable_app_feedback")
        private int enableFeedback;

        public int getEnableAlbumVideo() {
            return enableAlbumVideo;
        }

        public int getEnableFeedback() {
            return enableFeedback;
        }

        /**
         * Only exactly 1 counts as enabled; 0, a missing key, or any other value gives false.
         */
        public boolean isFeedbackEnable() {
            return enableFeedback == 1;
        }

        public void setEnableAlbumVideo(int enableAlbumVideo) {
            this.enableAlbumVideo = enableAlbumVideo;
        }

        public void setEnableFeedback(int enableFeedback) {
            this.enableFeedback = enableFeedback;
        }
    }

    public static class video_settings {
        private int bitrate;
        private int frameRate;
        private String size;

        public int getBitrate() {
            return bitrate;
        }

        public int getFrameRate() {
            return frameRate;
        }

        public String getSize() {
            return size;
        }

        public void setBitrate(int bitrate) {
            this.bitrate = bitrate;
        }

        public void setFrameRate(int frameRate) {
            this.frameRate = frameRate;
        }

        public void setSize(String size) {
            this.size = size;
        }
    }

    public static class Notice {
        private String content;
        private String title;
        private long update_time;

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        public long getUpdate_time() {
            return update_time;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUpdate_time(long update_time) {
            this.update_time = update_time;
        }
    }

    public static class admin_config {
        /**
         * Read from lang_package, not from a key named lang.
         */
        @SerializedName("lang_package")
        private String lang;

        public String getLang() {
            return lang;
        }

        public void setLang(String lang) {
            this.lang = lang;
        }

        @Override
        public String toString() {
            // The nested toString is what appears inside AppCnf.toString for this field.
            return "admin_config{" +
                    "lang='" + lang + '\'' +
                    '}';
        }
    }

    public static class TurntableGame {
        /**
         * 开关控制, 1 = 开启
         */
        @SerializedName("switch")
        private int switchVal;

        /**
         * 图片地址
         */
        @SerializedName("img_url")
        private String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }

        public int getSwitchVal() {
            return switchVal;
        }

        /**
         * Compares with the literal 1 as the field comment documents. A missing switch key leaves
         * 0, so the game reads as off.
         */
        public boolean isTurnGameOpen() {
            return 1 == switchVal;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setSwitchVal(int switchVal) {
            this.switchVal = switchVal;
        }

        @Override
        public String toString() {
            return "TurntableGame{" +
                    "switchVal=" + switchVal +
                    ", imgUrl='" + imgUrl + '\'' +
                    '}';
        }
    }
}
