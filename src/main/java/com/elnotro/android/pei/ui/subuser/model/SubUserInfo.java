/*
 * Read-only holder of a user's child accounts and a notification flag; nothing here sets the
 * fields, so unset they read null and false.
 */
package com.elnotro.android.pei.ui.subuser.model;

import com.elnotro.android.pei.model.SubUser;
import java.util.List;

public class SubUserInfo {
    private List<SubUser> childUsers;
    private boolean enableNotification;

    public List<SubUser> getChildUsers() {
        return childUsers;
    }

    public boolean isEnableNotification() {
        return enableNotification;
    }
}
