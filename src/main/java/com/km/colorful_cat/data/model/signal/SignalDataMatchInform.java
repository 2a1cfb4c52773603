/*
 * Gson-mapped bean for one match message, with top-level scalars (action, channel name, token,
 * seq, session id, type) plus nested objects read from the JSON keys extra, uInfo, matchUinfo,
 * chargeInfo and promoteInfo. Every type here is a getter/setter holder with no validation, so a
 * missing key leaves an int at 0, an object at null and the promote map at its empty starting
 * value. The outer class and each nested type implement Serializable, so Java serialization of the
 * whole graph can reach them. MatchUinfo.getAvatar is the only accessor with logic: it falls back
 * to defaultAvatar when avatar is blank.
 */
package com.km.colorful_cat.data.model.signal;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Serializable covers the whole object graph only because every field type is Serializable as
 * well: the nested classes declared below, HashMap, and (assuming it is declared that way)
 * ChargeInfo. A field of a non-Serializable type would make writeObject throw
 * NotSerializableException.
 */
public class SignalDataMatchInform implements Serializable {
    private String action;
    private String channelName;
    /**
     * Kept exactly as named because the JSON key is the field name; the value is stored and
     * returned untouched.
     */
    private String aroraToken;
    /**
     * The JSON key "extra" fills a CardExtra, which holds the price and the two timeouts.
     */
    @SerializedName("extra")
    private CardExtra cardExtra;
    /**
     * The JSON key "uInfo" fills the larger user profile. The smaller MatchUinfo below is a
     * separate object with an overlapping set of fields, and the two are never merged.
     */
    @SerializedName("uInfo")
    private CardUserInfo cardUserInfo;
    /**
     * No annotation, so this is read from the key "matchUinfo".
     */
    private MatchUinfo matchUinfo;
    /**
     * Plain int with no range check. A missing key reads as 0.
     */
    private int seq;
    private String sessionId;
    private int type;
    /**
     * ChargeInfo is declared outside this file. Only its reference is held here.
     */
    private ChargeInfo chargeInfo;
    /**
     * These are static, so Gson's default exclusion of static fields keeps both constants out of
     * the JSON. Java serialization skips them as well.
     */
    public static final String BOTTOM = "bottom";
    public static final String RIGHT_TOP = "righttop";
    /**
     * Starts as an empty map when the object is built through the no-arg constructor, so a message
     * with no promoteInfo key still gives callers an empty map rather than null. A JSON value of
     * null or a setPromoteInfoMap(null) call can still leave it null.
     */
    @SerializedName("promoteInfo")
    private HashMap<String, PromoteInfo> promoteInfoMap = new HashMap<>();

    public String getAction() {
        return action;
    }

    public String getAroraToken() {
        return aroraToken;
    }

    public CardExtra getCardExtra() {
        return cardExtra;
    }

    public CardUserInfo getCardUserInfo() {
        return cardUserInfo;
    }

    public String getChannelName() {
        return channelName;
    }

    public ChargeInfo getChargeInfo() {
        return chargeInfo;
    }

    public MatchUinfo getMatchUinfo() {
        return matchUinfo;
    }

    /**
     * Returns the live map, not a copy, so changes a caller makes to it show up in this object.
     */
    public HashMap<String, PromoteInfo> getPromoteInfoMap() {
        return promoteInfoMap;
    }

    public int getSeq() {
        return seq;
    }

    public String getSessionId() {
        return sessionId;
    }

