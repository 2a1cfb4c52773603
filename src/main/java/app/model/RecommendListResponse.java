package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Vmt.getRecommendList: a page of recommended users and, under "new", the flag the newest-users
 * tab (type 2) passes on.
 */
public class RecommendListResponse {
    @SerializedName("response_status")
    private ResponseStatus status;
    @SerializedName("response_data")
    private RecommendData data;

    public ResponseStatus getStatus() {
        return status;
    }

    public RecommendData getData() {
        return data;
    }

    public static class RecommendData {
        @SerializedName("list")
        private List<Item> list;
        @SerializedName("new")
        private int extra;

        public List<Item> getList() {
            return list;
        }

        public int getExtra() {
            return extra;
        }
    }

    /**
     * One recommended user.
     */
    public static class Item extends HotClubInfo {
    }
}
