/*
 * Holds a version code, a version name and a URL, all read-only since nothing here assigns them.
 */
package com.elnotro.android.pei.model;

public class VersionInfo {
    private int versionCode;
    private String versionName;
    private String url;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getUrl() {
        return url;
    }
}
