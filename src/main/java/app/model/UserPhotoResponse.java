/*
 * Gson maps a page of user photos into this object. The envelope holds a status and a
 * UserPhotoPage, which pairs a "total" count with a list of UserPhoto entries from "list". Each
 * UserPhoto maps "path" to imgUrl, "addtime" to a long, "is_avatar" to an int and "isAddIcon" to a
 * boolean. All getters return the stored values directly.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserPhotoResponse {

    /**
     * Envelope for a page of photos.
     */
    @SerializedName("response_status")
    ResponseStatus responseStatus;

    @SerializedName("response_data")
    UserPhotoPage responseData;

    public UserPhotoPage getResponseData() {
        return responseData;
    }

    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public void setResponseData(UserPhotoPage responseData) {
        this.responseData = responseData;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }

    @Override
    public String toString() {
        // Output starts with "ASCO", and the nested page prints as "ResponseData{...}".
        return "ASCO{" +
                "responseStatus=" + responseStatus +
                ", responseData=" + responseData +
                '}';
    }

    public static class UserPhotoPage{
        /**
         * Read from JSON separately from the list. Nothing here ties total to
         * userPhotoList.size(), so the two can differ.
         */
        @SerializedName("total")
        private int total;

        /**
         * Null when "list" is absent. The getter returns this same list, not a copy.
         */
        @SerializedName("list")
        private List<UserPhoto> userPhotoList;

        public int getTotal() {
            return total;
        }

        public List<UserPhoto> getUserPhotoList() {
            return userPhotoList;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setUserPhotoList(List<UserPhoto> userPhotoList) {
            this.userPhotoList = userPhotoList;
        }

        @Override
        public String toString() {
            return "ResponseData{" +
                    "total=" + total +
                    ", userPhotoList=" + userPhotoList +
                    '}';
        }
    }


    public static class UserPhoto{
        @SerializedName("id")
        private int id;
        @SerializedName("path")
        private String imgUrl;
        @SerializedName("addtime")
        private long addTime;
        /**
         * Stored and returned as a raw int, not a boolean. getAvatar hands back whatever number
         * the server sent.
         */
        @SerializedName("is_avatar")
        private int avatar;
        /**
         * Read from "isAddIcon" when present. setAddIcon can also set it, and it stays false
         * otherwise.
         */
        @SerializedName("isAddIcon")
        private boolean addIcon;

        public long getAddTime() {
            return addTime;
        }

        public int getId() {
            return id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public boolean isAddIcon() {
            return addIcon;
        }

        public int getAvatar() {
            return avatar;
        }

        public void setAddIcon(boolean addIcon) {
            this.addIcon = addIcon;
        }

        public void setAddTime(long addTime) {
            this.addTime = addTime;
        }

        public void setAvatar(int avatar) {
            this.avatar = avatar;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        @Override
        public String toString() {
            // Leaves out addIcon, and prints the avatar field under the label "isAvatar".
            return "UserPhoto{" +
                    "id=" + id +
                    ", imgUrl='" + imgUrl + '\'' +
                    ", addTime=" + addTime +
                    ", isAvatar=" + avatar +
                    '}';
        }
    }

}
