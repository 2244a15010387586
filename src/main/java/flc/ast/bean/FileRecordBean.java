/*
 * Stores one saved-video record. Path, type code, time and size come through the constructor,
 * while oldPath and childFile stay null until their setters run, so readers must allow for null
 * there.
 */
package flc.ast.bean;

import java.util.List;

/**
 * One saved video: type 1 format, 2 reverse, 3 speed, 4 clip, 5 join (childFile holds the joined
 * clips), 6 filter (oldPath holds the source).
 */
public class FileRecordBean {
    private String path;
    private int type;
    /**
     * Time and size are kept as ready-made text, so any formatting or unit choice happens before
     * the value is stored here.
     */
    private String time;
    private String size;
    private String oldPath;
    /**
     * The getter hands back this same list object, so later changes a caller makes to that list
     * show up in the record.
     */
    private List<String> childFile;

    public FileRecordBean(String path, int type, String time, String size) {
        this.path = path;
        this.type = type;
        this.time = time;
        this.size = size;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getOldPath() {
        return oldPath;
    }

    public void setOldPath(String oldPath) {
        this.oldPath = oldPath;
    }

    public List<String> getChildFile() {
        return childFile;
    }

    public void setChildFile(List<String> childFile) {
        this.childFile = childFile;
    }
}
