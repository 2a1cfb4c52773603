package app.upload2;

import app.runtime.RuntimeState;

import com.google.gson.annotations.SerializedName;

/**
 * Gson fills these fields from the JSON keys named in SerializedName. The keys must match the
 * server exactly, including the capital P in PartNumber. If PartNumber is missing, partNumber
 * stays 0.
 */
public class UploadPartResult {
    @SerializedName("eTag")
    private String eTag;
    @SerializedName("PartNumber")
    private int partNumber;
    @SerializedName("uploadId")
    private String uploadId;

    public String getETag() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return this.eTag;
    }

    public int getPartNumber() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return this.partNumber;
    }

    public String getUploadId() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return this.uploadId;
    }

    public void setETag(String eTag2) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.eTag = eTag2;
    }

    public void setPartNumber(int partNumber2) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.partNumber = partNumber2;
    }

    public void setUploadId(String uploadId2) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.uploadId = uploadId2;
    }
}
