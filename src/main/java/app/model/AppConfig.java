package app.model;

import app.runtime.RuntimeState;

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
     * Stays null when the JSON has no "admin_config" object, so check for null before calling
     * getLangPackage.
     */
    @SerializedName("admin_config")
    private AdminConfig adminConfig;

    public static class AdminConfig {
        @SerializedName("lang_package")
        private String langPackage;

        public String getLangPackage() {
            // Every accessor in these models masks the shared RuntimeState.vmtNum to its low four
            // bits, so after any get, set or toString it holds a value in 0..15. For example, 43
            // (0x2B) becomes 11 (0xB). Even a plain read therefore writes static state.
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return langPackage;
        }

        public void setLangPackage(String lang) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.langPackage = lang;
        }

        @Override
        public String toString() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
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
     * Menu ids read by hasMenu. A missing key leaves this null, which hasMenu treats the same as
     * an empty array.
     */
    @SerializedName("menuControl")
    private int[] menuControl;

    /**
     * google用户开关
     */
    @SerializedName("googleUserSwitch")
    private int googleUserSwitch = 0;

    /**
     * Has no default value, so it is null when the key is absent.
     */
    @SerializedName("supportRankUrl")
    private String supportRankUrl;

    //转盘游戏
    @SerializedName("turntable_game")
    private TurntableGame turntableGame;

    public void setGoogleUserSwitch(int googleUserSwitch) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.googleUserSwitch = googleUserSwitch;
    }

    public void setHost(String host) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.host = host;
    }

    public void setIndexCouponSwitch(int indexCouponSwitch) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.indexCouponSwitch = indexCouponSwitch;
    }

    public void setHomepage(Map<String, String> jumpLinkMap) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.homepage = jumpLinkMap;
    }

    public void setMail(String mail) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.mail = mail;
    }

    public void setSlogonsMatchBottom(List<String> matchingChat) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.slogonsMatchBottom = matchingChat;
    }

    public void setSlogonsMatchTop(List<String> matchingTitles) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.slogonsMatchTop = matchingTitles;
    }


    /**
     * Stores the caller's array itself, so later writes to it change what hasMenu sees.
     */
    public void setMenuControl(int[] menuControl) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.menuControl = menuControl;
    }

    public void setNotice(Map<String, Object> noticeMap) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.notice = noticeMap;
    }

    public void setPermissionSettings(PermissionSettings permissionSettings) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.permissionSettings = permissionSettings;
    }

    public void setShowDeleteSwitch(int showDeleteSwitch) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.showDeleteSwitch = showDeleteSwitch;
    }

    public void setSupportRankUrl(String supportRankUrl) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.supportRankUrl = supportRankUrl;
    }

    public void setTurntableGame(TurntableGame turntableGame) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.turntableGame = turntableGame;
    }

    public void setVipFlag(int vipFlag) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.vipFlag = vipFlag;
    }

    public void setWhatsapp(String whatsapp) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.whatsapp = whatsapp;
    }

    public AdminConfig getAdminConfig() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return adminConfig;
    }

    public double getAnchorReward() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return anchorReward;
    }

    /**
     * Returns 1 when "androidSwitch" is absent from the JSON, because the field starts at 1.
     * googleUserSwitch starts at 0 instead.
     */
    public int getAndroidSwitch() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return androidSwitch;
    }

    /**
     * mail, whatsapp and facebook start with built-in values, which Gson keeps when the JSON lacks
     * the key. An explicit JSON null replaces them with null.
     */
    public String getFacebook() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return facebook;
    }

    public int getFlag() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return flag;
    }

    public int getGoogleUserSwitch() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return googleUserSwitch;
    }

    public String getHost() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return host;
    }

    public int getIndexCouponSwitch() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return indexCouponSwitch;
    }

    public Map<String, String> getHomepage() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return homepage;
    }

    public String getMail() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return mail;
    }

    public List<String> getSlogonsMatchBottom() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return slogonsMatchBottom;
    }

    public List<String> getSlogonsMatchTop() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return slogonsMatchTop;
    }

    /**
     * Returns the stored array, not a copy, so writing into it alters this config.
     */
    public int[] getMenuControl() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return menuControl;
    }

    public Map<String, Object> getNotice() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return notice;
    }

    public PermissionSettings getPermissionSettings() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return permissionSettings;
    }

    public int getShowDeleteSwitch() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return showDeleteSwitch;
    }


    public String getSupportRankUrl() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return supportRankUrl;
    }

    public TurntableGame getTurntableGame() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return turntableGame;
    }

    public int getVipFlag() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return vipFlag;
    }

    public String getWhatsapp() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return whatsapp;
    }

    /**
     * The labels here, such as noticeMap, matchingTitles and jumpLinkMap, differ from the JSON
     * keys. supportRankUrl and googleUserSwitch are not printed, so this text cannot be read back
     * as config.
     */
    @Override
    public String toString() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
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
     * Scans menuControl linearly and returns true on the first match, so duplicates do no harm.
     * With menuControl [2, 5], hasMenu(5) is true and hasMenu(3) is false.
     */
    public boolean hasMenu(int menu) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        // The null check keeps the for-each from throwing. A null or empty array always means no
        // menu is present.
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
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.adminConfig = adminConfig;
    }

    public void setAnchorReward(double anchorReward) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.anchorReward = anchorReward;
    }

    public void setAndroidSwitch(int androidSwitch) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.androidSwitch = androidSwitch;
    }

    public void setFacebook(String facebook) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.facebook = facebook;
    }

    public void setFlag(int flag) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.flag = flag;
    }

    public static class Notice {
        private String title;
        private String content;
        private long updateTime;

        public String getContent() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return content;
        }

        public String getTitle() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return title;
        }

        public long getUpdateTime() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return updateTime;
        }

        public void setContent(String content) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.content = content;
        }

        public void setTitle(String title) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.title = title;
        }

        public void setUpdateTime(long update_time) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.updateTime = update_time;
        }
    }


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


        public int getEnableAlbumVideo() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return enableAlbumVideo;
        }

        public int getEnableAppFeedback() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return enableAppFeedback;
        }

        /**
         * Only exactly 1 counts as enabled. A missing key (0), 2 or -1 all give false.
         */
        public boolean isFeedbackEnabled() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return enableAppFeedback == 1;
        }

        public void setEnableAlbumVideo(int enableAlbumVideo) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.enableAlbumVideo = enableAlbumVideo;
        }

        public void setEnableAppFeedback(int enableFeedback) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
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
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return bitrate;
        }

        public int getFrameRate() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return frameRate;
        }

        public String getSize() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return size;
        }

        public void setBitrate(int bitrate) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.bitrate = bitrate;
        }

        public void setFrameRate(int frameRate) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.frameRate = frameRate;
        }

        public void setSize(String size) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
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
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return imgUrl;
        }

        /**
         * The JSON key is "switch", a Java keyword, so the field is named switchVal and the
         * annotation maps it.
         */
        public int getSwitchVal() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return switchVal;
        }

        /**
         * Only 1 means on. Any other value, including 0 from a missing key, means off.
         */
        public boolean isOn() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return 1 == switchVal;
        }

        public void setImgUrl(String imgUrl) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.imgUrl = imgUrl;
        }

        public void setSwitchVal(int switchVal) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.switchVal = switchVal;
        }

        @Override
        public String toString() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return "TurntableGame{" +
                    "switchVal=" + switchVal +
                    ", imgUrl='" + imgUrl + '\'' +
                    '}';
        }
    }
}
