/*
 * Holds the parsed reply of the translate call. Gson maps the "response_status" and
 * "response_data" keys onto the two fields, and the translated string sits in Data.text. Either
 * field is null when the reply leaves its key out.
 */
package com.km.colorful_cat.data.model.api;

import com.google.gson.annotations.SerializedName;

/**
 * Desc: 翻译接口
 *
 */
public class KMTranslateResponse {

    @SerializedName("response_status")
    private ResponseStatus responseStatus;

    @SerializedName("response_data")
    private Data data;

    public Data getData() {
        return data;
    }

    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }

    @Override
    public String toString() {
        return "KMTranslateResponse{" +
                "responseStatus=" + responseStatus +
                ", data=" + data +
                '}';
    }

    /**
     * Body of "response_data". Its only field, text, carries no SerializedName, so it is matched
     * by the JSON key "text" exactly.
     */
    public static final class Data {
        private String text;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "text='" + text + '\'' +
                    '}';
        }
    }

}
