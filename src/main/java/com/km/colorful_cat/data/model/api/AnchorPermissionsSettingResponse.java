/*
 * Represents an anchor permission-setting response deserialized by Gson. response_data becomes
 * Data, whose result is a Setting describing the device (brand, model, system version, package
 * name and interface name), and response_status becomes ResponseStatus. The toString methods
 * chain, so printing the response also prints the Setting's fields.
 */
package com.km.colorful_cat.data.model.api;

import com.google.gson.annotations.SerializedName;

/**
 * 主播权限设置 响应数据
 */
public class AnchorPermissionsSettingResponse {

    @SerializedName("response_status")
    private ResponseStatus           responseStatus;       //响应状态
    @SerializedName("response_data")
    private Data                     data;                 //响应内容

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

    /**
     * Reads data.result; when data is missing, or result itself is null, it prints as null.
     */
    @Override
    public String toString() {
        return "AnchorPermissionsSettingResponse{" +
                "responseStatus=" + responseStatus +
                ", data=" + (data == null ? null : data.result) +
                '}';
    }

    /**
     * 内容
     */
    public static final class Data {

        private Setting result; // 权限设置信息

        public Setting getResult() {
            return result;
        }

        public void setResult(Setting result) {
            this.result = result;
        }
    }

    /**
     * 设置信息
     */
    public static final class Setting {

        /**
         * Field names match the JSON keys exactly, including the snake_case ones, because this
         * class has no SerializedName annotations.
         */
        private String brand;           // 机型品牌
        private String interface_name;  // 设备接口名
        private String model;           // 机型
        private String package_name;    // 包名
        private String version;         // 系统版本

        public String getBrand() {
            return brand;
        }

        public String getInterface_name() {
            return interface_name;
        }

        public String getModel() {
            return model;
        }

        public String getPackage_name() {
            return package_name;
        }

        public String getVersion() {
            return version;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public void setInterface_name(String interface_name) {
            this.interface_name = interface_name;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setPackage_name(String package_name) {
            this.package_name = package_name;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        /**
         * Lists the fields in a different order from their declaration. Values are quoted, so a
         * null one prints as 'null' inside quotes.
         */
        @Override
        public String toString() {
            return "Setting{" +
                    "brand='" + brand + '\'' +
                    ", model='" + model + '\'' +
                    ", version='" + version + '\'' +
                    ", package_name='" + package_name + '\'' +
                    ", interface_name='" + interface_name + '\'' +
                    '}';
        }
    }


}
