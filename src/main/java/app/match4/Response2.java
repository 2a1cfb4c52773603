package app.match4;

import app.runtime.RuntimeState;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a server reply. ret and msg sit at the top level, while data carries its own bsRet
 * and bsMsg; the two pairs are read separately and neither is filled from the other.
 */
public class Response2 {
    @SerializedName("action")
    private String action;
    @SerializedName("type")
    private int type;
    @SerializedName("seq")
    private int seq;
    @SerializedName("msg")
    private String msg;
    @SerializedName("ret")
    private int ret;
    /**
     * data stays null when the reply has no data object, so check it before reaching into
     * receiverInfo or chargeInfo.
     */
    @SerializedName("data")
    private ResponseData data;
    /**
     * These two public fields have no accessors, so reading or writing them skips the counter mask
     * that every method here applies. The JSON key is isStrikerOrder although the field is
     * strikerOrder. A missing key leaves the flag false and the task id null.
     */
    @SerializedName("isStrikerOrder")
    public boolean strikerOrder;
    @SerializedName("strikerTaskId")
    public String strikerTaskId;

    /**
     * As in every accessor of this file and its nested classes, the counter is masked to 0..15
     * before the field is touched.
     */
    public String getAction() {
        RuntimeState.counter &= 0x0F;
        return this.action;
    }

    public ResponseData getData() {
        RuntimeState.counter &= 0x0F;
        return this.data;
    }

    public String getMsg() {
        RuntimeState.counter &= 0x0F;
        return this.msg;
    }

    public int getRet() {
        RuntimeState.counter &= 0x0F;
        return this.ret;
    }

    public int getSeq() {
        RuntimeState.counter &= 0x0F;
        return this.seq;
    }

    public int getType() {
        RuntimeState.counter &= 0x0F;
        return this.type;
    }

    public void setAction(String action) {
        RuntimeState.counter &= 0x0F;
        this.action = action;
    }

    public void setData(ResponseData data) {
        RuntimeState.counter &= 0x0F;
        this.data = data;
    }

    public void setMsg(String msg) {
        RuntimeState.counter &= 0x0F;
        this.msg = msg;
    }

    public void setRet(int ret) {
        RuntimeState.counter &= 0x0F;
        this.ret = ret;
    }

    public void setSeq(int seq) {
        RuntimeState.counter &= 0x0F;
        this.seq = seq;
    }

    public void setType(int type) {
        RuntimeState.counter &= 0x0F;
        this.type = type;
    }

