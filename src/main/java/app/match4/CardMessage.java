/*
 * Holds one card message as a tree of plain data objects that Gson fills from, or writes to, JSON
 * through the @SerializedName keys, so a Java field can be renamed without changing its wire key.
 * The top level carries a numeric type, an action string, a session id, a sequence number and
 * channel details, and nests user, match, extra, charge and promotion parts. Each nested class is
 * a static inner class with its own accessors. Apart from MatchUserInfo.getAvatar, which picks a
 * fallback, every accessor reads or writes its field directly, so callers share the same nested
 * objects and map.
 */
package app.match4;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Implements Serializable so a message can pass through Java serialization; the nested classes
 * shown do the same, and the Settlement held in chargeInfo must also be serializable for that to
 * succeed while it is set.
 */
public class CardMessage implements Serializable {

    public static final String POSITION_RIGHT_TOP = "righttop";
    public static final String POSITION_BOTTOM = "bottom";

    /**
     * Int fields such as type and seq stay 0 when Gson reads JSON that lacks their key, so a 0
     * cannot be told apart from an absent value.
     */
    @SerializedName("type")
    private int type;
    @SerializedName("action")
    private String action;
    /**
     * The wire key uInfo differs from the Java name cardUserInfo; a JSON object under that key is
     * parsed into the CardUserInfo class below.
     */
    @SerializedName("uInfo")
    private CardUserInfo cardUserInfo;
    @SerializedName("chargeInfo")
    private Settlement chargeInfo;
    @SerializedName("extra")
    private CardExtra cardExtra;
    /**
     * Parsed into MatchUserInfo, whose getAvatar adds a fallback that CardUserInfo.getAvatar does
     * not have.
     */
    @SerializedName("matchUinfo")
    private MatchUserInfo matchUinfo;
    /**
     * Starts as an empty map, so a message made with new, or parsed by Gson through the implicit
     * no-argument constructor from JSON without this key, returns a map rather than null.
     */
    @SerializedName("promoteInfo")
    private HashMap<String, PromoteItem> promoteInfoMap = new HashMap<>();
    @SerializedName("sessionId")
    private String sessionId;
    @SerializedName("seq")
    private int seq;
    @SerializedName("channelName")
    private String channelName;
    /**
     * Kept as the raw string under key aroraToken; nothing in this class checks or changes it.
     */
    @SerializedName("aroraToken")
    private String aroraToken;

    public String getAroraToken() {
        return aroraToken;
    }

