/*
 * Gson model for a reply listing a user's videos, with the status and a ResponseData bound from
 * the "response_status" and "response_data" keys. ResponseData holds a total and a list of
 * UserVideo entries taken from the "list" key. After parsing, callers read the entries through
 * getUserPhotoList or collect their md5 values through md5List, which builds a fresh list on each
 * call and never returns null.
 */
package com.km.colorful_cat.data.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetUserVideoResponse {

    /**
     * Unlike the private fields in some other replies, these two fields are package-private, so
     * classes in the same package can read them without the getters.
     */
    @SerializedName("response_status")
    ResponseStatus responseStatus;

    public ResponseData getResponseData() {
        return responseData;
    }

    public void setResponseData(ResponseData responseData) {
        this.responseData = responseData;
    }

    @SerializedName("response_data")
    ResponseData responseData;

    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }

    @Override
    public String toString() {
        return "GetUserVideoResponse{" +
                "responseStatus=" + responseStatus +
                ", responseData=" + responseData +
                '}';
    }

    /**
     * One video entry. None of its fields is annotated, so each JSON key is the field name as
     * written; numbers that are missing stay 0 and strings stay null.
     */
    public static class UserVideo {

        private int id;

        private int uid;

        private String img_path;

        private String video_path;

        private String status;

        private String addtime;

        private int like_num;

        private int is_liked;

        /**
         * Public and unannotated, so it can be set directly and can also be filled from a key of
         * the same name; it is false whenever that key is absent. toString prints it alongside the
         * server fields.
         */
        public boolean isAddIcon;

        private String md5;

        public String getAddtime() {
            return addtime;
        }

        public int getId() {
            return id;
        }

        public String getImg_path() {
            return img_path;
        }

        public int getIs_liked() {
            return is_liked;
        }

        public int getLike_num() {
            return like_num;
        }

        public String getMd5() {
            return md5;
        }

        public String getStatus() {
            return status;
        }

        public int getUid() {
            return uid;
        }

        public String getVideo_path() {
            return video_path;
        }

        public boolean isAddIcon() {
            return isAddIcon;
        }

        public void setAddIcon(boolean addIcon) {
            isAddIcon = addIcon;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImg_path(String img_path) {
            this.img_path = img_path;
        }

        public void setIs_liked(int is_liked) {
            this.is_liked = is_liked;
        }

        public void setLike_num(int like_num) {
            this.like_num = like_num;
        }

        public void setMd5(String md5) {
            this.md5 = md5;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setVideo_path(String video_path) {
            this.video_path = video_path;
        }

        @Override
        public String toString() {
            return "UserVideo{" +
                    "id=" + id +
                    ", uid=" + uid +
                    ", img_path='" + img_path + '\'' +
                    ", video_path='" + video_path + '\'' +
                    ", status='" + status + '\'' +
                    ", addtime='" + addtime + '\'' +
                    ", like_num=" + like_num +
                    ", is_liked=" + is_liked +
                    ", isAddIcon=" + isAddIcon +
                    ", md5='" + md5 + '\'' +
                    '}';
        }
    }

    public static class ResponseData {

        /**
         * total is kept exactly as sent and is never checked against the list, so it may differ
         * from getUserPhotoList().size().
         */
        private int total;

        @SerializedName("list")
        private List<UserVideo> userPhotoList;

        public int getTotal() {
            return total;
        }

        public List<UserVideo> getUserPhotoList() {
            return userPhotoList;
        }

        /**
         * Walks userPhotoList in order and copies every md5 that is neither null nor empty,
         * keeping duplicates. For entries whose md5 values are "a", null and "b", the result is
         * ["a", "b"]. A null or empty list yields an empty list, not null.
         */
        public ArrayList<String> md5List() {
            ArrayList<String> md5s = new ArrayList<>();
            // The null check is needed because Gson leaves the list null when the "list" key is
            // absent from the reply.
            if(userPhotoList != null && userPhotoList.size() > 0) {
                for (UserVideo userVideo : userPhotoList) {
                    String md5 = userVideo.getMd5();
                    // Entries without an md5 are skipped rather than added as null, so callers can
                    // treat every element as a usable string.
                    if(md5 != null && md5.length() > 0) {
                        md5s.add(md5);
                    }
                }
            }

            return md5s;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setUserPhotoList(List<UserVideo> userPhotoList) {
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
