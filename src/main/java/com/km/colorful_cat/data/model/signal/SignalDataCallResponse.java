/*
 * Response to a call request. It has a top-level status (action, msg, ret, seq, type) and a nested
 * Data with a second result pair, the channel and token, charge info and the receiving user's
 * ReceiverInfo. Two public fields, strikerTaskId and isStrikerOrder, sit beside them and are used
 * directly rather than through accessors. Data and ReceiverInfo are static nested classes, so each
 * can be built without an outer instance. Unset objects are null, so callers must null-check data
 * and receiverInfo before reading through them.
 */
package com.km.colorful_cat.data.model.signal;

public class SignalDataCallResponse {

    private String action;
    private Data data;
    private String msg;
    /**
     * ret and msg are the outer status. Data has its own bsRet and bsMsg, so one reply carries two
     * results that can differ.
     */
    private int ret;
    private int seq;
    private int type;

    /**
     * Unlike every other member, strikerTaskId and isStrikerOrder are public with no getters or
     * setters, so code reads and writes them as fields. strikerTaskId starts null and
     * isStrikerOrder starts false.
     */
    public String strikerTaskId;

    public boolean isStrikerOrder;

    public String getAction() {
        return action;
    }

    public Data getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getRet() {
        return ret;
    }

    public int getSeq() {
        return seq;
    }

    public int getType() {
        return type;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setData(Data data) {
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
     * Payload of the response: a separate business result (bsRet, bsMsg), the aroraToken and
     * channelName for the call, the sessionId, the charge info and the receiver's profile. Each
     * field is 0 or null when unset.
     */
    public static class Data {

        private int bsRet;
        private String bsMsg;
        private String aroraToken;
        private String channelName;
        /**
         * Same ChargeInfo type used by PushData and SignalDataInviteInform, so any change to
         * ChargeInfo affects all three models.
         */
        private ChargeInfo chargeInfo;
        private ReceiverInfo receiverInfo;
        private String sessionId;


        public String getAroraToken() {
            return aroraToken;
        }

        public String getBsMsg() {
            return bsMsg;
        }

        public int getBsRet() {
            return bsRet;
        }

        public String getChannelName() {
            return channelName;
        }

        public ChargeInfo getChargeInfo() {
            return chargeInfo;
        }

        public ReceiverInfo getReceiverInfo() {
            return receiverInfo;
        }

        public String getSessionId() {
            return sessionId;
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

        public void setChargeInfo(ChargeInfo chargeInfo) {
            this.chargeInfo = chargeInfo;
        }

        public void setReceiverInfo(ReceiverInfo receiverInfo) {
            this.receiverInfo = receiverInfo;
        }

        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }


    }

    /**
     * Profile of the called user. It repeats the profile fields found in PushData and
     * SignalDataInviteInform and adds birthday, defaultAvatar, lang, platform and regtime.
     * birthday and regtime are kept as Strings, not parsed dates, so any date handling is left to
     * the reader.
     */
    public static class ReceiverInfo {

        private int age;
        private String avatar;
        private String birthday;
        private String defaultAvatar;
        private int focused;
        private String ipcountry;
        private int isSigned;
        private String nick;
        private String lang;
        /**
         * platform is a bare int; this class defines no named values for it, and it is 0 when
         * unset.
         */
        private int platform;
        private String regtime;
        private int sex;
        private int uid;
        private String video;

        /**
         * The lang accessors come first, ahead of the others, which otherwise follow alphabetical
         * order.
         */
        public String getLang() {
            return lang;
        }

        public void setLang(String lang) {
            this.lang = lang;
        }


        public int getAge() {
            return age;
        }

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

        public String getIpcountry() {
            return ipcountry;
        }

        public int getIsSigned() {
            return isSigned;
        }

        public String getNick() {
            return nick;
        }

        public int getPlatform() {
            return platform;
        }

        public String getRegtime() {
            return regtime;
        }

        public int getSex() {
            return sex;
        }

        public int getUid() {
            return uid;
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

        public void setIpcountry(String ipcountry) {
            this.ipcountry = ipcountry;
        }

        public void setIsSigned(int isSigned) {
            this.isSigned = isSigned;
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

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setVideo(String video) {
            this.video = video;
        }
    }


}
