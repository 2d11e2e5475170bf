package com.hd.trans.share;

import java.util.ArrayList;
import java.util.List;

/**
 * The result files of a file translation task as they are downloaded: the task id and the
 * local paths of the files, in the order the task delivers them.
 */
public class DownloadArg {
    public String taskId;
    public List<String> targetFileAbsPaths = new ArrayList<>();

    public DownloadArg(String taskId) {
        this.taskId = taskId;
    }

    public String getTaskId() { return taskId; }
    public List<String> getTargetFileAbsPaths() { return targetFileAbsPaths; }
}
