/*
 * Gson model for multipart upload data read from JSON. It holds an upload id, a block size, a
 * bucket and a key, and adds a toString for logging.
 */
package app.upload2;


import com.google.gson.annotations.SerializedName;

public class MultipartUpload {
    /**
     * Gson matches the capitalized JSON keys BlkSize, Bucket, Key and UploadId exactly; a missing
     * key leaves 0 or null.
     */
    @SerializedName("BlkSize")
    private int blkSize;
    @SerializedName("Bucket")
    private String bucket;
    @SerializedName("Key")
    private String key;
    @SerializedName("UploadId")
    private String uploadId;

    public int getBlkSize() {
        return this.blkSize;
    }

    public String getBucket() {
        return this.bucket;
    }

    public String getKey() {
        return this.key;
    }

    public String getUploadId() {
        return this.uploadId;
    }

    public void setBlkSize(int blkSize) {
        this.blkSize = blkSize;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setUploadId(String uploadId) {
        this.uploadId = uploadId;
    }

    @Override
    public String toString() {
        // Every field is printed, and any null shows as null.
        return "WXRN{uploadId='" + this.uploadId + "', blkSize=" + this.blkSize + ", bucket='" + this.bucket + "', key='" + this.key + "'}";
    }
}
