/*
 * Gson model for a reply whose response_data is a JSON object keyed by strings, with each value
 * decoded as a UserInfo. UserInfo extends UserProfile, adding counters, flags and an online state,
 * and is Serializable so instances can go through Java serialization.
 */
package app.model;


import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

public class UserMapResponse {

    /**
     * Gson also fills any fields declared in UserProfile, because it walks the class hierarchy
     * when binding.
     */
    public static class UserInfo extends UserProfile implements Serializable {
        @SerializedName("charm")      private int    charm;
        /**
         * fans_num and focus_num are longs, unlike the int fields around them, and their Java
         * names keep the underscore form of the keys.
         */
        @SerializedName("fans_num")   private long   fans_num;
        @SerializedName("focus_num")  private long   focus_num;
        @SerializedName("is_translate") private int  isTranslate;
        @SerializedName("status")     private int    status;
        @SerializedName("user_type")  private int    userType;
        /**
         * vip and isVip are two separate keys with separate getters, and the class does not relate
         * them.
         */
        @SerializedName("vip")        private int    vip;
        @SerializedName("isVip")      private int    isVip;
        @SerializedName("online")     private int    online;

        public int getCharm() {
            return charm;
        }

        public long getFansNum() {
            return fans_num;
        }

        public long getFocusNum() {
            return focus_num;
        }

        public int getTranslate() {
            return isTranslate;
        }

        public int getStatus() {
            return status;
        }

        public int getUserType() {
            return userType;
        }

        public int getVip() {
            return vip;
        }

        public int getIsVip() {
            return isVip;
        }

        /**
         * Only the exact value 1 counts as online; 0, 2 or a missing key (which defaults to 0) all
         * give false.
         */
        public boolean isOnline() {
            return online == 1;
        }

        public void setCharm(int charm) {
            this.charm = charm;
        }

        public void setFansNum(long fans_num) {
            this.fans_num = fans_num;
        }

        public void setFocusNum(long focus_num) {
            this.focus_num = focus_num;
        }

        public void setTranslate(int isTranslate) {
            this.isTranslate = isTranslate;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public void setVip(int vip) {
            this.vip = vip;
        }
    }

    @SerializedName("response_status") private ResponseStatus responseStatus;
    /**
     * Each key of the JSON object becomes a string map key; an empty object gives an empty map,
     * and a missing key leaves the field null.
     */
    @SerializedName("response_data")   private Map<String, UserInfo> userMap;

    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public Map<String, UserInfo> getUserMap() {
        return userMap;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }

    public void setUserMap(Map<String, UserInfo> userMap) {
        this.userMap = userMap;
    }
}
