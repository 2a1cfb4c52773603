/*
 * Wraps a fan or followed-user list reply: response_data is an array of DormeRia entries, each a
 * BaseUInfo with one extra status code, alongside response_status.
 */
package com.km.colorful_cat.data.model.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetDormeRiaResponse {

    @SerializedName("response_data")
    List<DormeRia> dormeRiaList;
    @SerializedName("response_status")
    ResponseStatus responseStatus;

    public List<DormeRia> getDormeRiaList() {
        return dormeRiaList;
    }

    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public void setDormeRiaList(List<DormeRia> dormeRiaList) {
        this.dormeRiaList = dormeRiaList;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }

    @Override
    public String toString() {
        return "DormeRiaResponse{" +
                "responseStatus=" + responseStatus +
                ", dormeRiaList=" + dormeRiaList +
                '}';
    }

    /**
     * Implements Serializable so entries can go through Java serialization. status is kept as the
     * raw integer from the JSON, and no value of it is interpreted here.
     */
    public static class DormeRia extends BaseUInfo implements Serializable {

        private int status;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
