/*
 * Adapts an AssignInfoActivity into an RxJava Action1 that hands each emitted event to the
 * activity's onRefreshEvent.
 */
package com.elnotro.android.pei.views;

import rx.functions.Action1;

final class AssignInfoEventAction implements Action1 {
  private final AssignInfoActivity activity;

  private AssignInfoEventAction(AssignInfoActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(AssignInfoActivity activity) {
    return new AssignInfoEventAction(activity);
  }

  @Override
  public void call(Object event) {
    // Events that are not IntValueHolder instances make this cast throw ClassCastException.
    activity.onRefreshEvent((com.elnotro.android.pei.payload.IntValueHolder) event);
  }
}
