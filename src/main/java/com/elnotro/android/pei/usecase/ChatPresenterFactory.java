/*
 * Factory that creates one ChatPresenter per get call from seven providers. Four repositories, the
 * executor and the scheduler feed the constructor, and the members injector runs afterwards. The
 * providers themselves are stored, not their values, so each call asks them again and returns a
 * presenter that is not shared.
 */
package com.elnotro.android.pei.usecase;

import com.elnotro.android.pei.data.MessageRepository;
import com.elnotro.android.pei.data.StoreRepository;
import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.data.WorkbenchRepository;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatPresenterFactory implements Factory<ChatPresenter> {
  private final MembersInjector<ChatPresenter> membersInjector;
  private final Provider<UserRepository> assignServiceProvider;
  private final Provider<StoreRepository> friendServiceProvider;
  private final Provider<MessageRepository> chatServiceProvider;
  private final Provider<WorkbenchRepository> groupServiceProvider;
  private final Provider<AppExecutor> executorProvider;
  private final Provider<SchedulerProvider> schedulerProvider;

  public ChatPresenterFactory(
      MembersInjector<ChatPresenter> membersInjector,
      Provider<UserRepository> assignServiceProvider,
      Provider<StoreRepository> friendServiceProvider,
      Provider<MessageRepository> chatServiceProvider,
      Provider<WorkbenchRepository> groupServiceProvider,
      Provider<AppExecutor> executorProvider,
      Provider<SchedulerProvider> schedulerProvider) {  
    // Guarded only when assertions are enabled; otherwise a null provider is stored and fails with
    // a NullPointerException at its first use in newInstance.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert assignServiceProvider != null;
    this.assignServiceProvider = assignServiceProvider;
    assert friendServiceProvider != null;
    this.friendServiceProvider = friendServiceProvider;
    assert chatServiceProvider != null;
    this.chatServiceProvider = chatServiceProvider;
    assert groupServiceProvider != null;
    this.groupServiceProvider = groupServiceProvider;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  public static Factory<ChatPresenter> create(
      MembersInjector<ChatPresenter> membersInjector,
      Provider<UserRepository> assignServiceProvider,
      Provider<StoreRepository> friendServiceProvider,
      Provider<MessageRepository> chatServiceProvider,
      Provider<WorkbenchRepository> groupServiceProvider,
      Provider<AppExecutor> executorProvider,
      Provider<SchedulerProvider> schedulerProvider) {  
    // Static creation path with the constructor's parameter order.
    return new ChatPresenterFactory(membersInjector, assignServiceProvider, friendServiceProvider, chatServiceProvider, groupServiceProvider, executorProvider, schedulerProvider);
  }

  public ChatPresenter newInstance() {
    // Arguments follow the ChatPresenter constructor order: UserRepository, StoreRepository,
    // MessageRepository, WorkbenchRepository, AppExecutor, SchedulerProvider.
    ChatPresenter instance = new ChatPresenter(assignServiceProvider.get(), friendServiceProvider.get(), chatServiceProvider.get(), groupServiceProvider.get(), executorProvider.get(), schedulerProvider.get());
    // Injection happens after construction, so members it sets cannot be used by the ChatPresenter
    // constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

	@Override
	public ChatPresenter get() {
		// Each get returns a new presenter, so callers that want one shared instance must keep it
		// themselves.
		return newInstance();
	}
}
