/*
 * Describes a call's extra data as read from JSON: a type, a call_type, a callFrom value and an
 * optional video_conf block that nests a user profile. Two groups of constants share values: the
 * TYPE_CALL_* ones documented for the type field, and TYPE_NORMAL, TYPE_FREE and TYPE_FAKE_VIDEO.
 * A stored int alone therefore does not tell which group it came from. toString walks the nested
 * VideoConf and VideoUInfo, so the whole tree prints as one string.
 */
package com.km.colorful_cat.data.model.api;

import com.google.gson.annotations.SerializedName;

public class CallTypedExtra {

    /**
     * 正常进行的对话
     */
    public static final int TYPE_CALL_NORMAL = 0;
    /**
     * 匹配到对方
     */
    public static final int TYPE_CALL_MATCH = 1;

    /**
     * 对方没有主播
     */
    public static final int TYPE_CALL_STRIKE = 2;

    /**
     * Continues the TYPE_CALL_* numbering after TYPE_CALL_STRIKE.
     */
    public static final int TYPE_COUPONS = 3;

    /**
     * TYPE_NORMAL equals TYPE_CALL_NORMAL, TYPE_FREE equals TYPE_CALL_MATCH, and TYPE_FAKE_VIDEO
     * equals TYPE_CALL_STRIKE. Comparing against either name gives the same result for 0, 1 and 2.
     */
    public static final int TYPE_NORMAL = 0;

    public static final int TYPE_FREE = 1;

    public static final int TYPE_FAKE_VIDEO = 2;

    /**
     * 0：正常进行的通话，2：对方没有主播，可以发起的假视频聊天
     */
    private int type;

    //0：普通的视频通话，1：是来自文字的视频
    @SerializedName("call_type")
    private int callType;

    /**
     * Has no SerializedName, so Gson reads it from the JSON key callFrom. It defaults to 0 when
     * absent.
     */
    private int callFrom;

    public int getCallFrom() {
        return callFrom;
    }

    public void setCallFrom(int callFrom) {
        this.callFrom = callFrom;
    }

    /**
     * Null when the payload has no video_conf object. Callers of getVideoConf must check for that
     * before reaching videoUrl or videoUInfo.
     */
    @SerializedName("video_conf")
    private VideoConf videoConf;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }


    public int getCallType() {
        return callType;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public VideoConf getVideoConf() {
        return videoConf;
    }

    public void setVideoConf(VideoConf videoConf) {
        this.videoConf = videoConf;
    }

    @Override
    public String toString() {
        return "CallTypedExtra{" +
                "type=" + type +
                ", callType=" + callType +
                ", videoConf=" + videoConf +
                ", callFrom=" + callFrom +
                '}';
    }

    /**
     * Nested config read from video_conf, with camelCase keys that match its field names.
     * videoUInfo is a separate object holding a user profile.
     */
    public static final class VideoConf {

        private String videoUrl;

        private VideoUInfo videoUInfo;
        /**
         * resourceId defaults to 0 and videoId to null when their keys are missing.
         */
        private int resourceId;
        private String videoId;

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public VideoUInfo getVideoUInfo() {
            return videoUInfo;
        }

        public void setVideoUInfo(VideoUInfo videoUInfo) {
            this.videoUInfo = videoUInfo;
        }

        public int getResourceId() {
            return resourceId;
        }

        public void setResourceId(int resourceId) {
            this.resourceId = resourceId;
        }

        public String getVideoId() {
            return videoId;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }

        /**
         * Quotes the string fields and delegates to VideoUInfo.toString, printing null for a
         * missing profile.
         */
        @Override
        public String toString() {
            return "VideoConf{" +
                    "videoUrl='" + videoUrl + '\'' +
                    ", videoUInfo=" + videoUInfo +
                    ", resourceId=" + resourceId +
                    ", videoId='" + videoId + '\'' +
                    '}';
        }

        /**
         * A reduced user profile parallel to BaseUInfo, with an extra platform field and none of
         * BaseUInfo's fallback logic. getAvatar here returns the raw avatar even when it is null
         * or empty, and any defaultAvatar substitution is left to the caller.
         */
        public static final class VideoUInfo {
            private int uid;
            private String nick;
            private int sex;
            private String avatar;
            private String birthday;
            private long regtime;
            private String lang;
            private int platform;
            private int age;
            private String defaultAvatar;
            private int focused;

            public int getUid() {
                return uid;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }

            public String getNick() {
                return nick;
            }

            public void setNick(String nick) {
                this.nick = nick;
            }

            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getBirthday() {
                return birthday;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public long getRegtime() {
                return regtime;
            }

            public void setRegtime(long regtime) {
                this.regtime = regtime;
            }

            public String getLang() {
                return lang;
            }

            public void setLang(String lang) {
                this.lang = lang;
            }

            public int getPlatform() {
                return platform;
            }

            public void setPlatform(int platform) {
                this.platform = platform;
            }

            public int getAge() {
                return age;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public String getDefaultAvatar() {
                return defaultAvatar;
            }

            public void setDefaultAvatar(String defaultAvatar) {
                this.defaultAvatar = defaultAvatar;
            }

            public int getFocused() {
                return focused;
            }

            public void setFocused(int focused) {
                this.focused = focused;
            }

            /**
             * String fields are quoted and ints printed bare, so a null nick shows as nick='null'.
             */
            @Override
            public String toString() {
                return "VideoUInfo{" +
                        "uid=" + uid +
                        ", nick='" + nick + '\'' +
                        ", sex=" + sex +
                        ", avatar='" + avatar + '\'' +
                        ", birthday='" + birthday + '\'' +
                        ", regtime=" + regtime +
                        ", lang='" + lang + '\'' +
                        ", platform=" + platform +
                        ", age=" + age +
                        ", defaultAvatar='" + defaultAvatar + '\'' +
                        ", focused=" + focused +
                        '}';
            }
        }
    }
}
