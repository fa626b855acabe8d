/*
 * Callback that receives the Scope a user picks in ScopeSelectDialog, just before the popup
 * closes.
 */
package com.elnotro.android.pei.views;

import com.elnotro.android.pei.model.Scope;

public interface ScopeSelectListener {
    void onScopeSelected(Scope scope);
}
