/*
 * Room entity that stores one row per upload record in table filepartinfo, keyed by md5. Each
 * private field maps to a column of the same name and is read and written through its getter and
 * setter. It carries the file path, host, key name, upload id, part number and size, an eTag, a
 * creation time, three string fields named finish, init and part, and a boolean taskFinish.
 */
package app.upload2;


import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The table name is fixed here, so renaming it changes which table Room reads and writes.
 */
@Entity(tableName = "filepartinfo")
public class FilePartInfo {
    @ColumnInfo(name = "createTime")
    private long createTime;
    @ColumnInfo(name = "eTag")
    private String eTag;
    @ColumnInfo(name = "filePath")
    private String filePath;
    @ColumnInfo(name = "finish")
    private String finish;
    @ColumnInfo(name = "host")
    private String host;
    @ColumnInfo(name = "init")
    private String init;
    @ColumnInfo(name = "keyName")
    private String keyName;
    /**
     * Being the primary key, md5 must be non-null; the "" default keeps a freshly constructed
     * object valid, and two records with the same md5 share one key.
     */
    @NonNull
    @ColumnInfo(name = "md5")
    @PrimaryKey
    private String md5 = "";
    @ColumnInfo(name = "part")
    private String part;
    /**
     * partNumber and partSize default to 0 until set, and createTime defaults to 0 as well.
     */
    @ColumnInfo(name = "partNumber")
    private int partNumber;
    @ColumnInfo(name = "partSize")
    private int partSize;
    @ColumnInfo(name = "taskFinish")
    private boolean taskFinish;
    @ColumnInfo(name = "uploadId")
    private String uploadId;

    /**
     * Builds a short text from partNumber, uploadId and host; a null uploadId or host appears as
     * the word null through string concatenation.
     */
    public String describe() {
        return "partNumber = " + this.partNumber + " uploadId = " + this.uploadId + "  host = " + this.host;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public String getETag() {
        return this.eTag;
    }

    public String getFilePath() {
        return this.filePath;
    }

    public String getFinish() {
        return this.finish;
    }

    public String getHost() {
        return this.host;
    }

    public String getInit() {
        return this.init;
    }

    public String getKeyName() {
        return this.keyName;
    }

    public String getMd5() {
        return this.md5;
    }

    public String getPart() {
        return this.part;
    }

    public int getPartNumber() {
        return this.partNumber;
    }

    public int getPartSize() {
        return this.partSize;
    }

    public String getUploadId() {
        return this.uploadId;
    }

    public boolean isTaskFinish() {
        return this.taskFinish;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setETag(String eTag) {
        this.eTag = eTag;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFinish(String finish) {
        this.finish = finish;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setInit(String init) {
        this.init = init;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setPart(String part) {
        this.part = part;
    }

    public void setPartNumber(int partNumber) {
        this.partNumber = partNumber;
    }

    public void setPartSize(int partSize) {
        this.partSize = partSize;
    }

    public void setTaskFinish(boolean taskFinish) {
        this.taskFinish = taskFinish;
    }

    public void setUploadId(String uploadId) {
        this.uploadId = uploadId;
    }
}
