/*
 * Plain bean holding settings sent by the server: the image server and watermark addresses, the
 * object storage bucket and endpoint, and the free-call settings. It has no logic, and each field
 * is read and written only through its matching getter and setter.
 */
package com.elnotro.android.pei.model;

/**
 * <p>服务器端的配置。</p>
 * 
 */
public class Config {
	/** 图片web服务地址 */
	private String imageWebServer;
	/** 图片水印地址 */
	private String pressImg;
	/** Oss bucket name */
	private String bucketName;
	/** Oss endpoint */
	private String ossEndPoint;
	/** 是否启用免费电话 */
    private boolean freeCallEnabled;
	/** 免费电话状态提示 */
    private String freeCallZeroHint;
    /** 免费通话次数提醒 */
    private int freeCallAlertTime;

    public String getBucketName() {
        return bucketName;
    }

    /**
     * Returns 0 when the value was never set, which is the default for an int field.
     */
    public int getFreeCallAlertTime() {
        return freeCallAlertTime;
    }

    /**
     * Null until set, so callers that show it as a hint must allow for that.
     */
    public String getFreeCallZeroHint() {
        return freeCallZeroHint;
    }

    public String getImageWebServer() {
        return imageWebServer;
    }

    public String getOssEndPoint() {
        return ossEndPoint;
    }

    public String getPressImg() {
        return pressImg;
    }

    /**
     * False until set, so free calls stay off when no value is ever assigned.
     */
    public boolean isFreeCallEnabled() {
        return freeCallEnabled;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public void setFreeCallAlertTime(int freeCallAlertTime) {
        this.freeCallAlertTime = freeCallAlertTime;
    }

    public void setFreeCallEnabled(boolean freeCallEnabled) {
        this.freeCallEnabled = freeCallEnabled;
    }

    public void setFreeCallZeroHint(String freeCallZeroHint) {
        this.freeCallZeroHint = freeCallZeroHint;
    }

    public void setImageWebServer(String imageWebServer) {
        this.imageWebServer = imageWebServer;
    }

    public void setOssEndPoint(String ossEndPoint) {
        this.ossEndPoint = ossEndPoint;
    }

    public void setPressImg(String pressImg) {
        this.pressImg = pressImg;
    }
}
