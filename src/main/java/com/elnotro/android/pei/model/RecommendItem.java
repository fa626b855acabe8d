/*
 * Describes one recommended person: name, nick name, user name, completed count and a status code,
 * all read-only since nothing here assigns them.
 */
package com.elnotro.android.pei.model;

public class RecommendItem {
    private String name;
    private String nickName;
    private String userName;
    private int completeCount;
    private int status;

    public String getName() {
        return name;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserName() {
        return userName;
    }

    public int getCompleteCount() {
        return completeCount;
    }

    public int getStatus() {
        return status;
    }
}
