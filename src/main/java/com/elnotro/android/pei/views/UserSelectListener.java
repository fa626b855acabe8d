/*
 * Callback that receives the store map when fast order is tapped.
 */
package com.elnotro.android.pei.views;

import java.util.Map;

public interface UserSelectListener {
    void onUserSelected(Map<String, String> store);
}
