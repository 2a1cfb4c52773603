package model2;

import java.io.File;

/**
 * A cut photo posted with event 10508 by PhotoCropActivity. The tag names the screen that started
 * the crop, so only that screen uploads it.
 */
public class CutPhotoInfo {
    private File file;
    private String tag;

    public File getPhotoPath() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
