package app.model;

import app.runtime.RuntimeState;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields here and in ClubData are package-private, so same-package code can bypass the accessors
 * and the vmtNum masking they do.
 */
public class ClubResponse {
    @SerializedName("response_status")
    ResponseStatus responseStatus;
    @SerializedName("response_data")
    ClubData responseData;

    public ClubData getResponseData() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return responseData;
    }

    public ResponseStatus getResponseStatus() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return responseStatus;
    }

    public void setResponseData(ClubData responseData) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.responseData = responseData;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.responseStatus = responseStatus;
    }

    @Override
    public String toString() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return "MFMT{" +
                "responseStatus=" + responseStatus +
                ", responseData=" + responseData +
                '}';
    }

    public static class ClubData {
        @SerializedName("list")
        List<ClubItem> clubList;
        /**
         * The JSON key "new" is a Java keyword, hence the field name newUser.
         */
        @SerializedName("new")
        private int    newUser;

        public List<ClubItem> getClubList() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return clubList;
        }

        public int getNewUser() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return newUser;
        }

        public void setClubList(List<ClubItem> hotClubList) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.clubList = hotClubList;
        }

        public void setNewUser(int newUser) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.newUser = newUser;
        }

        @Override
        public String toString() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return "ResponseData{" +
                    "hotClubList=" + clubList +
                    ", newUser=" + newUser +
                    '}';
        }
    }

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
         * Keeps -1 unless the JSON carries "randomClubColor".
         */
        @SerializedName("randomClubColor")
        private int randomClubColor =-1;  //随机俱乐部颜色

        /**
         * This field is public with no accessor, so reading it leaves RuntimeState.vmtNum
         * untouched.
         */
        @SerializedName("isAnchorTopBar")
        public boolean isAnchorTopBar;  //是否主播顶栏

        public int getRandomClubColor() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return randomClubColor;
        }

        public void setRandomClubColor(int randomClubColor) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.randomClubColor = randomClubColor;
        }



        /**
         * 转成视频列表所需的数据
         */
        public List<UserVideoListResponse.UserVideo> toListItems() {
            // Builds a new list on every call and never returns null. It is empty when there are
            // no videos. Three ClubVideo entries give three UserVideo items, all carrying this
            // club's uid.
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            List<UserVideoListResponse.UserVideo> list = new ArrayList<>();

            // Skips the loop when videoList is null or empty, so a missing "videoList" key cannot
            // throw.
            if (hasVideoList()) {
                for (ClubVideo video : videoList) {
                    UserVideoListResponse.UserVideo userVideo = new UserVideoListResponse.UserVideo();
                    userVideo.setId(video.getId());
                    // The uid comes from this item through getUid, not from the individual video.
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
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return bg;
        }

        public int getId() {
            return id;
        }

        public int getStatus() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return status;
        }

        public List<ClubVideo> getVideoList() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return videoList;
        }

        public int getVip() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return vip;
        }

        public boolean hasVideoList() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            // Both null and empty give false.
            return videoList != null && videoList.size() > 0;
        }

        public boolean isRedDot() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return redDot;
        }

        public boolean isVip() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            // Any nonzero value counts as VIP, so 2 or -1 give true. This differs from isOn, which
            // accepts only 1.
            return vip != 0;
        }


        public void setBg(String bg) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.bg = bg;
        }

        public void setRedDot(boolean redDot) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.redDot = redDot;
        }

        public void setStatus(int status) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.status = status;
        }

        public void setVideoList(List<ClubVideo> videoList) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.videoList = videoList;
        }

        public void setVip(int vip) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.vip = vip;
        }
    }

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
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return id;
        }

        public String getImgPath() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return imgPath;
        }

        public int getIsLiked() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return isLiked;
        }

        public int getLikeNum() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return likeNum;
        }

        public String getVideoPath() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return videoPath;
        }

        public void setId(int id) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.id = id;
        }

        public void setImgPath(String imgPath) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.imgPath = imgPath;
        }

        public void setIsLiked(int is_liked) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.isLiked = is_liked;
        }

        public void setLikeNum(int like_num) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.likeNum = like_num;
        }

        public void setVideoPath(String videoPath) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.videoPath = videoPath;
        }
    }

}
