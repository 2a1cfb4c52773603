/*
 * Holds app-wide settings decoded from JSON by Gson. Each field takes the key named in its
 * @SerializedName, and the nested objects (admin config, permission settings, turntable game) map
 * onto the static inner classes. Gson builds the object through its no-arg constructor, so the
 * initializers for mail, whatsapp, facebook, androidSwitch and googleUserSwitch stay in place when
 * the JSON lacks those keys. Getters hand back the stored references without copying, so a caller
 * that edits a returned list, map or array edits the config itself. Int switches are read in
 * different ways: the feedback and turntable helpers accept only 1, while hasMenu tests whether a
 * value is in menuControl.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

//应用配置信息
public class AppConfig {
    /**
     * 标识
     */
    @SerializedName("flag")
    private int flag;

    /**
     * 域名
     */
    @SerializedName("host")
    private String host;

    /**
     * 通知
     */
    @SerializedName("notice")
    private Map<String, Object> notice;
    /**
     * Stays null when the "admin_config" key is absent, and getAdminConfig returns it unchecked,
     * so callers need a null check before calling getLangPackage.
     */
    @SerializedName("admin_config")
    private AdminConfig adminConfig;

    /**
     * Nested object under the "admin_config" key. Only "lang_package" is read from it, and Gson
     * skips any other keys in that object.
     */
    public static class AdminConfig {
        @SerializedName("lang_package")
        private String langPackage;

        public String getLangPackage() {
            return langPackage;
        }

        public void setLangPackage(String lang) {
            this.langPackage = lang;
        }

        /**
         * Prints langPackage under the label "lang" rather than its JSON key, so searching logs
         * for "lang_package" will not find it.
         */
        @Override
        public String toString() {
            return "admin_config{" +
                    "lang='" + langPackage + '\'' +
                    '}';
        }
    }

    /**
     * 匹配聊天标题
     */
    @SerializedName("slogons_match_top")
    private List<String> slogonsMatchTop;

    /**
     * 匹配聊天内容
     */
    @SerializedName("slogons_match_bottom")
    private List<String> slogonsMatchBottom;

    /**
     * 首页优惠券开关
     */
    @SerializedName("index_coupon_switch")
    private int indexCouponSwitch;

    //邮箱
    @SerializedName("mail")
    private String mail = "contact@mail.example";
    //whatsapp
    @SerializedName("whatsapp")
    private String whatsapp = "10000000000";

    //facebook
    @SerializedName("facebook")
    private String facebook = "000000000000000";

    //主播奖励
    @SerializedName("anchorReward")
    private double anchorReward;

    //vip的标示
    @SerializedName("vipFlag")
    private int vipFlag;

    //安卓开关
    @SerializedName("androidSwitch")
    private int androidSwitch = 1;

    //首页跳转链接
    @SerializedName("homepage")
    private Map<String, String> homepage;

    /**
     * 权限设置
     */
    @SerializedName("permission_settings")
    private PermissionSettings permissionSettings;

    /**
     * 显示删除开关
     */
    @SerializedName("show_delete_switch")
    private int showDeleteSwitch;

    /**
     * Menu ids checked by hasMenu. The field stays null when the key is absent, and hasMenu treats
     * that the same as an empty array.
     */
    @SerializedName("menuControl")
    private int[] menuControl;

    /**
     * google用户开关
     */
    @SerializedName("googleUserSwitch")
    private int googleUserSwitch = 0;

    /**
     * Has no initializer, so it stays null unless the JSON sends "supportRankUrl" or
     * setSupportRankUrl is called.
     */
    @SerializedName("supportRankUrl")
    private String supportRankUrl;

    //转盘游戏
    @SerializedName("turntable_game")
    private TurntableGame turntableGame;

    public void setGoogleUserSwitch(int googleUserSwitch) {
        this.googleUserSwitch = googleUserSwitch;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setIndexCouponSwitch(int indexCouponSwitch) {
        this.indexCouponSwitch = indexCouponSwitch;
    }

    /**
     * Stores the caller's map as is, so later edits to that map show through getHomepage.
     */
    public void setHomepage(Map<String, String> jumpLinkMap) {
        this.homepage = jumpLinkMap;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public void setSlogonsMatchBottom(List<String> matchingChat) {
        this.slogonsMatchBottom = matchingChat;
    }

    public void setSlogonsMatchTop(List<String> matchingTitles) {
        this.slogonsMatchTop = matchingTitles;
    }


    public void setMenuControl(int[] menuControl) {
        this.menuControl = menuControl;
    }

    public void setNotice(Map<String, Object> noticeMap) {
        this.notice = noticeMap;
    }

    public void setPermissionSettings(PermissionSettings permissionSettings) {
        this.permissionSettings = permissionSettings;
    }

    public void setShowDeleteSwitch(int showDeleteSwitch) {
        this.showDeleteSwitch = showDeleteSwitch;
    }

    public void setSupportRankUrl(String supportRankUrl) {
        this.supportRankUrl = supportRankUrl;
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

    public AdminConfig getAdminConfig() {
        return adminConfig;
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

    public int getGoogleUserSwitch() {
        return googleUserSwitch;
    }

    public String getHost() {
        return host;
    }

    public int getIndexCouponSwitch() {
        return indexCouponSwitch;
    }

    public Map<String, String> getHomepage() {
        return homepage;
    }

    public String getMail() {
        return mail;
    }

    public List<String> getSlogonsMatchBottom() {
        return slogonsMatchBottom;
    }

    public List<String> getSlogonsMatchTop() {
        return slogonsMatchTop;
    }

    /**
     * Returns the live array, so writing into it changes what hasMenu reports afterwards.
     */
    public int[] getMenuControl() {
        return menuControl;
    }

    public Map<String, Object> getNotice() {
        return notice;
    }

    public PermissionSettings getPermissionSettings() {
        return permissionSettings;
    }

    public int getShowDeleteSwitch() {
        return showDeleteSwitch;
    }


    public String getSupportRankUrl() {
        return supportRankUrl;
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

    /**
     * Uses its own labels, so log text does not match the JSON keys (homepage prints as
     * jumpLinkMap, slogonsMatchTop as matchingTitles). googleUserSwitch and supportRankUrl are
     * left out. menuControl goes through Arrays.toString because an int array's own toString shows
     * only a type tag and hash.
     */
    @Override
    public String toString() {
        return "KDGZ{" +
                "flag=" + flag +
                ", host='" + host + '\'' +
                ", noticeMap=" + notice +
                ", admin_config=" + adminConfig +
                ", matchingTitles=" + slogonsMatchTop +
                ", matchingChat=" + slogonsMatchBottom +
                ", index_coupon_switch=" + indexCouponSwitch +
                ", mail='" + mail + '\'' +
                ", whatsapp='" + whatsapp + '\'' +
                ", facebook='" + facebook + '\'' +
                ", anchorReward=" + anchorReward +
                ", vipFlag=" + vipFlag +
                ", androidSwitch=" + androidSwitch +
                ", jumpLinkMap=" + homepage +
                ", permissionSettings=" + permissionSettings +
                ", showDeleteSwitch=" + showDeleteSwitch +
                ", menuControl=" + Arrays.toString(menuControl) +
                ", turntableGame=" + turntableGame +
                '}';
    }


    /**
     * Scans menuControl in order for an exact match. With menuControl [2, 5, 9], hasMenu(5)
     * returns true at the second element, and hasMenu(4) checks all three and returns false.
     * Duplicate entries do not change the answer.
     */
    public boolean hasMenu(int menu) {
        // The null check stops a config without "menuControl" from throwing a
        // NullPointerException. The length check is only a shortcut, because the loop alone would
        // also return false for an empty array.
        if (menuControl == null || menuControl.length == 0) {
            return false;
        }

        for (int i : menuControl) {
            if (i == menu) {
                return true;
            }
        }

        return false;
    }

    public void setAdminConfig(AdminConfig adminConfig) {
        this.adminConfig = adminConfig;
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

    public static class Notice {
        private String title;
        private String content;
        private long updateTime;

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Stores the long as given, with no unit conversion.
         */
        public void setUpdateTime(long update_time) {
            this.updateTime = update_time;
        }
    }


    /**
     * Has no toString override, so AppConfig.toString prints this object as the default
     * class-name-and-hash string.
     */
    public static class PermissionSettings {
        /**
         * 相册选视频开关
         */
        @SerializedName("enable_album_video")
        private int enableAlbumVideo;

        /**
         * app使用反馈 0、关闭；1 打开
         */
        @SerializedName("enable_app_feedback")
        private int enableAppFeedback;


        /**
         * Has no boolean helper, so callers interpret the raw int themselves.
         */
        public int getEnableAlbumVideo() {
            return enableAlbumVideo;
        }

        public int getEnableAppFeedback() {
            return enableAppFeedback;
        }

        /**
         * Only the exact value 1 counts, so 0, 2 and -1 all read as disabled. A missing key leaves
         * the int at 0, so feedback is off by default.
         */
        public boolean isFeedbackEnabled() {
            return enableAppFeedback == 1;
        }

        public void setEnableAlbumVideo(int enableAlbumVideo) {
            this.enableAlbumVideo = enableAlbumVideo;
        }

        public void setEnableAppFeedback(int enableFeedback) {
            this.enableAppFeedback = enableFeedback;
        }
    }

    /**
     * 视频参数
     */
    public static class VideoParams {
        /**
         * size
         */
        private String size;

        /**
         * 帧率
         */
        private int frameRate;

        /**
         * 视频码率
         */
        private int bitrate;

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

    /**
     * 转盘游戏控制
     */
    public static class TurntableGame {
        /**
         * 0 关闭，1 打开
         */
        @SerializedName("switch")
        private int switchVal;

        /**
         * 图片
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
         * True only for 1, so 2 reads as off. If the key is missing the value stays 0, which also
         * reads as off.
         */
        public boolean isOn() {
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
