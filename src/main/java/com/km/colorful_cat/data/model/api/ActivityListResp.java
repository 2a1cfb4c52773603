/*
 * Maps an activity-jump response through Gson: response_data becomes a list of JumpTo entries,
 * each holding an img and a jump string, and response_status becomes a ResponseStatus.
 */
package com.km.colorful_cat.data.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

// 活动跳转列表
public class ActivityListResp {
    @SerializedName("response_data")
    private ArrayList<JumpTo>    data;
    @SerializedName("response_status")
    private ResponseStatus       status;


    /**
     * Returns the list Gson built, or null when response_data was absent, so callers must check
     * before iterating.
     */
    public ArrayList<JumpTo> getData() {
        return data;
    }

    public ResponseStatus getStatus() {
        return status;
    }

    public void setData(ArrayList<JumpTo> data) {
        this.data = data;
    }

    public void setStatus(ResponseStatus status) {
        this.status = status;
    }

    // 活动跳转
    public static class JumpTo {
        private String img;
        private String jump;

        public String getImg() {
            return img;
        }

        public String getJump() {
            return jump;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setJump(String jump) {
            this.jump = jump;
        }
    }
}