    public int getType() {
        return type;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setAroraToken(String aroraToken) {
        this.aroraToken = aroraToken;
    }

    public void setCardExtra(CardExtra cardExtra) {
        this.cardExtra = cardExtra;
    }

    public void setCardUserInfo(CardUserInfo cardUserInfo) {
        this.cardUserInfo = cardUserInfo;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setChargeInfo(ChargeInfo chargeInfo) {
        this.chargeInfo = chargeInfo;
    }

    public void setMatchUinfo(MatchUinfo matchUinfo) {
        this.matchUinfo = matchUinfo;
    }

    /**
     * Replaces the reference as given, null included, which undoes the empty-map default.
     */
    public void setPromoteInfoMap(HashMap<String, PromoteInfo> promoteInfoMap) {
        this.promoteInfoMap = promoteInfoMap;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Gson fills one value of the promoteInfo map from the JSON object stored under each string
     * key.
     */
    public static class PromoteInfo implements Serializable{
        private int coins;
        private int id;
        /**
         * Held as a double, so amounts like 0.99 may not be exact. It is kept apart from the int
         * coins count.
         */
        private double money;
        /**
         * Read from the snake-case key "product_id", while the Java name is camel case.
         */
        @SerializedName("product_id")
        private String productId;
        private int type;

        public int getCoins() {
            return coins;
        }

        public int getId() {
            return id;
        }

        public double getMoney() {
            return money;
        }

        public String getProductId() {
            return productId;
        }

        public int getType() {
            return type;
        }

        public void setCoins(int coins) {
            this.coins = coins;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Timing and price details that arrive under "extra". The price is a String, so it is not
     * parsed or checked as a number here.
     */
    public static class CardExtra  implements Serializable {
        private String price;
        private int timeout;
        /**
         * Read from "accept_timeout", which sits next to the plain "timeout" key. No unit is set
         * in this class.
         */
        @SerializedName("accept_timeout")
        private int acceptTimeout;

        public int getAcceptTimeout() {
            return acceptTimeout;
        }

        public String getPrice() {
            return price;
        }

        public int getTimeout() {
            return timeout;
        }

        public void setAcceptTimeout(int acceptTimeout) {
            this.acceptTimeout = acceptTimeout;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setTimeout(int timeout) {
            this.timeout = timeout;
        }

        /**
         * Used for logging only. Strings are wrapped in quotes, so a null price prints as 'null'.
         */
        @Override
        public String toString() {
            return "CardExtra{" +
                    "price='" + price + '\'' +
                    ", timeout=" + timeout +
                    ", acceptTimeout=" + acceptTimeout +
                    '}';
        }
    }

    /**
     * Short profile of the matched user. It is read from "matchUinfo" with each JSON key equal to
     * its field name.
     */
    public static class MatchUinfo implements Serializable {
        private int age;
        private String avatar;
        private String defaultAvatar;
        private int focused;
        private int matchType;
        private String nick;
        private int sex;
        private int uid;
        private String videoUrl;

        public int getAge() {
            return age;
        }

        /**
         * Never returns null. It returns avatar when that is non-null and non-empty, otherwise
         * defaultAvatar when that is non-null, otherwise an empty string. For example, avatar ""
         * with defaultAvatar "d.png" gives "d.png", and both null gives "". A non-null but empty
         * defaultAvatar is returned as is.
         */
        public String getAvatar() {
            String targetUrl = "";
            return avatar == null || "".equals(avatar)
                    ? (defaultAvatar == null ? targetUrl : defaultAvatar) : avatar;
        }

        /**
         * Raw value with no fallback, unlike getAvatar.
         */
        public String getDefaultAvatar() {
            return defaultAvatar;
        }

        public int getFocused() {
            return focused;
        }

        public int getMatchType() {
            return matchType;
        }

        public String getNick() {
            return nick;
        }

        public int getSex() {
            return sex;
        }

        public int getUid() {
            return uid;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setDefaultAvatar(String defaultAvatar) {
            this.defaultAvatar = defaultAvatar;
        }

        public void setFocused(int focused) {
            this.focused = focused;
        }

        public void setMatchType(int matchType) {
            this.matchType = matchType;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }

    /**
     * Full profile read from "uInfo". Snake-case fields such as is_translate and user_type keep
     * those names because they double as the JSON keys.
     */
    public static class CardUserInfo implements Serializable {
        private int age;
        private String avatar;
        private String birthday;
        private String defaultAvatar;
        private int focused;
        private String ipCountry;
        private int isSigned;
        private int is_translate;
        private String lang;
        private String nick;
        private int platform;
        /**
         * Held as a long while every other numeric field here is an int. No unit or epoch
         * conversion is applied.
         */
        private long regtime;
        private int reqSex;
        private int sex;
        private int uid;
        private int user_type;
        private String video;

        public int getAge() {
            return age;
        }

        /**
         * Returns the raw avatar with no default-avatar fallback, unlike MatchUinfo.getAvatar, so
         * callers may get null or an empty string.
         */
        public String getAvatar() {
            return avatar;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getDefaultAvatar() {
            return defaultAvatar;
        }

        public int getFocused() {
            return focused;
        }

        public String getIpCountry() {
            return ipCountry;
        }

        public int getIsSigned() {
            return isSigned;
        }

        public int getIs_translate() {
            return is_translate;
        }

        public String getLang() {
            return lang;
        }

        public String getNick() {
            return nick;
        }

        public int getPlatform() {
            return platform;
        }

        public long getRegtime() {
            return regtime;
        }

        public int getReqSex() {
            return reqSex;
        }

        public int getSex() {
            return sex;
        }

        public int getUid() {
            return uid;
        }

        public int getUser_type() {
            return user_type;
        }

        public String getVideo() {
            return video;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setDefaultAvatar(String defaultAvatar) {
            this.defaultAvatar = defaultAvatar;
        }

        public void setFocused(int focused) {
            this.focused = focused;
        }

        public void setIpCountry(String ipCountry) {
            this.ipCountry = ipCountry;
        }

        public void setIsSigned(int isSigned) {
            this.isSigned = isSigned;
        }

        public void setIs_translate(int is_translate) {
            this.is_translate = is_translate;
        }

        public void setLang(String lang) {
            this.lang = lang;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public void setPlatform(int platform) {
            this.platform = platform;
        }

        public void setRegtime(long regtime) {
            this.regtime = regtime;
        }

        public void setReqSex(int reqSex) {
            this.reqSex = reqSex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setUser_type(int user_type) {
            this.user_type = user_type;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        /**
         * Lists the fields in a different order from their declarations, and every field appears
         * once.
         */
        @Override
        public String toString() {
            return "CardUserInfo{" +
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
                    ", ipCountry='" + ipCountry + '\'' +
                    ", isSigned=" + isSigned +
                    ", user_type=" + user_type +
                    ", is_translate=" + is_translate +
                    ", reqSex=" + reqSex +
                    ", focused=" + focused +
                    ", video='" + video + '\'' +
                    '}';
        }
    }
}
