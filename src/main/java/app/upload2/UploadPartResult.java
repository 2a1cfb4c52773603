/*
 * Gson model for the result of uploading one part: its eTag, part number and upload id.
 */
package app.upload2;


import com.google.gson.annotations.SerializedName;

public class UploadPartResult {
    /**
     * The JSON keys mix case, eTag and uploadId against PartNumber, and Gson needs each to match
     * exactly.
     */
    @SerializedName("eTag")
    private String eTag;
    @SerializedName("PartNumber")
    private int partNumber;
    @SerializedName("uploadId")
    private String uploadId;

    public String getETag() {
        return this.eTag;
    }

    public int getPartNumber() {
        return this.partNumber;
    }

    public String getUploadId() {
        return this.uploadId;
    }

    public void setETag(String eTag) {
        this.eTag = eTag;
    }

    public void setPartNumber(int partNumber) {
        this.partNumber = partNumber;
    }

    public void setUploadId(String uploadId) {
        this.uploadId = uploadId;
    }
}
