/*
 * Models a club list reply: responseStatus and responseData come from the "response_status" and
 * "response_data" keys, and the data holds a ClubItem list plus a "new" count. Each ClubItem
 * carries its own ClubVideo list. toListItems turns that list into UserVideoListResponse.UserVideo
 * objects tagged with the item's uid, so a club's videos can go through the user-video list type.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields here and in ClubData are package-private, so same-package code can bypass the accessors.
 */
public class ClubResponse {
    @SerializedName("response_status")
    ResponseStatus responseStatus;
    @SerializedName("response_data")
    ClubData responseData;

    public ClubData getResponseData() {
        return responseData;
    }

    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public void setResponseData(ClubData responseData) {
        this.responseData = responseData;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }

    /**
     * The label "MFMT" does not match the class name, so search logs by that label.
     */
    @Override
    public String toString() {
        return "MFMT{" +
                "responseStatus=" + responseStatus +
                ", responseData=" + responseData +
                '}';
    }

    /**
     * Reads "list" into clubList and "new" into newUser. These stay null and 0 when the keys are
     * absent.
     */
    public static class ClubData {
        @SerializedName("list")
        List<ClubItem> clubList;
        @SerializedName("new")
        private int    newUser;

        public List<ClubItem> getClubList() {
            return clubList;
        }

        public int getNewUser() {
            return newUser;
        }

        public void setClubList(List<ClubItem> hotClubList) {
            this.clubList = hotClubList;
        }

        public void setNewUser(int newUser) {
            this.newUser = newUser;
        }

        @Override
        public String toString() {
            return "ResponseData{" +
                    "hotClubList=" + clubList +
                    ", newUser=" + newUser +
                    '}';
        }
    }

    /**
     * getUid, used by toListItems, is inherited from HotClubInfo.
     */
    public static class ClubItem extends HotClubInfo {
        @SerializedName("id")
        private int id;
        @SerializedName("red_dot")
        private boolean redDot;
        @SerializedName("status")
        private int status;
        @SerializedName("videoList")
        private List<ClubVideo> videoList;
        @SerializedName("bg")
        private String bg;
        @SerializedName("vip")
        private int vip;
        /**
         * The -1 initializer stays in place when the key is absent, because Gson constructs
         * through the no-arg constructor. A sent -1 therefore looks the same as no value.
         */
        @SerializedName("randomClubColor")
        private int randomClubColor =-1;  //随机俱乐部颜色

        /**
         * Public with no accessor, so callers read and write the field directly.
         */
        @SerializedName("isAnchorTopBar")
        public boolean isAnchorTopBar;  //是否主播顶栏

        public int getRandomClubColor() {
            return randomClubColor;
        }

        public void setRandomClubColor(int randomClubColor) {
            this.randomClubColor = randomClubColor;
        }



        /**
         * 转成视频列表所需的数据
         */
        public List<UserVideoListResponse.UserVideo> toListItems() {
            // Builds a new list on each call, and never returns null. A caller can change the
            // result without touching videoList.
            List<UserVideoListResponse.UserVideo> list = new ArrayList<>();

            // hasVideoList covers both a null and an empty videoList, and either way the method
            // returns an empty list.
            if (hasVideoList()) {
                for (ClubVideo video : videoList) {
                    UserVideoListResponse.UserVideo userVideo = new UserVideoListResponse.UserVideo();
                    userVideo.setId(video.getId());
                    // The uid comes from the club item, not the video, so every entry shares it. A
                    // club with three videos gives three UserVideo objects with the same uid and
                    // each video's own id, paths and like data.
                    userVideo.setUid(getUid());
                    userVideo.setImgPath(video.getImgPath());
                    userVideo.setVideoPath(video.getVideoPath());
                    userVideo.setLikeNum(video.getLikeNum());
                    userVideo.setIsLiked(video.getIsLiked());

                    list.add(userVideo);
                }
            }

            return list;
        }

        public String getBg() {
            return bg;
        }

        public int getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public List<ClubVideo> getVideoList() {
            return videoList;
        }

        public int getVip() {
            return vip;
        }

        /**
         * Guards against a missing "videoList" key as well as an empty array, so callers can
         * iterate safely once this returns true.
         */
        public boolean hasVideoList() {
            return videoList != null && videoList.size() > 0;
        }

        public boolean isRedDot() {
            return redDot;
        }

        /**
         * Any nonzero value counts, including negatives: vip 2 gives true, and only 0 gives false.
         * AppConfig's switch helpers differ, since they accept only exactly 1.
         */
        public boolean isVip() {
            return vip != 0;
        }


        public void setBg(String bg) {
            this.bg = bg;
        }

        public void setRedDot(boolean redDot) {
            this.redDot = redDot;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setVideoList(List<ClubVideo> videoList) {
            this.videoList = videoList;
        }

        public void setVip(int vip) {
            this.vip = vip;
        }
    }

    /**
     * is_liked is kept as an int and passed through as is by toListItems, with no conversion to a
     * boolean.
     */
    public static class ClubVideo {
        @SerializedName("id")
        private int id;
        @SerializedName("img_path")
        private String imgPath;
        @SerializedName("video_path")
        private String videoPath;
        @SerializedName("like_num")
        private int likeNum;
        @SerializedName("is_liked")
        private int isLiked;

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

        public String getVideoPath() {
            return videoPath;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }

        public void setIsLiked(int is_liked) {
            this.isLiked = is_liked;
        }

        public void setLikeNum(int like_num) {
            this.likeNum = like_num;
        }

        public void setVideoPath(String videoPath) {
            this.videoPath = videoPath;
        }
    }

}
