/*
 * Parses a reply whose response_data wraps a single result object of five device strings: brand,
 * model, version, package_name and interface_name. The path runs from SettingResponse through
 * SettingData to DeviceSetting, and each level can be null when its key is absent. The outer
 * toString skips the SettingData layer and prints the DeviceSetting directly.
 */
package app.model;


import com.google.gson.annotations.SerializedName;

public class SettingResponse {
    @SerializedName("response_status")
    private ResponseStatus responseStatus;
    @SerializedName("response_data")
    private SettingData responseData;

    public static final class DeviceSetting {
        @SerializedName("brand")
        private String brand;
        @SerializedName("model")
        private String model;
        @SerializedName("version")
        private String version;
        @SerializedName("package_name")
        private String packageName;
        @SerializedName("interface_name")
        private String interfaceName;

        public String getBrand() {
            return this.brand;
        }

        public String getInterfaceName() {
            return this.interfaceName;
        }

        public String getModel() {
            return this.model;
        }

        public String getPackageName() {
            return this.packageName;
        }

        public String getVersion() {
            return this.version;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public void setInterfaceName(String interface_name) {
            this.interfaceName = interface_name;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setPackageName(String package_name) {
            this.packageName = package_name;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        @Override
        public String toString() {
            // Labels keep the JSON spellings package_name and interface_name. Each value is
            // single-quoted, so a null shows as 'null'.
            return "Setting{brand='" + this.brand + '\'' + ", model='" + this.model + '\'' + ", version='" + this.version + '\'' + ", package_name='" + this.packageName + '\'' + ", interface_name='" + this.interfaceName + '\'' + '}';
        }
    }

    /**
     * This is the only layer between response_data and the device fields. getResult returns null
     * when the reply has no result key.
     */
    public static final class SettingData {
        @SerializedName("result")
        private DeviceSetting result;

        public DeviceSetting getResult() {
            return this.result;
        }

        public void setResult(DeviceSetting result) {
            this.result = result;
        }
    }

    public SettingData getResponseData() {
        return this.responseData;
    }

    public ResponseStatus getResponseStatus() {
        return this.responseStatus;
    }

    public void setResponseData(SettingData data) {
        this.responseData = data;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }

    @Override
    public String toString() {
        // Prints data=null when responseData is absent, and otherwise reads responseData.result
        // directly. It prints result rather than responseData
        // because SettingData has no toString of its own.
        return "IPKC{responseStatus=" + this.responseStatus + ", data=" + (this.responseData == null ? null : this.responseData.result) + '}';
    }
}
