/*
 * Dagger component that builds the app-level object graph from an ApplicationModule and hands out
 * APIs, repositories, executors and actions through its accessor methods. The Builder checks the
 * module, the private constructor calls initialize, and initialize only wires providers together:
 * nothing behind a provider is created until its first get. Repositories receive providers, not
 * instances, and the shared Context and UserStorage providers tie most of them to the same
 * objects. Accessors call get on the matching provider, so repeated calls return the cached object
 * for scoped bindings and a fresh one for the few unscoped ones.
 */
package com.elnotro.android.pei.seller.di.component;

import android.content.Context;

import com.elnotro.android.pei.data.AppCommonFactory;
import com.elnotro.android.pei.data.AppInfoRepository;
import com.elnotro.android.pei.data.CacheRepository;
import com.elnotro.android.pei.data.CacheRepositoryFactory;
import com.elnotro.android.pei.data.CallRecordRepository;
import com.elnotro.android.pei.data.CallRecordRepositoryFactory;
import com.elnotro.android.pei.data.ChatRepository;
import com.elnotro.android.pei.data.ChatRepositoryFactory;
import com.elnotro.android.pei.data.FavoriteRepository;
import com.elnotro.android.pei.data.FavoriteRepositoryFactory;
import com.elnotro.android.pei.data.MessageRepository;
import com.elnotro.android.pei.data.MessageRepositoryFactory;
import com.elnotro.android.pei.data.RecommendRepository;
import com.elnotro.android.pei.data.RecommendRepositoryFactory;
import com.elnotro.android.pei.data.StoreRepository;
import com.elnotro.android.pei.data.StoreRepositoryFactory;
import com.elnotro.android.pei.data.SubUserRepository;
import com.elnotro.android.pei.data.SubUserRepositoryFactory;
import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.data.UserRepositoryFactory;
import com.elnotro.android.pei.data.WorkbenchRepository;
import com.elnotro.android.pei.data.WorkbenchRepositoryFactory;
import com.elnotro.android.pei.data.local.UserStorage;
import com.elnotro.android.pei.data.local.UserStorageFactory;
import com.elnotro.android.pei.data.net.AppCommonApi;
import com.elnotro.android.pei.data.net.AppCommonApiFactory;
import com.elnotro.android.pei.data.net.ChatCommonApi;
import com.elnotro.android.pei.data.net.ChatCommonApiFactory;
import com.elnotro.android.pei.data.net.ChatServerApi;
import com.elnotro.android.pei.data.net.ChatServerApiFactory;
import com.elnotro.android.pei.data.net.EvaluateApi;
import com.elnotro.android.pei.data.net.FavoriteApi;
import com.elnotro.android.pei.data.net.FavoriteApiFactory;
import com.elnotro.android.pei.data.net.FreeCallCommonApi;
import com.elnotro.android.pei.data.net.FreeCallCommonApiFactory;
import com.elnotro.android.pei.data.net.LogisticsApi;
import com.elnotro.android.pei.data.net.MobileCommonApi;
import com.elnotro.android.pei.data.net.MobileCommonApiFactory;
import com.elnotro.android.pei.data.net.NotificationApi;
import com.elnotro.android.pei.data.net.RecommendApi;
import com.elnotro.android.pei.data.net.RecommendApiFactory;
import com.elnotro.android.pei.data.net.RepairInfoApi;
import com.elnotro.android.pei.data.net.StoreCommonApi;
import com.elnotro.android.pei.data.net.StoreCommonApiFactory;
import com.elnotro.android.pei.data.net.SubUserCommonApi;
import com.elnotro.android.pei.data.net.SubUserCommonApiFactory;
import com.elnotro.android.pei.data.net.UserCommonApi;
import com.elnotro.android.pei.data.net.UserCommonApiFactory;
import com.elnotro.android.pei.data.net.WorkbenchCommonApi;
import com.elnotro.android.pei.data.net.WorkbenchCommonApiFactory;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.AppExecutorFactory;
import com.elnotro.android.pei.executor.SchedulerProvider;
import com.elnotro.android.pei.executor.SchedulerProviderFactory;
import com.elnotro.android.pei.seller.data.OrderRepository;
import com.elnotro.android.pei.seller.data.OrderRepositoryFactory;
import com.elnotro.android.pei.seller.data.net.OrderApi;
import com.elnotro.android.pei.seller.data.net.OrderApiFactory;
import com.elnotro.android.pei.seller.data.net.WorkbenchApi;
import com.elnotro.android.pei.seller.data.net.WorkbenchApiFactory;
import com.elnotro.android.pei.seller.di.module.ApplicationModule;
import com.elnotro.android.pei.seller.di.module.ApplicationModule_ProvideContextFactory;
import com.elnotro.android.pei.seller.di.module.ApplicationModule_ProvideLoginActionFactory;
import com.elnotro.android.pei.seller.usecase.PostOrderEventTask;
import com.elnotro.android.pei.seller.usecase.PostOrderEventTaskFactory;
import com.elnotro.android.pei.upload.ImageUploader;
import com.elnotro.android.pei.usecase.EmptyAction;
import com.elnotro.android.pei.usecase.NoopAction;
import com.elnotro.android.pei.usecase.NoopActionFactory;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Application-wide object graph. Every @Singleton binding is wrapped in a ScopedProvider, so the
 * whole app shares one instance of each API, repository and executor.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * These fields are assigned once in initialize and never replaced, so every accessor and every
   * factory holding one of them sees the same provider object.
   */
  private Provider<Context> provideContextProvider;
  private Provider<AppExecutor> appExecutorProvider;
  private Provider<SchedulerProvider> schedulerProvider;
  private Provider<UserStorage> userStorageProvider;
  private Provider<AppCommonApi> appCommonApiProvider;
  private Provider<ChatCommonApi> chatCommonApiProvider;
  private Provider<ChatServerApi> chatServerApiProvider;
  private Provider<FavoriteApi> favoriteApiProvider;
  private Provider<FreeCallCommonApi> freeCallCommonApiProvider;
  private Provider<MobileCommonApi> mobileCommonApiProvider;
  private Provider<RecommendApi> recommendApiProvider;
  private Provider<StoreCommonApi> storeCommonApiProvider;
  private Provider<SubUserCommonApi> subUserCommonApiProvider;
  private Provider<UserCommonApi> userCommonApiProvider;
  private Provider<WorkbenchCommonApi> workbenchCommonApiProvider;
  private Provider<OrderApi> orderApiProvider;
  private Provider<WorkbenchApi> workbenchApiProvider;
  private Provider<ImageUploader> imageUploaderProvider;
  private Provider<NotificationApi> notificationApiProvider;
  private Provider<LogisticsApi> logisticsApiProvider;
  private Provider<EvaluateApi> evaluateApiProvider;
  private Provider<RepairInfoApi> repairInfoApiProvider;
  private Provider<PostOrderEventTask> postOrderEventTaskProvider;
  /**
   * Typed EmptyAction and filled from ApplicationModule's login provide method; logoutAction draws
   * on noopActionProvider instead.
   */
  private Provider<EmptyAction> provideLoginActionProvider;
  private Provider<NoopAction> noopActionProvider;
  private Provider<AppInfoRepository> appInfoRepositoryProvider;
  private Provider<CacheRepository> cacheRepositoryProvider;
  private Provider<CallRecordRepository> callRecordRepositoryProvider;
  private Provider<ChatRepository> chatRepositoryProvider;
  private Provider<FavoriteRepository> favoriteRepositoryProvider;
  private Provider<MessageRepository> messageRepositoryProvider;
  private Provider<RecommendRepository> recommendRepositoryProvider;
  private Provider<StoreRepository> storeRepositoryProvider;
  private Provider<SubUserRepository> subUserRepositoryProvider;
  private Provider<UserRepository> userRepositoryProvider;
  private Provider<WorkbenchRepository> workbenchRepositoryProvider;
  private Provider<OrderRepository> orderRepositoryProvider;
  /**
   * The 1 suffix separates this seller-package WorkbenchRepository from the common one above; the
   * two types share a simple name, which is why it is written fully qualified.
   */
  private Provider<com.elnotro.android.pei.seller.data.WorkbenchRepository> workbenchRepositoryProvider1;

  /**
   * Private, so instances come only from Builder.build, which has already rejected a missing
   * module; the assert checks only with assertions enabled.
   */
  private DaggerApplicationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Starts a fresh Builder; applicationModule must be set on it before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned before the factories that take them, because each factory keeps the
   * reference it is handed.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The Context comes from the module given to the Builder, wrapped so that the module's provide
    // method runs at most once.
    this.provideContextProvider =
        ScopedProvider.create(ApplicationModule_ProvideContextFactory.create(builder.applicationModule));
    // The executor and scheduler providers take no dependencies, so their place in this sequence
    // does not matter; most of the providers below do depend on earlier ones.
    this.appExecutorProvider = ScopedProvider.create(AppExecutorFactory.create());
    this.schedulerProvider = ScopedProvider.create(SchedulerProviderFactory.create());
    // UserStorage depends on the Context provider, which is why the Context is wired first; this
    // provider is then passed to twelve repositories, which all reach the same UserStorage.
    this.userStorageProvider = ScopedProvider.create(UserStorageFactory.create(provideContextProvider));
    this.appCommonApiProvider = ScopedProvider.create(AppCommonApiFactory.create());
    this.chatCommonApiProvider = ScopedProvider.create(ChatCommonApiFactory.create());
    this.chatServerApiProvider = ScopedProvider.create(ChatServerApiFactory.create());
    this.favoriteApiProvider = ScopedProvider.create(FavoriteApiFactory.create());
    // FreeCallCommonApi, like the mobile, sub-user and user APIs below, is built from the Context,
    // while the remaining APIs take no arguments.
    this.freeCallCommonApiProvider =
        ScopedProvider.create(FreeCallCommonApiFactory.create(provideContextProvider));
    this.mobileCommonApiProvider = ScopedProvider.create(MobileCommonApiFactory.create(provideContextProvider));
    this.recommendApiProvider = ScopedProvider.create(RecommendApiFactory.create());
    this.storeCommonApiProvider = ScopedProvider.create(StoreCommonApiFactory.create());
    this.subUserCommonApiProvider =
        ScopedProvider.create(SubUserCommonApiFactory.create(provideContextProvider));
    this.userCommonApiProvider = ScopedProvider.create(UserCommonApiFactory.create(provideContextProvider));
    this.workbenchCommonApiProvider = ScopedProvider.create(WorkbenchCommonApiFactory.create());
    // The two seller-package API factories are reached through factory() rather than create(), but
    // are wrapped the same way as the rest.
    this.orderApiProvider = ScopedProvider.create(OrderApiFactory.factory());
    this.workbenchApiProvider = ScopedProvider.create(WorkbenchApiFactory.factory());
    // ImageUploader has no factory of its own; this one calls its @Inject constructor.
    this.imageUploaderProvider =
        ScopedProvider.create(
            new Factory<ImageUploader>() {
              @Override
              public ImageUploader get() {
                return new ImageUploader();
              }
            });
    // The APIs of the order, notification and repair screens have no factories of their own either.
    // NotificationApi is not @Singleton, so each request builds a new one.
    this.notificationApiProvider =
        new Factory<NotificationApi>() {
          @Override
          public NotificationApi get() {
            return new NotificationApi();
          }
        };
    // LogisticsApi, EvaluateApi and RepairInfoApi are built inline like ImageUploader and wrapped
    // in ScopedProvider, unlike NotificationApi just above.
    this.logisticsApiProvider =
        ScopedProvider.create(
            new Factory<LogisticsApi>() {
              @Override
              public LogisticsApi get() {
                return new LogisticsApi();
              }
            });
    this.evaluateApiProvider =
        ScopedProvider.create(
            new Factory<EvaluateApi>() {
              @Override
              public EvaluateApi get() {
                return new EvaluateApi();
              }
            });
    this.repairInfoApiProvider =
        ScopedProvider.create(
            new Factory<RepairInfoApi>() {
              @Override
              public RepairInfoApi get() {
                return new RepairInfoApi();
              }
            });
    // MembersInjectors.noOp means PostOrderEventTask gets no field injection after construction;
    // the task provider is unscoped, so each get runs the factory anew.
    this.postOrderEventTaskProvider = PostOrderEventTaskFactory.create(MembersInjectors.<PostOrderEventTask>noOp());
    // Built from the module plus the task provider; since this provider is unscoped, every get
    // runs the module's provide method again.
    this.provideLoginActionProvider =
        ApplicationModule_ProvideLoginActionFactory.create(builder.applicationModule, postOrderEventTaskProvider);
    // Unscoped as well; logoutAction returns whatever each call to this provider builds.
    this.noopActionProvider = NoopActionFactory.create();
    // AppInfoRepository is produced by AppCommonFactory from the Context and the app common API,
    // so both providers must already be assigned here.
    this.appInfoRepositoryProvider =
        ScopedProvider.create(AppCommonFactory.create(provideContextProvider, appCommonApiProvider));
    // Moving this above the imageUploaderProvider or userStorageProvider assignments would hand
    // CacheRepositoryFactory a null reference that it keeps.
    this.cacheRepositoryProvider =
        ScopedProvider.create(CacheRepositoryFactory.create(imageUploaderProvider, userStorageProvider));
    this.callRecordRepositoryProvider =
        ScopedProvider.create(CallRecordRepositoryFactory.create(freeCallCommonApiProvider, userStorageProvider));
    // The only repository given both chat APIs, along with the Context and the shared storage.
    this.chatRepositoryProvider =
        ScopedProvider.create(
            ChatRepositoryFactory.create(
                provideContextProvider, chatCommonApiProvider, userStorageProvider, chatServerApiProvider));
    this.favoriteRepositoryProvider =
        ScopedProvider.create(FavoriteRepositoryFactory.create(favoriteApiProvider, userStorageProvider));
    this.messageRepositoryProvider =
        ScopedProvider.create(
            MessageRepositoryFactory.create(provideContextProvider, mobileCommonApiProvider, userStorageProvider));
    this.recommendRepositoryProvider =
        ScopedProvider.create(RecommendRepositoryFactory.create(userStorageProvider, recommendApiProvider));
    this.storeRepositoryProvider =
        ScopedProvider.create(StoreRepositoryFactory.create(userStorageProvider, storeCommonApiProvider));
    this.subUserRepositoryProvider =
        ScopedProvider.create(SubUserRepositoryFactory.create(userStorageProvider, subUserCommonApiProvider));
    // UserRepository receives the two action providers, not built actions; because both are
    // unscoped, each get it performs runs the underlying factory again.
    this.userRepositoryProvider =
        ScopedProvider.create(
            UserRepositoryFactory.create(
                provideContextProvider,
                userStorageProvider,
                userCommonApiProvider,
                provideLoginActionProvider,
                noopActionProvider));
    this.workbenchRepositoryProvider =
        ScopedProvider.create(WorkbenchRepositoryFactory.create(workbenchCommonApiProvider, userStorageProvider));
    // Both seller repositories pair the shared UserStorage with the seller-package APIs wired
    // above.
    this.orderRepositoryProvider =
        ScopedProvider.create(OrderRepositoryFactory.create(userStorageProvider, orderApiProvider));
    // Uses the seller WorkbenchRepositoryFactory by full name, since the imported
    // WorkbenchRepositoryFactory is the common one used for workbenchRepositoryProvider.
    this.workbenchRepositoryProvider1 =
        ScopedProvider.create(
            com.elnotro.android.pei.seller.data.WorkbenchRepositoryFactory.create(
                userStorageProvider, workbenchApiProvider));
  }

  /**
   * Each accessor calls get at call time; for a scoped provider the first get, whether from an
   * accessor or from a factory, builds the object and later calls return it.
   */
  @Override
  public Context context() {
    return provideContextProvider.get();
  }

  @Override
  public AppExecutor jobExecutor() {
    return appExecutorProvider.get();
  }

  @Override
  public SchedulerProvider uiThread() {
    return schedulerProvider.get();
  }

  /**
   * Served by noopActionProvider, so the logout action is a NoopAction, and since that provider is
   * unscoped each call runs NoopActionFactory again.
   */
  @Override
  public NoopAction logoutAction() {
    return noopActionProvider.get();
  }

  /**
   * Each call runs the module's login provide method again, as the provider is unscoped.
   */
  @Override
  public EmptyAction loginAction() {
    return provideLoginActionProvider.get();
  }

  /**
   * Accessor names differ from their types: fileCommonRepository returns the CacheRepository and
   * appCommonRepository the AppInfoRepository.
   */
  @Override
  public CacheRepository fileCommonRepository() {
    return cacheRepositoryProvider.get();
  }

  @Override
  public AppInfoRepository appCommonRepository() {
    return appInfoRepositoryProvider.get();
  }

  /**
   * Declared here, on the class itself: BaseApplication.handleLogout finds it with
   * getDeclaredMethod.
   */
  @Override
  public UserRepository userCommonRepository() {
    return userRepositoryProvider.get();
  }

  @Override
  public WorkbenchRepository workbenchCommonRepository() {
    return workbenchRepositoryProvider.get();
  }

  @Override
  public OrderRepository orderRepository() {
    return orderRepositoryProvider.get();
  }

  /**
   * Returns the seller-package WorkbenchRepository, distinct from the common one returned by
   * workbenchCommonRepository.
   */
  @Override
  public com.elnotro.android.pei.seller.data.WorkbenchRepository workbenchRepository() {
    return workbenchRepositoryProvider1.get();
  }

  /**
   * mobileCommonRepository returns the MessageRepository built on MobileCommonApi.
   */
  @Override
  public MessageRepository mobileCommonRepository() {
    return messageRepositoryProvider.get();
  }

  @Override
  public StoreRepository storeCommonRepository() {
    return storeRepositoryProvider.get();
  }

  @Override
  public CallRecordRepository freeCallCommonRepository() {
    return callRecordRepositoryProvider.get();
  }

  @Override
  public SubUserRepository subUserCommonRepository() {
    return subUserRepositoryProvider.get();
  }

  @Override
  public RecommendRepository recommendRepository() {
    return recommendRepositoryProvider.get();
  }

  @Override
  public FavoriteRepository favoriteRepository() {
    return favoriteRepositoryProvider.get();
  }

  @Override
  public ChatRepository chatRepository() {
    return chatRepositoryProvider.get();
  }

  /**
   * Returns the same FreeCallCommonApi object that CallRecordRepository was given, since both go
   * through the scoped freeCallCommonApiProvider.
   */
  @Override
  public FreeCallCommonApi freeCallCommonApi() {
    return freeCallCommonApiProvider.get();
  }

  /**
   * Unlike the neighbouring API accessors, returns a new NotificationApi on every call.
   */
  @Override
  public NotificationApi notificationApi() {
    return notificationApiProvider.get();
  }

  @Override
  public LogisticsApi logisticsApi() {
    return logisticsApiProvider.get();
  }

  @Override
  public EvaluateApi evaluateApi() {
    return evaluateApiProvider.get();
  }

  @Override
  public RepairInfoApi repairInfoApi() {
    return repairInfoApiProvider.get();
  }

  /**
   * Collects the one required module before the component is built; it has no other settings.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {}

    /**
     * Fails with IllegalStateException when applicationModule was never set, so a component never
     * exists without its module.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException("applicationModule must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException naming the parameter; a later call replaces
     * the module set earlier. Returns this for chaining, as in
     * builder().applicationModule(m).build().
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      if (applicationModule == null) {
        throw new NullPointerException("applicationModule");
      }
      this.applicationModule = applicationModule;
      return this;
    }
  }
}
