/*
 * Models the hot club reply. ResponseData holds the club list under the key list and an integer
 * under the key new. Each HotClub is a BaseUInfo user with a status, a bg string and a list of
 * VideoInfo clips, and it can turn those clips into GetUserVideoResponse.UserVideo objects.
 * randomClubColor has no @SerializedName; it starts at -1 and is changed through its setter.
 */
package com.km.colorful_cat.data.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetHotClubResponse {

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
        return "GetVChatHistoryResponse{" +
                "responseStatus=" + responseStatus +
                ", responseData=" + responseData +
                '}';
    }

    public static class HotClub extends BaseUInfo {

        private List<VideoInfo> videoList;
        private int status;
        private String bg;

        //记录当前热门会所的背景色
        private int randomClubColor = -1;

        /**
         * Builds a new list with one UserVideo per clip, copying the id, image path, video path,
         * like count and liked flag. Every entry is stamped with this club's own uid from getUid,
         * so two clips give two entries sharing one uid. When hasVideos is false the list is
         * empty, never null. A fresh list is built on every call, so edits to it do not reach
         * videoList.
         */
        public List<GetUserVideoResponse.UserVideo> exchangeToUserVideoList() {
            List<GetUserVideoResponse.UserVideo> userVideoList = new ArrayList<>();
            if (hasVideos()) {
                for (VideoInfo videoInfo : videoList) {
                    GetUserVideoResponse.UserVideo userVideo = new GetUserVideoResponse.UserVideo();
                    userVideo.setId(videoInfo.getId());
                    userVideo.setUid(getUid());
                    userVideo.setImg_path(videoInfo.getImgPath());
                    userVideo.setVideo_path(videoInfo.getVideoPath());
                    userVideo.setLike_num(videoInfo.getLike_num());
                    userVideo.setIs_liked(videoInfo.getIs_liked());
                    userVideoList.add(userVideo);
                }
            }
            return userVideoList;
        }

        public String getBg() {
            return bg;
        }

        /**
         * Returns -1 until setRandomClubColor has stored another value.
         */
        public int getRandomClubColor() {
            return randomClubColor;
        }

        public int getStatus() {
            return status;
        }

        public List<VideoInfo> getVideoList() {
            return videoList;
        }

        /**
         * True only for a non-null list with at least one element, which lets
         * exchangeToUserVideoList skip both a null and an empty list.
         */
        public boolean hasVideos() {
            return videoList != null && videoList.size() > 0;
        }

        public void setBg(String bg) {
            this.bg = bg;
        }

        public void setRandomClubColor(int randomClubColor) {
            this.randomClubColor = randomClubColor;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setVideoList(List<VideoInfo> videoList) {
            this.videoList = videoList;
        }
    }


    public static class ResponseData {

        @SerializedName("list")
        List<HotClub> hotClubList;
        /**
         * The JSON key new is a Java keyword, so it is mapped onto newUser. Its integer is passed
         * through without interpretation.
         */
        @SerializedName("new")
        private int newUser;

        public List<HotClub> getHotClubList() {
            return hotClubList;
        }

        public int getNewUser() {
            return newUser;
        }

        public void setHotClubList(List<HotClub> hotClubList) {
            this.hotClubList = hotClubList;
        }

        public void setNewUser(int newUser) {
            this.newUser = newUser;
        }

        @Override
        public String toString() {
            return "ResponseData{" +
                    "hotClubList=" + hotClubList +
                    ", newUser=" + newUser +
                    '}';
        }
    }

    /**
     * One clip. img_path and video_path are mapped to camelCase fields, while is_liked and
     * like_num keep their JSON spellings as field names, which is why their accessors carry
     * underscores.
     */
    public static class VideoInfo {

        private int id;
        @SerializedName("img_path")
        private String imgPath;
        @SerializedName("video_path")
        private String videoPath;
        private int is_liked; //	是否喜欢
        private int like_num;
        public int getId() {
            return id;
        }

        public String getImgPath() {
            return imgPath;
        }

        public int getIs_liked() {
            return is_liked;
        }

        public int getLike_num() {
            return like_num;
        }

        public String getVideoPath() {
            return videoPath;
        }

        public void setId(int id){
            this.id = id;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }

        public void setIs_liked(int is_liked) {
            this.is_liked = is_liked;
        }

        public void setLike_num(int like_num) {
            this.like_num = like_num;
        }

        public void setVideoPath(String videoPath) {
            this.videoPath = videoPath;
        }
    }

}