    public void setAroraToken(String aroraToken) {
        this.aroraToken = aroraToken;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public int getSeq() {
        return seq;
    }

    public String getSessionId() {
        return sessionId;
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


    public void setAction(String action) {
        this.action = action;
    }


    public void setCardExtra(CardExtra cardExtra) {
        this.cardExtra = cardExtra;
    }

    public void setMatchUinfo(MatchUserInfo matchUinfo) {
        this.matchUinfo = matchUinfo;
    }

    public int getType() {
        return type;
    }

    public String getAction() {
        return action;
    }

    public CardUserInfo getCardUserInfo() {
        return cardUserInfo;
    }

    public void setCardUserInfo(CardUserInfo cardUserInfo) {
        this.cardUserInfo = cardUserInfo;
    }

    public Settlement getChargeInfo() {
        return chargeInfo;
    }

    public void setChargeInfo(Settlement chargeInfo) {
        this.chargeInfo = chargeInfo;
    }

    public CardExtra getCardExtra() {
        return cardExtra;
    }

    public MatchUserInfo getMatchUinfo() {
        return matchUinfo;
    }

    /**
     * Returns the stored map itself, so entries a caller adds or removes change this message.
     */
    public HashMap<String, PromoteItem> getPromoteInfoMap() {
        return promoteInfoMap;
    }

    /**
     * Replaces the map outright; if null is passed, getPromoteInfoMap returns null from then on
     * instead of the empty default.
     */
    public void setPromoteInfoMap(HashMap<String, PromoteItem> promoteInfoMap) {
        this.promoteInfoMap = promoteInfoMap;
    }

    /**
     * One value of the promoteInfo JSON object, stored in promoteInfoMap under its JSON key; for
     * example {"promoteInfo":{"a":{"id":1,"coins":100}}} yields key "a" mapped to an item with id
     * 1, coins 100, money 0.0 and a null productId.
     */
    public static class PromoteItem implements Serializable {

        @SerializedName("id")
        private int id;
        @SerializedName("type")
        private int type;
        @SerializedName("coins")
        private int coins;
        /**
         * The snake_case wire key product_id maps to the camelCase field productId.
         */
        @SerializedName("product_id")
        private String productId;
        /**
         * money is a double, so a JSON value such as 4.99 keeps its fraction, while coins, as an
         * int, expects a whole number.
         */
        @SerializedName("money")
        private double money;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getCoins() {
            return coins;
        }

        public void setCoins(int coins) {
            this.coins = coins;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }
    }

    /**
     * All fields map one-to-one to JSON keys; only getAvatar derives a value instead of returning
     * its field.
     */
    public static class MatchUserInfo implements Serializable {

        @SerializedName("uid")
        private int uid;
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("defaultAvatar")
        private String defaultAvatar;
        @SerializedName("videoUrl")
        private String videoUrl;
        @SerializedName("focused")
        private int focused;
        @SerializedName("age")
        private int age;
        @SerializedName("nick")
        private String nick;
        @SerializedName("sex")
        private int sex;
        @SerializedName("matchType")
        private int matchType;

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        // Falls back to the default avatar, or "" when neither is set
        public String getAvatar() {
            // For avatar "" and defaultAvatar "d.png" this returns "d.png"; for avatar null and
            // defaultAvatar null it returns "", so it never returns null, while getDefaultAvatar
            // still gives the raw, possibly null, value.
            return avatar == null || "".equals(avatar) ? (defaultAvatar == null ? "" : defaultAvatar) :
                    avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getDefaultAvatar() {
            return defaultAvatar;
        }

        public void setDefaultAvatar(String defaultAvatar) {
            this.defaultAvatar = defaultAvatar;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public int getFocused() {
            return focused;
        }

        public void setFocused(int focused) {
            this.focused = focused;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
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

        public int getMatchType() {
            return matchType;
        }

        public void setMatchType(int matchType) {
            this.matchType = matchType;
        }
    }

    /**
     * price is kept as a string and nothing here parses it as a number; timeout and acceptTimeout
     * are plain ints whose unit this class does not fix.
     */
    public static class CardExtra implements Serializable {

        @SerializedName("price")
        private String price;
        @SerializedName("timeout")
        private int timeout;
        /**
         * The wire key accept_timeout maps to the camelCase field acceptTimeout.
         */
        @SerializedName("accept_timeout")
        private int acceptTimeout;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getTimeout() {
            return timeout;
        }

        public void setTimeout(int timeout) {
            this.timeout = timeout;
        }

        public int getAcceptTimeout() {
            return acceptTimeout;
        }

        public void setAcceptTimeout(int acceptTimeout) {
            this.acceptTimeout = acceptTimeout;
        }

        @Override
        public String toString() {
            // Quotes price, so a null price prints as price='null'.
            return "CardExtra{" +
                    "price='" + price + '\'' +
                    ", timeout=" + timeout +
                    ", acceptTimeout=" + acceptTimeout +
                    '}';
        }
    }

    /**
     * Unlike MatchUserInfo.getAvatar, getAvatar here returns the raw field, which may be null or
     * empty, with defaultAvatar kept as a separate field.
     */
    public static class CardUserInfo implements Serializable {

        @SerializedName("uid")
        private int uid;
        @SerializedName("nick")
        private String nick;
        @SerializedName("sex")
        private int sex;
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("birthday")
        private String birthday;
        /**
         * Read as a long, so values beyond the int range still parse; the class does not fix its
         * unit.
         */
        @SerializedName("regtime")
        private long regtime;
        @SerializedName("lang")
        private String lang;
        @SerializedName("platform")
        private int platform;
        @SerializedName("age")
        private int age;
        /**
         * user_type and is_translate keep snake_case Java names while their accessors use
         * getUserType and getIsTranslate; the annotation alone fixes the JSON key, so renaming the
         * fields would not change the wire format.
         */
        @SerializedName("user_type")
        private int user_type;
        @SerializedName("is_translate")
        private int is_translate;
        @SerializedName("reqSex")
        private int reqSex;
        @SerializedName("focused")
        private int focused;
        @SerializedName("video")
        private String video;
        @SerializedName("defaultAvatar")
        private String defaultAvatar;
        @SerializedName("ipCountry")
        private String ipCountry;
        @SerializedName("isSigned")
        private int isSigned;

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

        public int getUserType() {
            return user_type;
        }

        public void setUserType(int user_type) {
            this.user_type = user_type;
        }

        public int getIsTranslate() {
            return is_translate;
        }

        public void setIsTranslate(int is_translate) {
            this.is_translate = is_translate;
        }

        public int getReqSex() {
            return reqSex;
        }

        public void setReqSex(int reqSex) {
            this.reqSex = reqSex;
        }

        public int getFocused() {
            return focused;
        }

        public void setFocused(int focused) {
            this.focused = focused;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public String getDefaultAvatar() {
            return defaultAvatar;
        }

        public void setDefaultAvatar(String defaultAvatar) {
            this.defaultAvatar = defaultAvatar;
        }

        public String getIpCountry() {
            return ipCountry;
        }

        public void setIpCountry(String ipCountry) {
            this.ipCountry = ipCountry;
        }

        public int getIsSigned() {
            return isSigned;
        }

        public void setIsSigned(int isSigned) {
            this.isSigned = isSigned;
        }

        @Override
        public String toString() {
            // Lists all seventeen fields, though not in declaration order, with string fields
            // quoted and nulls printed as 'null'.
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