    /**
     * Profile of the other party, found under data.receiverInfo. birthday and regtime are kept as
     * the strings received; nothing here parses or checks them, and age is a separate field, not
     * derived from birthday.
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
            RuntimeState.counter &= 0x0F;
            this.uid = uid;
        }

        public void setVideo(String video) {
            RuntimeState.counter &= 0x0F;
            this.video = video;
        }

        public int getAge() {
            RuntimeState.counter &= 0x0F;
            return this.age;
        }

        public String getAvatar() {
            RuntimeState.counter &= 0x0F;
            return this.avatar;
        }

        public String getBirthday() {
            RuntimeState.counter &= 0x0F;
            return this.birthday;
        }

        public String getDefaultAvatar() {
            RuntimeState.counter &= 0x0F;
            return this.defaultAvatar;
        }

        public int getFocused() {
            RuntimeState.counter &= 0x0F;
            return this.focused;
        }

        public String getIpcountry() {
            RuntimeState.counter &= 0x0F;
            return this.ipcountry;
        }

        public int getIsSigned() {
            RuntimeState.counter &= 0x0F;
            return this.isSigned;
        }

        public String getLang() {
            RuntimeState.counter &= 0x0F;
            return this.lang;
        }

        public String getNick() {
            RuntimeState.counter &= 0x0F;
            return this.nick;
        }

        public int getPlatform() {
            RuntimeState.counter &= 0x0F;
            return this.platform;
        }

        public String getRegtime() {
            RuntimeState.counter &= 0x0F;
            return this.regtime;
        }

        public int getSex() {
            RuntimeState.counter &= 0x0F;
            return this.sex;
        }

        public int getUid() {
            RuntimeState.counter &= 0x0F;
            return this.uid;
        }

        public String getVideo() {
            RuntimeState.counter &= 0x0F;
            return this.video;
        }

        public void setAge(int age) {
            RuntimeState.counter &= 0x0F;
            this.age = age;
        }

        public void setAvatar(String avatar) {
            RuntimeState.counter &= 0x0F;
            this.avatar = avatar;
        }

        public void setBirthday(String birthday) {
            RuntimeState.counter &= 0x0F;
            this.birthday = birthday;
        }

        public void setDefaultAvatar(String defaultAvatar) {
            RuntimeState.counter &= 0x0F;
            this.defaultAvatar = defaultAvatar;
        }

        public void setFocused(int focused) {
            RuntimeState.counter &= 0x0F;
            this.focused = focused;
        }

        public void setIpcountry(String ipcountry) {
            RuntimeState.counter &= 0x0F;
            this.ipcountry = ipcountry;
        }

        public void setIsSigned(int isSigned) {
            RuntimeState.counter &= 0x0F;
            this.isSigned = isSigned;
        }

        public void setLang(String lang) {
            RuntimeState.counter &= 0x0F;
            this.lang = lang;
        }

        public void setNick(String nick) {
            RuntimeState.counter &= 0x0F;
            this.nick = nick;
        }

        public void setPlatform(int platform) {
            RuntimeState.counter &= 0x0F;
            this.platform = platform;
        }

        public void setRegtime(String regtime) {
            RuntimeState.counter &= 0x0F;
            this.regtime = regtime;
        }

        public void setSex(int sex) {
            RuntimeState.counter &= 0x0F;
            this.sex = sex;
        }
    }

    /**
     * Payload under the data key. The nested classes are static, so Gson can build them without an
     * enclosing Response2 instance.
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
        @SerializedName("chargeInfo")
        private Settlement chargeInfo;
        /**
         * Null when the data object has no receiverInfo key.
         */
        @SerializedName("receiverInfo")
        private ReceiverInfo receiverInfo;

        public String getAroraToken() {
            RuntimeState.counter &= 0x0F;
            return this.aroraToken;
        }

        public String getBsMsg() {
            RuntimeState.counter &= 0x0F;
            return this.bsMsg;
        }

        public int getBsRet() {
            RuntimeState.counter &= 0x0F;
            return this.bsRet;
        }

        public String getChannelName() {
            RuntimeState.counter &= 0x0F;
            return this.channelName;
        }

        public Settlement getChargeInfo() {
            RuntimeState.counter &= 0x0F;
            return this.chargeInfo;
        }

        public ReceiverInfo getReceiverInfo() {
            RuntimeState.counter &= 0x0F;
            return this.receiverInfo;
        }

        public String getSessionId() {
            RuntimeState.counter &= 0x0F;
            return this.sessionId;
        }

        public void setAroraToken(String aroraToken) {
            RuntimeState.counter &= 0x0F;
            this.aroraToken = aroraToken;
        }

        public void setBsMsg(String bsMsg) {
            RuntimeState.counter &= 0x0F;
            this.bsMsg = bsMsg;
        }

        public void setBsRet(int bsRet) {
            RuntimeState.counter &= 0x0F;
            this.bsRet = bsRet;
        }

        public void setChannelName(String channelName) {
            RuntimeState.counter &= 0x0F;
            this.channelName = channelName;
        }

        public void setChargeInfo(Settlement chargeInfo) {
            RuntimeState.counter &= 0x0F;
            this.chargeInfo = chargeInfo;
        }

        public void setReceiverInfo(ReceiverInfo receiverInfo) {
            RuntimeState.counter &= 0x0F;
            this.receiverInfo = receiverInfo;
        }

        public void setSessionId(String sessionId) {
            RuntimeState.counter &= 0x0F;
            this.sessionId = sessionId;
        }
    }
}
