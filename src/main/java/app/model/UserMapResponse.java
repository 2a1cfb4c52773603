package app.model;

import app.runtime.RuntimeState;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

/**
 * response_data is a JSON object. Its member names become the map keys and each value is parsed as
 * a UserInfo.
 */
public class UserMapResponse {

    /**
     * Adds counters and flags on top of UserProfile's fields. Gson fills fields by reflection, so
     * these setters do not run during parsing.
     */
    public static class UserInfo extends UserProfile implements Serializable {
        /**
         * The int fields make Gson throw on a JSON number outside int range or with a fraction,
         * such as 1.5.
         */
        @SerializedName("charm")      private int    charm;
        @SerializedName("fans_num")   private long   fans_num;
        @SerializedName("focus_num")  private long   focus_num;
        /**
         * Stored as int, not boolean. getTranslate returns the raw number.
         */
        @SerializedName("is_translate") private int  isTranslate;
        @SerializedName("status")     private int    status;
        @SerializedName("user_type")  private int    userType;
        @SerializedName("vip")        private int    vip;
        @SerializedName("isVip")      private int    isVip;
        @SerializedName("online")     private int    online;

        public int getCharm() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return charm;
        }

        public long getFansNum() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return fans_num;
        }

        public long getFocusNum() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return focus_num;
        }

        public int getTranslate() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return isTranslate;
        }

        public int getStatus() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return status;
        }

        public int getUserType() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return userType;
        }

        public int getVip() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return vip;
        }

        public int getIsVip() {
            return isVip;
        }

        public boolean isOnline() {
            return online == 1;
        }

        public void setCharm(int charm) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.charm = charm;
        }

        public void setFansNum(long fans_num) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.fans_num = fans_num;
        }

        public void setFocusNum(long focus_num) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.focus_num = focus_num;
        }

        public void setTranslate(int isTranslate) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.isTranslate = isTranslate;
        }

        public void setStatus(int status) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.status = status;
        }

        public void setUserType(int userType) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.userType = userType;
        }

        public void setVip(int vip) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.vip = vip;
        }
    }

    @SerializedName("response_status") private ResponseStatus responseStatus;
    @SerializedName("response_data")   private Map<String, UserInfo> userMap;

    public ResponseStatus getResponseStatus() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return responseStatus;
    }

    public Map<String, UserInfo> getUserMap() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return userMap;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.responseStatus = responseStatus;
    }

    public void setUserMap(Map<String, UserInfo> userMap) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.userMap = userMap;
    }
}
