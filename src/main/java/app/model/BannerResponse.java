/*
 * Maps a banner response for Gson: the status object sits under response_status and a list of
 * Banner2 entries, each an img string and a jump string, under response_data. Getters hand back
 * the stored list itself, so changes a caller makes to it show up in this object.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BannerResponse {
    @SerializedName("response_status")
    private ResponseStatus status;

    @SerializedName("response_data")
    private ArrayList<Banner2> banners;

    /**
     * Null when the JSON had no response_data key, because Gson leaves an absent field at its
     * default.
     */
    public ArrayList<Banner2> getBanners() {
        return this.banners;
    }

    public ResponseStatus getStatus() {
        return this.status;
    }

    public void setBanners(ArrayList<Banner2> data) {
        this.banners = data;
    }

    public void setStatus(ResponseStatus status) {
        this.status = status;
    }
    public static class Banner2 {
        @SerializedName("img")
        private String img;
        @SerializedName("jump")
        private String jump;
        public Banner2() {
        }

        /**
         * Missing keys leave img or jump null.
         */
        public Banner2(String img, String jump) {
            this.img = img;
            this.jump = jump;
        }

        public String getImg() {
            return this.img;
        }

        public String getJump() {
            return this.jump;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setJump(String jump) {
            this.jump = jump;
        }
    }
}
