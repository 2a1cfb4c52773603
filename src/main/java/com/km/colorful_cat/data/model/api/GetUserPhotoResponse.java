/*
 * Models the user photo list reply: ResponseData holds a total count and the photos under the key
 * list. Each UserPhoto maps path, addtime and is_avatar onto fields with different names. Nothing
 * here checks that total matches the list size, so callers get both values as sent.
 */
package com.km.colorful_cat.data.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetUserPhotoResponse {

    @SerializedName("response_data")
    ResponseData responseData;
    @SerializedName("response_status")
    ResponseStatus responseStatus;

    public ResponseData getResponseData() {
        return responseData;
    }

    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public void setResponseData(ResponseData responseData) {
        this.responseData = responseData;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }

    @Override
    public String toString() {
        return "GetUserPhotoResponse{" +
                "responseStatus=" + responseStatus +
                ", responseData=" + responseData +
                '}';
    }

    public static class UserPhoto {

        private int id;     //照片id
        @SerializedName("path")
        private String imgUrl; //照片地址
        @SerializedName("addtime")
        private long addTime; //添加时间
        /**
         * Kept as an int, not a boolean. The accessor isAvatar returns the raw code, and setAvatar
         * writes it.
         */
        @SerializedName("is_avatar")
        private int isAvatar;

        public long getAddTime() {
            return addTime;
        }

        public int getId() {
            return id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        /**
         * Despite the is prefix, this returns the int as parsed, so callers compare it to a code
         * themselves.
         */
        public int isAvatar() {
            return isAvatar;
        }

        public void setAddTime(long addTime) {
            this.addTime = addTime;
        }

        public void setAvatar(int avatar) {
            isAvatar = avatar;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        /**
         * Prints the fields with the image URL quoted. The list printout in ResponseData's
         * toString relies on this method for each entry.
         */
        @Override
        public String toString() {
            return "UserPhoto{" +
                    "id=" + id +
                    ", imgUrl='" + imgUrl + '\'' +
                    ", addTime=" + addTime +
                    ", isAvatar=" + isAvatar +
                    '}';
        }
    }

    /**
     * A missing list key leaves userPhotoList null while total stays 0.
     */
    public static class ResponseData {

        private int total;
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

}
