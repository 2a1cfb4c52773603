package app.model;

import app.runtime.RuntimeState;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the settings reply. The device fields sit one level deeper, under
 * response_data.result, so readers go through getResponseData().getResult().
 */
public class SettingResponse {
    @SerializedName("response_status")
    private ResponseStatus responseStatus;
    @SerializedName("response_data")
    private SettingData responseData;

    /**
     * All five fields are strings and stay null when their key is absent from the reply. Nothing
     * here fills in defaults.
     */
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
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return this.brand;
        }

        public String getInterfaceName() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return this.interfaceName;
        }

        public String getModel() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return this.model;
        }

        public String getPackageName() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return this.packageName;
        }

        public String getVersion() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return this.version;
        }

        public void setBrand(String brand) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.brand = brand;
        }

        public void setInterfaceName(String interface_name) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.interfaceName = interface_name;
        }

        public void setModel(String model) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.model = model;
        }

        public void setPackageName(String package_name) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.packageName = package_name;
        }

        public void setVersion(String version) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.version = version;
        }

        @Override
        public String toString() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            // The labels use the wire key names package_name and interface_name, not the Java
            // field names. A null field prints as the text null inside the quotes.
            return "Setting{brand='" + this.brand + '\'' + ", model='" + this.model + '\'' + ", version='" + this.version + '\'' + ", package_name='" + this.packageName + '\'' + ", interface_name='" + this.interfaceName + '\'' + '}';
        }
    }

    public static final class SettingData {
        @SerializedName("result")
        private DeviceSetting result;

        public DeviceSetting getResult() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return this.result;
        }

        public void setResult(DeviceSetting result) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.result = result;
        }
    }

    public SettingData getResponseData() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return this.responseData;
    }

    public ResponseStatus getResponseStatus() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return this.responseStatus;
    }

    public void setResponseData(SettingData data) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.responseData = data;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.responseStatus = responseStatus;
    }

    @Override
    public String toString() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        // Prints data=null when responseData is absent, and otherwise reads responseData.result
        // directly. It prints result rather than responseData
        // because SettingData has no toString of its own.
        return "IPKC{responseStatus=" + this.responseStatus + ", data=" + (this.responseData == null ? null : this.responseData.result) + '}';
    }
}
