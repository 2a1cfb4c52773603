/*
 * Models a reply that lists users by string key, with response_data parsed by Gson straight into a
 * Map rather than a wrapper object. Each map value becomes a User, which adds follower counts and
 * several integer flags to what it inherits from BaseUInfo. A caller reads getUserMap() and looks
 * users up by the key the server used.
 */
package com.km.colorful_cat.data.model.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

public class UserListResponse {
    @SerializedName(value = "response_status")
    private ResponseStatus responseStatus;

    /**
     * Each property name under response_data becomes a map key and its object a User; the map
     * stays null when response_data is absent, so check it before iterating or looking up.
     */
    @SerializedName(value = "response_data")
    private Map<String, User> userMap;


    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public Map<String, User> getUserMap() {
        return userMap;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }

    public void setUserMap(Map<String, User> userMap) {
        this.userMap = userMap;
    }

    /**
     * Implementing Serializable lets a User be stored or passed whole through Java serialization,
     * for instance inside an Android Bundle.
     */
    public static class User extends BaseUInfo implements Serializable {
        private int vip;
        /**
         * The underscores let these fields bind to fans_num and focus_num with no annotation, and
         * long leaves room for counts past the int range.
         */
        private long fans_num;
        private long focus_num;
        private int charm;
        @SerializedName(value = "user_type")
        private int userType;
        /**
         * is_translate arrives as an int, not a boolean, so callers compare it against a number;
         * like the other ints it is 0 when absent.
         */
        @SerializedName(value = "is_translate")
        private int isTranslate;
        private int status;

        public int getCharm() {
            return charm;
        }

        public long getFans_num() {
            return fans_num;
        }

        public long getFocus_num() {
            return focus_num;
        }

        public int getIsTranslate() {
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

        public void setCharm(int charm) {
            this.charm = charm;
        }

        public void setFans_num(long fans_num) {
            this.fans_num = fans_num;
        }

        public void setFocus_num(long focus_num) {
            this.focus_num = focus_num;
        }

        public void setIsTranslate(int isTranslate) {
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
}
