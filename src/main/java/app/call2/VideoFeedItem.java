/*
 * Models one entry of a video feed: the video and its uploader, mapped from JSON by the Gson field
 * names, plus playback objects and per-item UI state. copy clones the two nested records field by
 * field but shares the media item and download request. claim lets only the first caller take an
 * item. toVideoModel converts the entry into the UserVideo list model, keeping the video fields
 * and the uploader's uid.
 */
package app.call2;


import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.gson.annotations.SerializedName;

import app.model.UserVideoListResponse;

public class VideoFeedItem {
    /**
     * Filled from the JSON keys video_info and user_info; either may be null when its key is
     * absent, which toVideoModel tolerates.
     */
    @SerializedName("video_info")
    private VideoInfo videoInfo;
    @SerializedName("user_info")
    private UserInfo userInfo;

    /**
     * Playback objects set by feed code; copy passes these same references to the clone rather
     * than duplicating them.
     */
    public MediaItem mediaItem;
    public DownloadRequest downloadRequest;

    public boolean selected;

    /**
     * 0 until claim succeeds, then 1. Nothing here resets it, and copy carries the value over, so
     * a copy of a claimed item is already claimed.
     */
    private int claimed;

    /**
     * Returns true on the first call and marks the item; every later call returns false.
     */
    public boolean claim() {
        if (claimed == 0) {
            claimed = 1;
            return true;
        }
        return false;
    }

    /**
     * The nested records are rebuilt, so changing likes or the nick on the copy does not touch the
     * original. Both userInfo and videoInfo must be non-null, because copy is called on each of
     * them.
     */
    public VideoFeedItem copy() {
        VideoFeedItem vf = new VideoFeedItem();

        vf.setUserInfo(userInfo.copy());
        vf.setVideoInfo(videoInfo.copy());

        vf.selected = selected;
        vf.claimed = claimed;

        if (mediaItem != null) {
            vf.mediaItem = mediaItem;
        }

        if (downloadRequest != null) {
            vf.downloadRequest = downloadRequest;
        }

        return vf;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public VideoInfo getVideoInfo() {
        return videoInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public void setVideoInfo(VideoInfo videoInfo) {
        this.videoInfo = videoInfo;
    }

    public static class UserInfo {
        //用户id
        @SerializedName("uid")
        private int uid;
        //昵称
        @SerializedName("nick")
        private String nick;
        //头像
        @SerializedName("avatar")
        private String avatar;
        //年龄
        @SerializedName("age")
        private int age;

        /**
         * Every field is an int or a String, so this field-by-field copy shares no mutable state
         * with the source.
         */
        public UserInfo copy() {
            UserInfo ui = new UserInfo();

            ui.uid = uid;
            ui.nick = nick;
            ui.avatar = avatar;
            ui.age = age;

            return ui;
        }

        public int getAge() {
            return age;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNick() {
            return nick;
        }

        public int getUid() {
            return uid;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        @Override
        public String toString() {
            return "UserInfo{" +
                    "uid=" + uid +
                    ", nick='" + nick + '\'' +
                    ", avatar='" + avatar + '\'' +
                    ", age=" + age +
                    '}';
        }
    }

    public static class VideoInfo {
        //视频id
        @SerializedName("id")
        private int videoId;
        //图片地址
        @SerializedName("img_path")
        private String imgPath;
        //视频地址
        @SerializedName("video_path")
        private String videoPath;
        //点赞数量
        @SerializedName("like_num")
        private int likeNum;
        //是否点赞
        @SerializedName("is_liked")
        private int isLiked;

        /**
         * Copies all five fields; changing likeNum or isLiked on the result leaves the source
         * record unchanged.
         */
        public VideoInfo copy() {
            VideoInfo vi = new VideoInfo();

            vi.videoId = videoId;
            vi.imgPath = imgPath;
            vi.videoPath = videoPath;
            vi.likeNum = likeNum;
            vi.isLiked = isLiked;

            return vi;
        }

        public int getVideoId() {
            return videoId;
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

        public void setVideoId(int id) {
            this.videoId = id;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }

        public void setIsLiked(int isLiked) {
            this.isLiked = isLiked;
        }

        public void setLikeNum(int likeNum) {
            this.likeNum = likeNum;
        }

        public void setVideoPath(String videoPath) {
            this.videoPath = videoPath;
        }

        @Override
        public String toString() {
            return "VideoInfo{" +
                    "id=" + videoId +
                    ", imgPath='" + imgPath + '\'' +
                    ", videoPath='" + videoPath + '\'' +
                    ", likeNum=" + likeNum +
                    ", isLiked=" + isLiked +
                    '}';
        }
    }

    /**
     * Each nested record is mapped only if present, and missing fields keep UserVideo's own
     * defaults. For example, an item with video_info but no user_info yields a UserVideo with id,
     * paths and like data set but no uid.
     */
    public UserVideoListResponse.UserVideo toVideoModel() {
        UserVideoListResponse.UserVideo userVideo = new UserVideoListResponse.UserVideo();

        if (videoInfo != null) {
            userVideo.setLikeNum(videoInfo.likeNum);
            userVideo.setVideoPath(videoInfo.videoPath);
            userVideo.setImgPath(videoInfo.imgPath);
            userVideo.setId(videoInfo.videoId);
            userVideo.setIsLiked(videoInfo.isLiked);
        }

        if (userInfo != null) {
            userVideo.setUid(userInfo.getUid());
        }

        return userVideo;
    }

    @Override
    public String toString() {
        return "LIQN{" +
                "videoInfo=" + videoInfo +
                ", userInfo=" + userInfo +
                '}';
    }
}
