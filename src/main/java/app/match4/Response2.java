/*
 * Models a server response parsed by Gson, with a top-level action, type, seq, msg and ret plus an
 * optional data object. ResponseData nests a second result pair, bsRet and bsMsg, beside session
 * and channel details, a Settlement under chargeInfo and a ReceiverInfo profile. A reader
 * therefore walks from the response to getData() and then to getReceiverInfo(). Each nested level
 * is null when its key is missing, so callers must check getData() and getReceiverInfo() before
 * dereferencing them. The two public fields at the end sit outside the getter and setter pattern.
 */
package app.match4;


import com.google.gson.annotations.SerializedName;

public class Response2 {
    @SerializedName("action")
    private String action;
    @SerializedName("type")
    private int type;
    @SerializedName("seq")
    private int seq;
    @SerializedName("msg")
    private String msg;
    /**
     * ret is the outer result code and is separate from data.bsRet. Nothing here combines or
     * compares the two, so a caller that reads only one sees only that level's result.
     */
    @SerializedName("ret")
    private int ret;
    /**
     * Gson fills this from the nested JSON object of the same key. A response with no data key, or
     * with data set to null, leaves it null.
     */
    @SerializedName("data")
    private ResponseData data;
    /**
     * These two public fields have no accessors. The JSON key is isStrikerOrder although the field
     * is strikerOrder. A missing key leaves the flag false and the task id null.
     */
    @SerializedName("isStrikerOrder")
    public boolean strikerOrder;
    @SerializedName("strikerTaskId")
    public String strikerTaskId;

    public String getAction() {
        return this.action;
    }

    public ResponseData getData() {
        return this.data;
    }

    public String getMsg() {
        return this.msg;
    }

    public int getRet() {
        return this.ret;
    }

    public int getSeq() {
        return this.seq;
    }

    public int getType() {
        return this.type;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setData(ResponseData data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Holds fourteen profile fields, each with a getter and a setter. Because the class is static,
     * it needs no enclosing Response2 and can be built on its own. Numeric fields such as sex,
     * platform, isSigned and focused are ints that read as 0 when their key is missing.
     */
    public static class ReceiverInfo {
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
         * birthday and regtime stay raw strings, and this class does no date parsing on them.
         */
        @SerializedName("regtime")
        private String regtime;
        @SerializedName("lang")
        private String lang;
        @SerializedName("platform")
        private int platform;
        @SerializedName("age")
        private int age;
        @SerializedName("defaultAvatar")
        private String defaultAvatar;
        @SerializedName("ipcountry")
        private String ipcountry;
        @SerializedName("video")
        private String video;
        @SerializedName("isSigned")
        private int isSigned;
        @SerializedName("focused")
        private int focused;

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public int getAge() {
            return this.age;
        }

        public String getAvatar() {
            return this.avatar;
        }

        public String getBirthday() {
            return this.birthday;
        }

        public String getDefaultAvatar() {
            return this.defaultAvatar;
        }

        public int getFocused() {
            return this.focused;
        }

        public String getIpcountry() {
            return this.ipcountry;
        }

        public int getIsSigned() {
            return this.isSigned;
        }

        public String getLang() {
            return this.lang;
        }

        public String getNick() {
            return this.nick;
        }

        public int getPlatform() {
            return this.platform;
        }

        public String getRegtime() {
            return this.regtime;
        }

        public int getSex() {
            return this.sex;
        }

        public int getUid() {
            return this.uid;
        }

        public String getVideo() {
            return this.video;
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

        public void setIpcountry(String ipcountry) {
            this.ipcountry = ipcountry;
        }

        public void setIsSigned(int isSigned) {
            this.isSigned = isSigned;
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

        public void setRegtime(String regtime) {
            this.regtime = regtime;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }
    }

    /**
     * Holds the payload of a response. bsRet and bsMsg form a second result code and text inside
     * data, apart from the outer ret and msg. An absent bsRet reads as 0, the same value as an
     * explicit zero.
     */
    public static class ResponseData {
        @SerializedName("bsRet")
        private int bsRet;
        @SerializedName("bsMsg")
        private String bsMsg;
        @SerializedName("aroraToken")
        private String aroraToken;
        @SerializedName("channelName")
        private String channelName;
        @SerializedName("sessionId")
        private String sessionId;
        /**
         * chargeInfo and receiverInfo are nested objects that Gson maps from the keys of the same
         * name, and each is null when its key is absent.
         */
        @SerializedName("chargeInfo")
        private Settlement chargeInfo;
        @SerializedName("receiverInfo")
        private ReceiverInfo receiverInfo;

        public String getAroraToken() {
            return this.aroraToken;
        }

        public String getBsMsg() {
            return this.bsMsg;
        }

        public int getBsRet() {
            return this.bsRet;
        }

        public String getChannelName() {
            return this.channelName;
        }

        public Settlement getChargeInfo() {
            return this.chargeInfo;
        }

        public ReceiverInfo getReceiverInfo() {
            return this.receiverInfo;
        }

        public String getSessionId() {
            return this.sessionId;
        }

        public void setAroraToken(String aroraToken) {
            this.aroraToken = aroraToken;
        }

        public void setBsMsg(String bsMsg) {
            this.bsMsg = bsMsg;
        }

        public void setBsRet(int bsRet) {
            this.bsRet = bsRet;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public void setChargeInfo(Settlement chargeInfo) {
            this.chargeInfo = chargeInfo;
        }

        public void setReceiverInfo(ReceiverInfo receiverInfo) {
            this.receiverInfo = receiverInfo;
        }

        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }
    }
}
