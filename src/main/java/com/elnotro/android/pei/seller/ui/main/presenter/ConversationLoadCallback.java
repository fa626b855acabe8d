/*
 * Bridges an ActionListener to a ConversationView: when the listener fires, the view's spinner is
 * hidden, so it can end a loading indicator once an action has finished.
 */
package com.elnotro.android.pei.seller.ui.main.presenter;

import com.elnotro.android.pei.seller.ui.main.view.ConversationView;
import com.elnotro.android.pei.usecase.ActionListener;

final class ConversationLoadCallback implements ActionListener {
  private final ConversationView presenter;

  private ConversationLoadCallback(ConversationView presenter) {
    this.presenter = presenter;
  }

  public static ActionListener create(ConversationView presenter) {
    return new ConversationLoadCallback(presenter);
  }

  @Override
  public void onAction() {
    presenter.hideSpinner();
  }
}
