/*
 * Wraps the block-list reply, where response_data is a JSON array read straight into a list of
 * BlockUser entries and response_status carries the outcome.
 */
package com.km.colorful_cat.data.model.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetBlockUsersResponse {

    @SerializedName("response_data")
    List<BlockUser> blockUserList;
    @SerializedName("response_status")
    ResponseStatus responseStatus;

    public List<BlockUser> getBlockUserList() {
        return blockUserList;
    }

    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public void setBlockUserList(List<BlockUser> blockUserList) {
        this.blockUserList = blockUserList;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }

    @Override
    public String toString() {
        return "DormeRiaResponse{" +
                "responseStatus=" + responseStatus +
                ", dormeRiaList=" + blockUserList +
                '}';
    }

    /**
     * Adds no fields to BaseUInfo. Implementing Serializable lets an entry go through Java
     * serialization, but BaseUInfo's fields are written only if BaseUInfo is itself Serializable.
     */
    public static class BlockUser extends BaseUInfo implements Serializable {
    }

}
