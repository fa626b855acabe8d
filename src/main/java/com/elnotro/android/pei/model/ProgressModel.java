/*
 * Snapshot of an upload or download that holds either a running progress or the name of the
 * finished result file.
 */
package com.elnotro.android.pei.model;

/**
 * 上传下载的进度显示类
 * 
 */
public class ProgressModel {

    private int progress;

    private long currentSize;

    private long totalSize;

    private String fileName;

    private String resultFileName;

    public ProgressModel(String fileName, long currentSize, long totalSize) {
        this.fileName = fileName;
        this.currentSize = currentSize;
        this.totalSize = totalSize;

        // The progress is an integer percentage: 512 of 2048 bytes gives 25. totalSize must be
        // non-zero, or the long division throws ArithmeticException.
        this.progress = (int) (100 * currentSize / totalSize);
    }

    /**
     * Result-only form, in which progress and both sizes stay 0 and fileName stays null.
     */
    public ProgressModel(String resultFileName) {
        this.resultFileName = resultFileName;
    }

    public long getCurrentSize() {
        return currentSize;
    }

    public String getFileName() {
        return fileName;
    }

    public int getProgress() {
        return progress;
    }

    public String getResultFileName() {
        return resultFileName;
    }

    public long getTotalSize() {
        return totalSize;
    }
}
