/*
 * Builds ChatUsersController instances for dependency injection from seven providers held in final
 * fields. The constructor and the static create method only store the providers, and nothing is
 * fetched from them until get is called. Field names do not follow the types they supply
 * (chatUserRepositoryProvider yields a FriendPresenter, loginPrompterProvider an
 * AvatarPickerPopup), so match them by type.
 */
package com.elnotro.android.pei.views;

import android.app.Activity;

import com.elnotro.android.pei.usecase.BatchDeleteUseCase;
import com.elnotro.android.pei.usecase.ChatPresenter;
import com.elnotro.android.pei.usecase.ChatRepository;
import com.elnotro.android.pei.usecase.FriendPresenter;
import com.elnotro.android.pei.usecase.LongPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatUserPresenterFactory implements Factory<ChatUsersController> {
  private final Provider<Activity> activityProvider;

  private final Provider<FriendPresenter> chatUserRepositoryProvider;

  private final Provider<ChatPresenter> userRepositoryProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<AvatarPickerPopup> loginPrompterProvider;

  private final Provider<LongPresenter> orderRepositoryProvider;

  private final Provider<BatchDeleteUseCase> configRepositoryProvider;

  /**
   * Null providers are checked only by the assert statements, which run only when Java assertions
   * are enabled.
   */
  public ChatUserPresenterFactory(
      Provider<Activity> activityProvider,
      Provider<FriendPresenter> chatUserRepositoryProvider,
      Provider<ChatPresenter> userRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<AvatarPickerPopup> loginPrompterProvider,
      Provider<LongPresenter> orderRepositoryProvider,
      Provider<BatchDeleteUseCase> configRepositoryProvider) {
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert chatUserRepositoryProvider != null;
    this.chatUserRepositoryProvider = chatUserRepositoryProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert chatRepositoryProvider != null;
    this.chatRepositoryProvider = chatRepositoryProvider;
    assert loginPrompterProvider != null;
    this.loginPrompterProvider = loginPrompterProvider;
    assert orderRepositoryProvider != null;
    this.orderRepositoryProvider = orderRepositoryProvider;
    assert configRepositoryProvider != null;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public ChatUsersController get() {
    // Calls every provider once per invocation and passes the results by position, so this
    // argument order must stay in step with the ChatUsersController constructor's parameters.
    // Whether each call yields a new or a shared object is up to the provider.
    return new ChatUsersController(
        activityProvider.get(),
        chatUserRepositoryProvider.get(),
        userRepositoryProvider.get(),
        chatRepositoryProvider.get(),
        loginPrompterProvider.get(),
        orderRepositoryProvider.get(),
        configRepositoryProvider.get());
  }

  /**
   * Static entry point equal to the constructor, returned as the Factory interface type.
   */
  public static Factory<ChatUsersController> create(
      Provider<Activity> activityProvider,
      Provider<FriendPresenter> chatUserRepositoryProvider,
      Provider<ChatPresenter> userRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<AvatarPickerPopup> loginPrompterProvider,
      Provider<LongPresenter> orderRepositoryProvider,
      Provider<BatchDeleteUseCase> configRepositoryProvider) {
    return new ChatUserPresenterFactory(
        activityProvider,
        chatUserRepositoryProvider,
        userRepositoryProvider,
        chatRepositoryProvider,
        loginPrompterProvider,
        orderRepositoryProvider,
        configRepositoryProvider);
  }
}
