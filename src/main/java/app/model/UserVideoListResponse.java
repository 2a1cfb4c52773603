/*
 * Gson model for a user video list: "response_status" holds a ResponseStatus and "response_data"
 * holds a UserVideoListData. UserVideoListData carries a total and a list of UserVideo records.
 * Besides accessors, the only derived value is getMd5List, which collects the non-empty md5
 * strings of the list. The toString methods nest, so printing the outer object also prints every
 * video.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class UserVideoListResponse {
    /**
     * Payload found under "response_data". Gson fills fields by reflection, so the setters do not
     * run while a reply is parsed.
     */
    public static class UserVideoListData {

        /**
         * Taken from the server as sent; it is not computed from the list and may differ from its
         * size.
         */
        @SerializedName("total")
        private int total;
        @SerializedName("list")
        private List<UserVideo> list;

        public int getTotal() {
            return total;
        }

        public List<UserVideo> getList() {
            return list;
        }

        /**
         * Builds a new list on every call, so callers may change the result without affecting this
         * object.
         */
        public ArrayList<String> getMd5List() {
            ArrayList<String> md5s = new ArrayList<>();
            // A null or empty list returns an empty result, never null.
            if (list != null && list.size() > 0) {
                for (UserVideo data : list) {
                    String md5 = data.getMd5();
                    // Skips videos whose md5 is null or empty, so the result can be shorter than
                    // the list; with md5 values "a", null and "" the result is ["a"]. Duplicate
                    // md5 values are kept.
                    if (md5 != null && md5.length() > 0) {
                        md5s.add(md5);
                    }
                }
            }
            return md5s;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * The parameter is named userPhotoList but sets the video list read from "list".
         */
        public void setList(List<UserVideo> userPhotoList) {
            this.list = userPhotoList;
        }

        @Override
        public String toString() {
            // The label says userPhotoList, but it prints the "list" field, with each element
            // through UserVideo.toString.
            return "ResponseData{" + "total=" + total + ", userPhotoList=" + list + '}';
        }

    }

    public static class UserVideo {
        @SerializedName("id")
        private int id;
        @SerializedName("uid")
        private int uid;
        @SerializedName("img_path")
        private String imgPath;
        @SerializedName("video_path")
        private String videoPath;
        @SerializedName("status")
        private String status;
        @SerializedName("addtime")
        private String addtime;
        @SerializedName("like_num")
        private int likeNum;
        @SerializedName("is_liked")
        private int isLiked;
        /**
         * Unlike the other fields it is public, so code can set it without the setter; Gson fills
         * it from the "isAddIcon" key either way.
         */
        @SerializedName("isAddIcon")
        public boolean addIcon;
        @SerializedName("md5")
        private String md5;

        public String getAddtime() {
            return addtime;
        }

        public int getId() {
            return id;
        }

        public String getImgPath() {
            return imgPath;
        }

        public int getIsLiked() {
            return isLiked;
        }

        public int getLikeNum() {
            return likeNum;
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

        public String getVideoPath() {
            return videoPath;
        }

        public boolean isAddIcon() {
            return addIcon;
        }

        public void setAddIcon(boolean addIcon) {
            this.addIcon = addIcon;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImgPath(String img_path) {
            this.imgPath = img_path;
        }

        public void setIsLiked(int is_liked) {
            this.isLiked = is_liked;
        }

        public void setLikeNum(int like_num) {
            this.likeNum = like_num;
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

        public void setVideoPath(String video_path) {
            this.videoPath = video_path;
        }

        @Override
        public String toString() {
            return "UserVideo{" + "id=" + id + ", uid=" + uid + ", img_path='" + imgPath + '\''
                    + ", video_path='" + videoPath + '\'' + ", status='" + status + '\''
                    + ", addtime='" + addtime + '\'' + ", like_num=" + likeNum + ", is_liked="
                    + isLiked + ", isAddIcon=" + addIcon + ", md5='" + md5 + '\'' + '}';
        }
    }

    /**
     * These two fields are package-private, so other classes in app.model can read or assign them
     * directly.
     */
    @SerializedName("response_status")
    ResponseStatus responseStatus;

    @SerializedName("response_data")
    UserVideoListData responseData;

    public UserVideoListData getResponseData() {
        return responseData;
    }

    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public void setResponseData(UserVideoListData responseData) {
        this.responseData = responseData;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }

    @Override
    public String toString() {
        return "IPSN{" + "responseStatus=" + responseStatus + ", responseData=" + responseData
                + '}';
    }
    
}
