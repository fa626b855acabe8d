/*
 * Lists the application-wide objects that dependent components may draw from. A component that
 * depends on this one, such as ActivityComponent, sees only the bindings exposed by these
 * provision methods, not everything ApplicationModule can build. A @Singleton-scoped binding
 * yields one shared instance per ApplicationComponent instance.
 */
package com.elnotro.android.pei.seller.di.component;

import android.content.Context;

import com.elnotro.android.pei.data.AppInfoRepository;
import com.elnotro.android.pei.data.CacheRepository;
import com.elnotro.android.pei.data.CallRecordRepository;
import com.elnotro.android.pei.data.ChatRepository;
import com.elnotro.android.pei.data.FavoriteRepository;
import com.elnotro.android.pei.data.MessageRepository;
import com.elnotro.android.pei.data.RecommendRepository;
import com.elnotro.android.pei.data.StoreRepository;
import com.elnotro.android.pei.data.SubUserRepository;
import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.data.WorkbenchRepository;
import com.elnotro.android.pei.data.net.EvaluateApi;
import com.elnotro.android.pei.data.net.FreeCallCommonApi;
import com.elnotro.android.pei.data.net.LogisticsApi;
import com.elnotro.android.pei.data.net.NotificationApi;
import com.elnotro.android.pei.data.net.RepairInfoApi;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;
import com.elnotro.android.pei.seller.data.OrderRepository;
import com.elnotro.android.pei.seller.di.module.ApplicationModule;
import com.elnotro.android.pei.usecase.EmptyAction;
import com.elnotro.android.pei.usecase.NoopAction;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {
    Context context();

    AppExecutor jobExecutor();

    SchedulerProvider uiThread();

    /**
     * The two actions are exposed as different types, NoopAction for logout and EmptyAction for
     * login, so consumers must inject each by that exact type.
     */
    NoopAction logoutAction();

    EmptyAction loginAction();

    CacheRepository fileCommonRepository();

    AppInfoRepository appCommonRepository();

    UserRepository userCommonRepository();

    WorkbenchRepository workbenchCommonRepository();

    OrderRepository orderRepository();

    /**
     * Two WorkbenchRepository types from different packages are both exposed, and the qualified
     * name here selects the seller one. They need distinct method names because Java cannot
     * overload no-argument methods by return type alone.
     */
    com.elnotro.android.pei.seller.data.WorkbenchRepository workbenchRepository();

    MessageRepository mobileCommonRepository();

    StoreRepository storeCommonRepository();

    CallRecordRepository freeCallCommonRepository();

    SubUserRepository subUserCommonRepository();

    RecommendRepository recommendRepository();

    FavoriteRepository favoriteRepository();

    ChatRepository chatRepository();

    FreeCallCommonApi freeCallCommonApi();

    NotificationApi notificationApi();

    LogisticsApi logisticsApi();

    EvaluateApi evaluateApi();

    RepairInfoApi repairInfoApi();
}
