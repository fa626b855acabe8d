/*
 * Wires each screen of the seller app to its presenters, dialogs and use cases, and injects them
 * through one inject method per screen type. Callers get an instance only through Builder, which
 * demands an ActivityModule and an ApplicationComponent; the constructor then runs four setup
 * steps in a fixed order, and each step assigns Provider and MembersInjector fields that later
 * steps read. Repositories, executors, APIs and the Context come from the ApplicationComponent
 * through small bridge factories that call it on every get() and throw NullPointerException on
 * null. Use cases are built from those without caching, while presenters, dialogs and popups
 * wrapped in ScopedProvider are made once per component instance and then shared by every screen
 * that asks. Each inject method hands its screen to a members injector that is already wired, so
 * no presenter or use case exists until the first injection asks a provider for it.
 */
package com.elnotro.android.pei.seller.di.component;

import android.app.Activity;
import android.content.Context;

import com.elnotro.android.pei.base.BasePresenterActivity;
import com.elnotro.android.pei.base.BasePresenterActivity_MembersInjector;
import com.elnotro.android.pei.base.EmptyPresenter;
import com.elnotro.android.pei.base.EmptyPresenter_Factory;
import com.elnotro.android.pei.data.AppInfoRepository;
import com.elnotro.android.pei.data.ChatRepository;
import com.elnotro.android.pei.data.FavoriteRepository;
import com.elnotro.android.pei.data.CacheRepository;
import com.elnotro.android.pei.data.CallRecordRepository;
import com.elnotro.android.pei.data.MessageRepository;
import com.elnotro.android.pei.data.RecommendRepository;
import com.elnotro.android.pei.data.StoreRepository;
import com.elnotro.android.pei.data.SubUserRepository;
import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.data.net.EvaluateApi;
import com.elnotro.android.pei.data.net.FreeCallCommonApi;
import com.elnotro.android.pei.data.net.LogisticsApi;
import com.elnotro.android.pei.data.net.NotificationApi;
import com.elnotro.android.pei.data.net.RepairInfoApi;
import com.elnotro.android.pei.executor.AppExecutor;
import com.elnotro.android.pei.executor.SchedulerProvider;
import com.elnotro.android.pei.scanner.CaptureActivity;
import com.elnotro.android.pei.scanner.CaptureActivity_MembersInjector;
import com.elnotro.android.pei.seller.base.PresenterActivity;
import com.elnotro.android.pei.seller.base.PresenterActivity_MembersInjector;
import com.elnotro.android.pei.seller.base.PresenterFragment;
import com.elnotro.android.pei.seller.base.PresenterFragment_MembersInjector;
import com.elnotro.android.pei.seller.data.OrderRepository;
import com.elnotro.android.pei.seller.data.WorkbenchRepository;
import com.elnotro.android.pei.seller.di.module.ActivityModule;
import com.elnotro.android.pei.seller.di.module.ActivityModule_ActivityFactory;
import com.elnotro.android.pei.seller.ui.order.dialog.OrderStatusDialog;
import com.elnotro.android.pei.seller.ui.order.dialog.OrderStatusDialogFactory;
import com.elnotro.android.pei.seller.ui.order.dialog.OrderAcceptor;
import com.elnotro.android.pei.seller.ui.order.dialog.SelectionDialogFactory;
import com.elnotro.android.pei.seller.ui.chat.ChatActivity;
import com.elnotro.android.pei.seller.ui.chat.ChatActivityMembersInjector;
import com.elnotro.android.pei.seller.ui.chat.presenter.ChatPresenter;
import com.elnotro.android.pei.seller.ui.chat.presenter.ChatPresenterFactory;
import com.elnotro.android.pei.seller.ui.main.ConversationFragment;
import com.elnotro.android.pei.seller.ui.main.ConversationFragmentInjector;
import com.elnotro.android.pei.seller.ui.main.MainTabFragment;
import com.elnotro.android.pei.seller.ui.main.LoginActivity;
import com.elnotro.android.pei.seller.ui.main.MainActivity;
import com.elnotro.android.pei.seller.ui.main.MainActivityInjector;
import com.elnotro.android.pei.seller.ui.main.MineFragment;
import com.elnotro.android.pei.seller.ui.main.MineFragmentInjector;
import com.elnotro.android.pei.seller.ui.main.OrderFragment;
import com.elnotro.android.pei.seller.ui.main.RegisterActivity;
import com.elnotro.android.pei.seller.ui.main.ResetPwdActivity;
import com.elnotro.android.pei.seller.ui.main.ResetPwdVerifyActivity;
import com.elnotro.android.pei.seller.ui.main.SplashActivity;
import com.elnotro.android.pei.seller.ui.main.WorkbenchFragment;
import com.elnotro.android.pei.seller.ui.main.WorkbenchFragmentInjector;
import com.elnotro.android.pei.seller.ui.main.presenter.ConversationPresenter;
import com.elnotro.android.pei.seller.ui.main.presenter.ConversationPresenter_Factory;
import com.elnotro.android.pei.seller.ui.main.presenter.HeaderPresenter;
import com.elnotro.android.pei.seller.ui.main.presenter.HeaderPresenter_Factory;
import com.elnotro.android.pei.seller.ui.main.presenter.LoginPresenter;
import com.elnotro.android.pei.seller.ui.main.presenter.LoginPresenter_Factory;
import com.elnotro.android.pei.seller.ui.main.presenter.SellerHomePresenter;
import com.elnotro.android.pei.seller.ui.main.presenter.SellerHomePresenter_Factory;
import com.elnotro.android.pei.seller.ui.main.presenter.MainPresenterFactory;
import com.elnotro.android.pei.seller.ui.main.presenter.ShopSubmitPresenter;
import com.elnotro.android.pei.seller.ui.main.presenter.ShopSubmitPresenterFactory;
import com.elnotro.android.pei.seller.ui.main.presenter.MainPresenter;
import com.elnotro.android.pei.seller.ui.main.presenter.MainPresenterFactory2;
import com.elnotro.android.pei.seller.ui.main.presenter.WorkbenchPresenter;
import com.elnotro.android.pei.seller.ui.main.presenter.WorkbenchPresenter_Factory;
import com.elnotro.android.pei.seller.ui.order.AutoCreationActivity;
import com.elnotro.android.pei.seller.ui.navigation.NavigationPageActivity;
import com.elnotro.android.pei.seller.ui.navigation.presenter.NavigationPresenter;
import com.elnotro.android.pei.seller.ui.navigation.presenter.NavigationPresenter_Factory;
import com.elnotro.android.pei.seller.ui.order.AutoCreationFragment;
import com.elnotro.android.pei.seller.ui.order.LogisticsOrderActivity;
import com.elnotro.android.pei.seller.ui.order.OrderCreationActivity;
import com.elnotro.android.pei.seller.ui.order.OrderDetailActivity;
import com.elnotro.android.pei.seller.ui.order.OrderDetailActivityInjector;
import com.elnotro.android.pei.seller.ui.order.OrderEvaluateDetailActivity;
import com.elnotro.android.pei.seller.ui.order.OrderSearchActivity;
import com.elnotro.android.pei.seller.ui.order.OrderStoreActivity;
import com.elnotro.android.pei.seller.ui.order.presenter.GoodsPhotoPresenter;
import com.elnotro.android.pei.seller.ui.order.presenter.LogisticsOrderPresenter;
import com.elnotro.android.pei.seller.ui.order.presenter.LogisticsOrderPresenter_Factory;
import com.elnotro.android.pei.seller.ui.order.presenter.OrderServiceFactory;
import com.elnotro.android.pei.seller.ui.order.presenter.AutoOrderPresenter;
import com.elnotro.android.pei.seller.ui.order.presenter.AutoOrderPresenterFactory;
import com.elnotro.android.pei.seller.ui.order.presenter.OrderCreationPresenter;
import com.elnotro.android.pei.seller.ui.order.presenter.OrderCreationPresenterFactory;
import com.elnotro.android.pei.seller.ui.order.presenter.OrderEvaluateDetailPresenter;
import com.elnotro.android.pei.seller.ui.order.presenter.OrderEvaluateDetailPresenter_Factory;
import com.elnotro.android.pei.seller.ui.order.presenter.OrderActionPresenter;
import com.elnotro.android.pei.seller.ui.order.presenter.OrderActionPresenterFactory;
import com.elnotro.android.pei.seller.ui.order.presenter.OrderListPresenterFactory;
import com.elnotro.android.pei.seller.ui.order.presenter.OrderListPresenter2;
import com.elnotro.android.pei.seller.ui.order.presenter.OrderPageFactory;
import com.elnotro.android.pei.seller.ui.other.AccountSecurityActivity;
import com.elnotro.android.pei.seller.ui.other.AccountSecurityMembersInjector;
import com.elnotro.android.pei.seller.ui.other.AddressActivity;
import com.elnotro.android.pei.seller.ui.other.AddressTempAddActivity;
import com.elnotro.android.pei.seller.ui.other.AddressTempAddActivity_MembersInjector;
import com.elnotro.android.pei.seller.ui.other.BindVerifyActivity;
import com.elnotro.android.pei.seller.ui.other.AdvertisementActivity;
import com.elnotro.android.pei.seller.ui.other.ChatUserActivity;
import com.elnotro.android.pei.seller.ui.other.DefaultLogisticsActivity;
import com.elnotro.android.pei.seller.ui.other.InvoiceActivity;
import com.elnotro.android.pei.seller.ui.other.InvoiceTempAddActivity;
import com.elnotro.android.pei.seller.ui.other.ModifyBindActivity;
import com.elnotro.android.pei.seller.ui.other.ModifyPwdActivity;
import com.elnotro.android.pei.seller.ui.other.NickNameActivity;
import com.elnotro.android.pei.seller.ui.other.QcodeActivity;
import com.elnotro.android.pei.seller.ui.other.RecommenderNameActivity;
import com.elnotro.android.pei.seller.ui.other.RefereeActivity;
import com.elnotro.android.pei.seller.ui.other.SellerAssignActivity;
import com.elnotro.android.pei.seller.ui.other.SellerAssignInfoActivity;
import com.elnotro.android.pei.seller.ui.other.SellerFirstInfoActivity;
import com.elnotro.android.pei.seller.ui.other.SellerVoiceCallActivity;
import com.elnotro.android.pei.seller.ui.other.SettingActivity;
import com.elnotro.android.pei.seller.ui.other.UserInfoActivity;
import com.elnotro.android.pei.seller.ui.other.UserInfoActivity_MembersInjector;
import com.elnotro.android.pei.seller.ui.other.presenter.AddressListPresenter;
import com.elnotro.android.pei.seller.ui.other.presenter.AddressPresenterFactory;
import com.elnotro.android.pei.seller.ui.other.presenter.AddressPresenter;
import com.elnotro.android.pei.seller.ui.other.presenter.AddressPresenterFactoryImpl;
import com.elnotro.android.pei.seller.ui.other.presenter.DefaultLogisticsPresenter;
import com.elnotro.android.pei.seller.ui.other.presenter.DefaultLogisticsPresenter_Factory;
import com.elnotro.android.pei.seller.ui.other.presenter.ProfilePresenter;
import com.elnotro.android.pei.seller.ui.other.presenter.ProfilePresenterFactory;
import com.elnotro.android.pei.seller.ui.other.presenter.InvoiceListPresenter;
import com.elnotro.android.pei.seller.ui.other.presenter.InvoiceListPresenterFactory;
import com.elnotro.android.pei.seller.ui.other.presenter.InvoicePresenter;
import com.elnotro.android.pei.seller.ui.other.presenter.InvoicePresenterFactory;
import com.elnotro.android.pei.seller.ui.other.presenter.AccountPresenter;
import com.elnotro.android.pei.seller.ui.other.presenter.AccountPresenterFactory2;
import com.elnotro.android.pei.seller.ui.other.presenter.EditProfileFieldPresenter;
import com.elnotro.android.pei.seller.ui.other.presenter.SessionPresenter_Factory;
import com.elnotro.android.pei.seller.ui.other.presenter.QrCodePresenter;
import com.elnotro.android.pei.seller.ui.other.presenter.QrCodePresenter_Factory;
import com.elnotro.android.pei.seller.ui.other.presenter.AccountCheckPresenter;
import com.elnotro.android.pei.seller.ui.other.presenter.AccountCheckPresenter_Factory;
import com.elnotro.android.pei.seller.ui.other.presenter.RecommenderPresenter;
import com.elnotro.android.pei.seller.ui.other.presenter.RecommenderPresenter_Factory;
import com.elnotro.android.pei.seller.ui.other.presenter.VersionUpdatePresenter;
import com.elnotro.android.pei.seller.ui.other.presenter.AccountPresenterFactory;
import com.elnotro.android.pei.seller.ui.other.presenter.UserInfoPresenter;
import com.elnotro.android.pei.seller.ui.other.presenter.UserInfoPresenterFactory;
import com.elnotro.android.pei.seller.usecase.OrderShipUseCase;
import com.elnotro.android.pei.seller.usecase.OrderShipUseCaseFactory;
import com.elnotro.android.pei.seller.usecase.PendingOrdersUseCase;
import com.elnotro.android.pei.seller.usecase.PendingOrdersUseCaseFactory;
import com.elnotro.android.pei.seller.usecase.OrderDetailUseCase;
import com.elnotro.android.pei.seller.usecase.OrderDetailUseCaseFactory;
import com.elnotro.android.pei.seller.usecase.OrderCancelUseCase;
import com.elnotro.android.pei.seller.usecase.OrderCancelUseCaseFactory;
import com.elnotro.android.pei.seller.usecase.OrderManagementUseCase;
import com.elnotro.android.pei.seller.usecase.OrderManagementUseCaseFactory;
import com.elnotro.android.pei.seller.usecase.OrderCountUseCase;
import com.elnotro.android.pei.seller.usecase.OrderCountUseCaseFactory;
import com.elnotro.android.pei.seller.usecase.NetOrderPageUseCase;
import com.elnotro.android.pei.seller.usecase.NetOrderPageUseCaseFactory;
import com.elnotro.android.pei.seller.usecase.NetOrderSearchUseCase;
import com.elnotro.android.pei.seller.usecase.NetOrderSearchUseCaseFactory;
import com.elnotro.android.pei.seller.usecase.OrderSharePresenter;
import com.elnotro.android.pei.seller.usecase.OrderSharePresenterFactory;
import com.elnotro.android.pei.seller.usecase.SettlePresenter;
import com.elnotro.android.pei.seller.usecase.SettlePresenterFactory;
import com.elnotro.android.pei.seller.usecase.AutoGoodsPresenter;
import com.elnotro.android.pei.seller.usecase.AutoGoodsPresenterFactory;
import com.elnotro.android.pei.seller.usecase.WorkbenchRecordPresenter;
import com.elnotro.android.pei.seller.usecase.WorkbenchRecordPresenterFactory;
import com.elnotro.android.pei.ui.freecall.RemainderCallTimeDetailActivity;
import com.elnotro.android.pei.ui.notification.NotificationActivity;
import com.elnotro.android.pei.ui.notification.NotificationCallInfoDetailActivity;
import com.elnotro.android.pei.ui.notification.presenter.CallInfoDetailPresenter;
import com.elnotro.android.pei.ui.notification.presenter.CallInfoDetailPresenter_Factory;
import com.elnotro.android.pei.ui.notification.presenter.NotificationPresenter;
import com.elnotro.android.pei.ui.notification.presenter.NotificationPresenter_Factory;
import com.elnotro.android.pei.ui.order.LogisticsInfoActivity;
import com.elnotro.android.pei.ui.order.OrderEvaluateActivity;
import com.elnotro.android.pei.ui.order.presenter.LogisticsInfoPresenter;
import com.elnotro.android.pei.ui.order.presenter.LogisticsInfoPresenter_Factory;
import com.elnotro.android.pei.ui.order.presenter.OrderEvaluatePresenter;
import com.elnotro.android.pei.ui.order.presenter.OrderEvaluatePresenter_Factory;
import com.elnotro.android.pei.ui.repair.RepairPicActivity;
import com.elnotro.android.pei.ui.repair.RepairTargetsActivity;
import com.elnotro.android.pei.ui.repair.RepairTypesActivity;
import com.elnotro.android.pei.ui.repair.presenter.RepairPicPresenter;
import com.elnotro.android.pei.ui.repair.presenter.RepairPicPresenter_Factory;
import com.elnotro.android.pei.ui.repair.presenter.RepairTargetsPresenter;
import com.elnotro.android.pei.ui.repair.presenter.RepairTargetsPresenter_Factory;
import com.elnotro.android.pei.ui.repair.presenter.RepairTypesPresenter;
import com.elnotro.android.pei.ui.repair.presenter.RepairTypesPresenter_Factory;
import com.elnotro.android.pei.ui.freecall.presenter.FreeCallPresenter;
import com.elnotro.android.pei.ui.freecall.presenter.FreeCallPresenterFactory;
import com.elnotro.android.pei.ui.subuser.SubUserAddActivity;
import com.elnotro.android.pei.ui.subuser.SubUserListActivity;
import com.elnotro.android.pei.ui.subuser.presenter.SubUserPresenter;
import com.elnotro.android.pei.ui.subuser.presenter.SubUserPresenterFactory;
import com.elnotro.android.pei.ui.subuser.presenter.SubUserListPresenter;
import com.elnotro.android.pei.ui.subuser.presenter.SubUserListPresenterFactory;
import com.elnotro.android.pei.ui.user.RecommendAddActivity;
import com.elnotro.android.pei.ui.user.RecommendDetailActivity;
import com.elnotro.android.pei.ui.user.RecommendSummaryActivity;
import com.elnotro.android.pei.ui.user.presenter.UploadRecommendPresenter;
import com.elnotro.android.pei.ui.user.presenter.UploadRecommendPresenterFactory;
import com.elnotro.android.pei.ui.user.presenter.RecommendListPresenter;
import com.elnotro.android.pei.ui.user.presenter.RecommendListPresenterFactory;
import com.elnotro.android.pei.ui.user.presenter.RecommendSummaryPresenter;
import com.elnotro.android.pei.ui.user.presenter.RecommendSummaryPresenterFactory;
import com.elnotro.android.pei.usecase.LongPresenter;
import com.elnotro.android.pei.usecase.SettingsUseCaseFactory;
import com.elnotro.android.pei.usecase.TripleStringUseCase;
import com.elnotro.android.pei.usecase.ProfileUseCaseFactory;
import com.elnotro.android.pei.usecase.SyncUseCase;
import com.elnotro.android.pei.usecase.SyncUseCaseFactory;
import com.elnotro.android.pei.usecase.ContactUseCase;
import com.elnotro.android.pei.usecase.ContactUseCaseFactory;
import com.elnotro.android.pei.usecase.LoginUseCase2;
import com.elnotro.android.pei.usecase.LoginUseCaseFactory2;
import com.elnotro.android.pei.usecase.SignUpUseCase;
import com.elnotro.android.pei.usecase.SignUpUseCaseFactory;
import com.elnotro.android.pei.usecase.LogoutUseCase;
import com.elnotro.android.pei.usecase.LogoutUseCaseFactory;
import com.elnotro.android.pei.usecase.SettingsUseCase;
import com.elnotro.android.pei.usecase.SettingsUseCaseFactory2;
import com.elnotro.android.pei.usecase.VersionUseCase;
import com.elnotro.android.pei.usecase.VersionUseCaseFactory;
import com.elnotro.android.pei.usecase.DownloadStatusUseCase;
import com.elnotro.android.pei.usecase.DownloadStatusUseCaseFactory;
import com.elnotro.android.pei.usecase.BatchDeleteUseCase;
import com.elnotro.android.pei.usecase.CallTimeRecordUseCase;
import com.elnotro.android.pei.usecase.RankPresenterFactory;
import com.elnotro.android.pei.usecase.AreaPresenter;
import com.elnotro.android.pei.usecase.AreaPresenterFactory;
import com.elnotro.android.pei.usecase.DevicePresenterFactory;
import com.elnotro.android.pei.usecase.FriendPresenter;
import com.elnotro.android.pei.usecase.FriendPresenterFactory;
import com.elnotro.android.pei.usecase.StatsPresenter;
import com.elnotro.android.pei.usecase.StatsPresenterFactory;
import com.elnotro.android.pei.usecase.IntroducePersonUseCase;
import com.elnotro.android.pei.usecase.IntroducePersonUseCaseFactory;
import com.elnotro.android.pei.usecase.ScopeUseCase;
import com.elnotro.android.pei.usecase.ScopeUseCaseFactory;
import com.elnotro.android.pei.usecase.ConfigUseCase;
import com.elnotro.android.pei.usecase.ConfigUseCaseFactory;
import com.elnotro.android.pei.usecase.RecommendStatusUseCase;
import com.elnotro.android.pei.usecase.RecommendStatusUseCaseFactory;
import com.elnotro.android.pei.usecase.RecommendItemsUseCase;
import com.elnotro.android.pei.usecase.RecommendItemsUseCaseFactory;
import com.elnotro.android.pei.usecase.RecommendSummaryUseCase;
import com.elnotro.android.pei.usecase.RecommendSummaryUseCaseFactory;
import com.elnotro.android.pei.usecase.ConfigMapUseCase;
import com.elnotro.android.pei.usecase.ConfigMapUseCaseFactory;
import com.elnotro.android.pei.usecase.ScopeListUseCase;
import com.elnotro.android.pei.usecase.ScopeListUseCaseFactory;
import com.elnotro.android.pei.usecase.StoreTypeUseCase;
import com.elnotro.android.pei.usecase.StoreTypeUseCaseFactory;
import com.elnotro.android.pei.usecase.UserProfileUseCase;
import com.elnotro.android.pei.usecase.UserProfileUseCaseFactory;
import com.elnotro.android.pei.usecase.UserByCredentialsUseCase;
import com.elnotro.android.pei.usecase.UserByCredentialsUseCaseFactory;
import com.elnotro.android.pei.usecase.DefaultDataUseCase;
import com.elnotro.android.pei.usecase.AccountUseCaseFactory;
import com.elnotro.android.pei.usecase.StringPairUseCase;
import com.elnotro.android.pei.usecase.StringPairUseCaseFactory;
import com.elnotro.android.pei.usecase.LoginUseCase;
import com.elnotro.android.pei.usecase.LoginUseCaseFactory;
import com.elnotro.android.pei.usecase.NetChatUserUseCase;
import com.elnotro.android.pei.usecase.NetChatUserUseCaseFactory;
import com.elnotro.android.pei.usecase.DeviceUseCase;
import com.elnotro.android.pei.usecase.DeviceUseCaseFactory;
import com.elnotro.android.pei.usecase.SendMessageUseCase;
import com.elnotro.android.pei.usecase.SendMessageUseCaseFactory;
import com.elnotro.android.pei.usecase.IntStringUseCase;
import com.elnotro.android.pei.usecase.IntStringUseCaseFactory;
import com.elnotro.android.pei.usecase.SubUserUseCase;
import com.elnotro.android.pei.usecase.SubUserUseCaseFactory;
import com.elnotro.android.pei.usecase.SubUserCreateUseCase;
import com.elnotro.android.pei.usecase.SubUserCreateUseCaseFactory;
import com.elnotro.android.pei.usecase.SubUserUpdateUseCase;
import com.elnotro.android.pei.usecase.SubUserUpdateUseCaseFactory;
import com.elnotro.android.pei.usecase.SubUserQuotaUseCase;
import com.elnotro.android.pei.usecase.SubUserQuotaUseCaseFactory;
import com.elnotro.android.pei.usecase.UserUseCase;
import com.elnotro.android.pei.usecase.UserUseCaseFactory;
import com.elnotro.android.pei.usecase.ConfigUseCase2;
import com.elnotro.android.pei.usecase.ConfigUseCaseFactory2;
import com.elnotro.android.pei.usecase.RegisterUseCase;
import com.elnotro.android.pei.usecase.RegisterUseCaseFactory;
import com.elnotro.android.pei.usecase.DownloadUseCase;
import com.elnotro.android.pei.usecase.DownloadUseCaseFactory;
import com.elnotro.android.pei.views.AddressDialog;
import com.elnotro.android.pei.views.VoiceCallPresenter_Factory;
import com.elnotro.android.pei.views.AssignActivity;
import com.elnotro.android.pei.views.AssignActivityMembersInjector;
import com.elnotro.android.pei.views.AssignInfoActivity;
import com.elnotro.android.pei.views.AssignInfoActivityMembersInjector;
import com.elnotro.android.pei.views.AssignPresenter;
import com.elnotro.android.pei.views.AssignPresenterFactory;
import com.elnotro.android.pei.views.AvatarPickerPopup;
import com.elnotro.android.pei.views.ChatLoginDialogFactory;
import com.elnotro.android.pei.views.ChatUsersController;
import com.elnotro.android.pei.views.ChatUserPresenterFactory;
import com.elnotro.android.pei.views.FirstInfoActivity;
import com.elnotro.android.pei.views.FirstInfoActivityMembersInjector;
import com.elnotro.android.pei.views.ScopeSelectDialog;
import com.elnotro.android.pei.views.ScopeSelectDialogFactory;
import com.elnotro.android.pei.views.PhotoPickerPopup;
import com.elnotro.android.pei.views.PhotoPickerPopupFactory;
import com.elnotro.android.pei.views.StoreTypePopup;
import com.elnotro.android.pei.views.StoreTypePopupFactory;
import com.elnotro.android.pei.views.VoiceCallActivity;
import com.elnotro.android.pei.views.VoiceCallActivity_MembersInjector;
import com.elnotro.android.pei.views.presenter.RegisterChatPresenter;
import com.elnotro.android.pei.views.presenter.RegisterChatPresenterFactory;
import com.elnotro.android.pei.views.presenter.FirstInfoPresenter;
import com.elnotro.android.pei.views.presenter.FirstInfoPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Holds one Provider or MembersInjector field per binding. Every field is assigned once during
 * construction and never reassigned, so an instance can inject as soon as build() returns. Scoped
 * providers cache per instance, so two components share no presenters, dialogs or Activity, though
 * both may draw repositories from the same ApplicationComponent.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Built in initialize2 by AccountSecurityMembersInjector. It runs the EmptyPresenter
   * PresenterActivity injector first and then injects the user repository, so
   * AccountSecurityActivity receives both.
   */
  private MembersInjector<AccountSecurityActivity> accountSecurityActivityMembersInjector;
  /**
   * Scoped wrapper around the module's Activity binding. The first get() asks the ActivityModule
   * and every later get() returns that same Activity, so every presenter, dialog and popup built
   * from activityProvider holds one Activity object per component.
   */
  private Provider<Activity> activityProvider;
  /**
   * Typed LongPresenter even though it is built as a use case, and not scoped. Its only reader is
   * the chat-user popup, which pairs it with delFavoriteCaseProvider.
   */
  private Provider<LongPresenter> addFavoriteStoreCaseProvider;
  /**
   * Unscoped TripleStringUseCase over the recommend repository. It is read only by
   * recommendAddPresenterProvider.
   */
  private Provider<TripleStringUseCase> addRecommendCaseProvider;
  private MembersInjector<AddressActivity> addressActivityMembersInjector;
  /**
   * Scoped AddressDialog. The same dialog goes both to AddressTempAddActivity and to the assign
   * screen injector when both are injected by one component.
   */
  private Provider<AddressDialog> addressDialogProvider;
  /**
   * Typed AddressListPresenter and built only from the order use case, with no Activity or
   * Context. It backs AddressActivity.
   */
  private Provider<AddressListPresenter> addressPresenterProvider;
  private MembersInjector<AddressTempAddActivity> addressTempAddActivityMembersInjector;
  /**
   * Typed AddressPresenter. It is built from the Context and the order use case and backs
   * AddressTempAddActivity.
   */
  private Provider<AddressPresenter> addressTempAddPresenterProvider;
  /**
   * Bridge to the AppInfoRepository. It feeds the areas, verify-code, scopes, store-type, version,
   * reset, config and picture-verify cases, and the splash presenter reads it directly.
   */
  private Provider<AppInfoRepository> appCommonRepositoryProvider;
  private MembersInjector<AssignActivity> assignActivityMembersInjector;
  private MembersInjector<AssignInfoActivity> assignInfoActivityMembersInjector;
  /**
   * The views-package AssignPresenter for the assign screen. Do not confuse it with
   * getAssignInfoCaseProvider, whose type is usecase.AssignPresenter, or with
   * minePresenterProvider, whose type is main.presenter.AssignPresenter.
   */
  private Provider<AssignPresenter> assignPresenterProvider;
  /**
   * SyncUseCase over the chat repository. Only the splash presenter reads it.
   */
  private Provider<SyncUseCase> asyncChatTokenCaseProvider;
  /**
   * ContactUseCase over the chat repository. The conversation presenter and the chat presenter
   * each read it.
   */
  private Provider<ContactUseCase> asyncChatUserCaseProvider;
  private MembersInjector<AutoCreationActivity> autoCreationActivityMembersInjector;
  private MembersInjector<AutoCreationFragment> autoCreationFragmentMembersInjector;
  /**
   * The only fragment presenter provider that is not scoped. Each AutoCreationFragment injection
   * asks its factory again instead of reusing a cached GoodsPhotoPresenter.
   */
  private Provider<GoodsPhotoPresenter> autoCreationFragmentPresenterProvider;
  private Provider<AutoOrderPresenter> autoCreationPresenterProvider;
  /**
   * The numbered BasePresenterActivity injectors differ only in presenter type and provider; the
   * suffix counts creation order and names no screen. This unsuffixed one serves
   * SubUserListActivity.
   */
  private MembersInjector<BasePresenterActivity<SubUserListPresenter>>
      basePresenterActivityMembersInjector;
  /**
   * Serves SubUserAddActivity through delegatingTo, with the scoped SubUserPresenter.
   */
  private MembersInjector<BasePresenterActivity<SubUserPresenter>>
      basePresenterActivityMembersInjector1;
  /**
   * Bound to the shared EmptyPresenter. No screen uses it on its own; CaptureActivity's injector
   * runs it as the supertype step.
   */
  private MembersInjector<BasePresenterActivity<EmptyPresenter>>
      basePresenterActivityMembersInjector2;
  /**
   * Serves RecommendSummaryActivity with the scoped RecommendSummaryPresenter.
   */
  private MembersInjector<BasePresenterActivity<RecommendSummaryPresenter>>
      basePresenterActivityMembersInjector3;
  /**
   * Serves RecommendAddActivity with the scoped UploadRecommendPresenter.
   */
  private MembersInjector<BasePresenterActivity<UploadRecommendPresenter>>
      basePresenterActivityMembersInjector4;
  /**
   * Serves RecommendDetailActivity with the scoped RecommendListPresenter.
   */
  private MembersInjector<BasePresenterActivity<RecommendListPresenter>>
      basePresenterActivityMembersInjector5;
  /**
   * Serves RemainderCallTimeDetailActivity with the scoped FreeCallPresenter.
   */
  private MembersInjector<BasePresenterActivity<FreeCallPresenter>>
      basePresenterActivityMembersInjector6;
  /**
   * LoginUseCase2 over the user repository. Only the modify-bind presenter reads it, beside
   * bindMobileCaseProvider.
   */
  private Provider<LoginUseCase2> bindEmailCaseProvider;
  /**
   * SignUpUseCase over the user repository. It is read only by the modify-bind presenter.
   */
  private Provider<SignUpUseCase> bindMobileCaseProvider;
  /**
   * LogoutUseCase over the user repository. Its only reader is the splash presenter.
   */
  private Provider<LogoutUseCase> bindPushCaseProvider;
  private MembersInjector<BindVerifyActivity> bindVerifyActivityMembersInjector;
  /**
   * The other.presenter VerifyCodePresenter for BindVerifyActivity. It is a different class from
   * main.presenter.VerifyCodePresenter, which resetPwdVerifyPresenterProvider holds.
   */
  private Provider<com.elnotro.android.pei.seller.ui.other.presenter.VerifyCodePresenter> bindVerifyPresenterProvider;
  /**
   * OrderShipUseCase over the order repository. Its only consumer is the cancel-order dialog.
   */
  private Provider<OrderShipUseCase> cancelOrderCaseProvider;
  /**
   * Scoped OrderStatusDialog. The order store, order detail and order fragment presenters all
   * receive this one instance within a component.
   */
  private Provider<OrderStatusDialog> cancelOrderDialogProvider;
  private MembersInjector<CaptureActivity> captureActivityMembersInjector;
  private Provider<AvatarPickerPopup> chatActivateDialogProvider;
  /**
   * Scoped RegisterChatPresenter. Its only consumer is the activation dialog, so one activation
   * presenter sits behind that dialog per component.
   */
  private Provider<RegisterChatPresenter> chatActivatePresenterProvider;
  private MembersInjector<ChatActivity> chatActivityMembersInjector;
  /**
   * The chat screen's presenter from seller.ui.chat.presenter. It is a different type from
   * usecase.ChatPresenter, which getChatUserCaseProvider holds.
   */
  private Provider<ChatPresenter> chatPresenterProvider;
  /**
   * Bridge to data.ChatRepository. Do not confuse it with getChatUserStatusCaseProvider, whose
   * declared type is usecase.ChatRepository.
   */
  private Provider<ChatRepository> chatRepositoryProvider;
  private MembersInjector<ChatUserActivity> chatUserActivityMembersInjector;
  /**
   * Scoped ChatUsersController built from six bindings. The order store, workbench, order search,
   * order detail and order fragment presenters receive this same instance, so any state it keeps
   * is seen by all of them.
   */
  private Provider<ChatUsersController> chatUserPopupProvider;
  /**
   * Typed ProfilePresenter. It backs ChatUserActivity and reads the user repository directly.
   */
  private Provider<ProfilePresenter> chatUserPresenterProvider;
  /**
   * SettingsUseCase over the recommend repository. It is read only by CaptureActivity's injector.
   */
  private Provider<SettingsUseCase> checkRecommendCaseProvider;
  /**
   * VersionUseCase over the app repository. Both the settings presenter and the seller home
   * presenter read it.
   */
  private Provider<VersionUseCase> checkVersionCaseProvider;
  /**
   * DownloadStatusUseCase over the file repository. Only the settings presenter uses it.
   */
  private Provider<DownloadStatusUseCase> clearImageCacheCaseProvider;
  /**
   * PendingOrdersUseCase over the order repository. It is read only by the order fragment
   * presenter.
   */
  private Provider<PendingOrdersUseCase> confirmAllOrdersCaseProvider;
  /**
   * OrderDetailUseCase over the order repository. The three order presenters that share the popup
   * and dialogs also share this binding.
   */
  private Provider<OrderDetailUseCase> confirmOrderCaseProvider;
  /**
   * OrderCancelUseCase over the order repository. It goes to the same three order presenters as
   * confirmOrderCaseProvider.
   */
  private Provider<OrderCancelUseCase> confirmPriceCaseProvider;
  /**
   * Bridge to the ApplicationComponent Context. Presenters that take a Context rather than the
   * scoped Activity read it, and which Context comes back is up to the ApplicationComponent.
   */
  private Provider<Context> contextProvider;
  private MembersInjector<ConversationFragment> conversationFragmentMembersInjector;
  /**
   * Scoped ConversationPresenter. It is built from the two chat use cases only.
   */
  private Provider<ConversationPresenter> conversationPresenterProvider;
  /**
   * BatchDeleteUseCase provider built by hand in initialize1. It reads its three providers on each
   * get().
   */
  private Provider<BatchDeleteUseCase> delFavoriteCaseProvider;
  /**
   * Scoped EmptyPresenter with no dependencies. CaptureActivity, AccountSecurityActivity and
   * AdvertisementActivity injected through one component receive the same instance.
   */
  private Provider<EmptyPresenter> emptyPresenterProvider;
  private Provider<FavoriteRepository> favoriteRepositoryProvider;
  /**
   * Bridge to the CacheRepository. It feeds the upload and cache-clear use cases.
   */
  private Provider<CacheRepository> fileCommonRepositoryProvider;
  private MembersInjector<FirstInfoActivity> firstInfoActivityMembersInjector;
  /**
   * Scoped FirstInfoPresenter. It combines the user-info, chat-user update, upload and user update
   * cases.
   */
  private Provider<FirstInfoPresenter> firstInfoPresenterProvider;
  /**
   * Bridge to the CallRecordRepository. It feeds the two free-call use cases.
   */
  private Provider<CallRecordRepository> freeCallCommonRepositoryProvider;
  private Provider<CallTimeRecordUseCase> freeCallTimeRecordsCaseProvider;
  /**
   * Typed AreaPresenter but built as a use case over the app repository. Its only reader is the
   * address dialog.
   */
  private Provider<AreaPresenter> getAreasCaseProvider;
  /**
   * Typed usecase.AssignPresenter. The assign presenter reads it, the AssignInfoActivity injector
   * takes it directly, and the mine presenter reads it too.
   */
  private Provider<com.elnotro.android.pei.usecase.AssignPresenter> getAssignInfoCaseProvider;
  /**
   * Typed usecase.ChatPresenter and built over four repositories. It is the widest-shared use case
   * here.
   */
  private Provider<com.elnotro.android.pei.usecase.ChatPresenter> getChatUserCaseProvider;
  /**
   * Declared as usecase.ChatRepository and built by DevicePresenterFactory over the chat
   * repository. The popup, conversation presenter and chat presenter read it.
   */
  private Provider<com.elnotro.android.pei.usecase.ChatRepository> getChatUserStatusCaseProvider;
  /**
   * Typed FriendPresenter but built as a use case over the store repository. Only the chat-user
   * popup reads it.
   */
  private Provider<FriendPresenter> getChatUsersCaseProvider;
  private Provider<StatsPresenter> getFreeCallInfoCaseProvider;
  private Provider<IntroducePersonUseCase> getIntroducersCaseProvider;
  /**
   * OrderManagementUseCase over both the order and store repositories. It feeds the invoice and
   * address presenters (add and list), order creation, order detail and chat.
   */
  private Provider<OrderManagementUseCase> getOrderCaseProvider;
  private Provider<OrderCountUseCase> getOrderCountCaseProvider;
  /**
   * NetOrderPageUseCase over the order repository. It is shared by the order store presenter and
   * the order fragment presenter.
   */
  private Provider<NetOrderPageUseCase> getOrdersCaseProvider;
  /**
   * ScopeUseCase over the app repository. Only the login presenter reads it.
   */
  private Provider<ScopeUseCase> getPicVerifyCaseProvider;
  private Provider<ConfigUseCase> getQCodeCaseProvider;
  private Provider<RecommendStatusUseCase> getRecommendCountCaseProvider;
  private Provider<RecommendItemsUseCase> getRecommendDetailCaseProvider;
  private Provider<RecommendSummaryUseCase> getRecommendSummaryCaseProvider;
  /**
   * ConfigMapUseCase over the user repository. CaptureActivity, the referee, QR code and
   * recommender-name presenters read it.
   */
  private Provider<ConfigMapUseCase> getRecommenderCaseProvider;
  private Provider<ScopeListUseCase> getScopesCaseProvider;
  private Provider<StoreTypeUseCase> getStoreTypesCaseProvider;
  /**
   * UserProfileUseCase over the user repository. The order creation, first-info, user-info, order
   * fragment and mine presenters read it.
   */
  private Provider<UserProfileUseCase> getUserInfoCaseProvider;
  /**
   * Injector for MainTabFragment despite its field name. It delegates to the
   * PresenterFragment<HeaderPresenter> injector.
   */
  private MembersInjector<MainTabFragment> homeFragmentMembersInjector;
  private Provider<HeaderPresenter> homePresenterProvider;
  private MembersInjector<InvoiceActivity> invoiceActivityMembersInjector;
  private Provider<InvoiceListPresenter> invoicePresenterProvider;
  private MembersInjector<InvoiceTempAddActivity> invoiceTempAddActivityMembersInjector;
  private Provider<InvoicePresenter> invoiceTempAddPresenterProvider;
  /**
   * Bridge to the AppExecutor. Nearly every use case and API-backed presenter here receives it
   * together with uiThreadProvider.
   */
  private Provider<AppExecutor> jobExecutorProvider;
  private MembersInjector<LoginActivity> loginActivityMembersInjector;
  /**
   * UserByCredentialsUseCase over the user repository. Only the login presenter uses it.
   */
  private Provider<UserByCredentialsUseCase> loginCaseProvider;
  private Provider<LoginPresenter> loginPresenterProvider;
  /**
   * DefaultDataUseCase over the user repository. Only the settings presenter reads it.
   */
  private Provider<DefaultDataUseCase> logoutCaseProvider;
  private MembersInjector<MainActivity> mainActivityMembersInjector;
  /**
   * Scoped SellerHomePresenter. It backs MainActivity.
   */
  private Provider<SellerHomePresenter> mainPresenterProvider;
  /**
   * Scoped ScopeSelectDialog. It is injected only into the assign screen.
   */
  private Provider<ScopeSelectDialog> mainScopeDialogProvider;
  private MembersInjector<MineFragment> mineFragmentMembersInjector;
  /**
   * Typed main.presenter.AssignPresenter. It backs MineFragment.
   */
  private Provider<com.elnotro.android.pei.seller.ui.main.presenter.AssignPresenter> minePresenterProvider;
  /**
   * Bridge to the MessageRepository. Its only reader is getChatUserCaseProvider.
   */
  private Provider<MessageRepository> mobileCommonRepositoryProvider;
  private MembersInjector<ModifyBindActivity> modifyBindActivityMembersInjector;
  /**
   * The other.presenter VerificationPresenter for ModifyBindActivity. RegisterActivity uses the
   * main.presenter class of the same simple name.
   */
  private Provider<com.elnotro.android.pei.seller.ui.other.presenter.VerificationPresenter> modifyBindPresenterProvider;
  private MembersInjector<ModifyPwdActivity> modifyPwdActivityMembersInjector;
  /**
   * StringPairUseCase over the user repository. Only the modify-password presenter reads it.
   */
  private Provider<StringPairUseCase> modifyPwdCaseProvider;
  private Provider<AccountPresenter> modifyPwdPresenterProvider;
  private MembersInjector<NickNameActivity> nickNameActivityMembersInjector;
  /**
   * Typed EditProfileFieldPresenter and built by SessionPresenter_Factory. It backs
   * NickNameActivity.
   */
  private Provider<EditProfileFieldPresenter> nickNamePresenterProvider;
  private MembersInjector<OrderCreationActivity> orderCreationActivityMembersInjector;
  private Provider<OrderCreationPresenter> orderCreationPresenterProvider;
  private MembersInjector<OrderDetailActivity> orderDetailActivityMembersInjector;
  /**
   * Typed OrderActionPresenter. It backs OrderDetailActivity.
   */
  private Provider<OrderActionPresenter> orderDetailPresenterProvider;
  private MembersInjector<OrderFragment> orderFragmentMembersInjector;
  /**
   * The main.presenter OrderListPresenter for OrderFragment. It is a different type from the
   * order.presenter OrderListPresenter used by order search.
   */
  private Provider<com.elnotro.android.pei.seller.ui.main.presenter.OrderListPresenter> orderPresenterProvider;
  /**
   * Bridge to the seller OrderRepository. It feeds the order page, search, ship, settle, confirm,
   * count, auto-price and pending-order use cases.
   */
  private Provider<OrderRepository> orderRepositoryProvider;
  private MembersInjector<OrderSearchActivity> orderSearchActivityMembersInjector;
  private Provider<com.elnotro.android.pei.seller.ui.order.presenter.OrderListPresenter> orderSearchPresenterProvider;
  private MembersInjector<OrderStoreActivity> orderStoreActivityMembersInjector;
  /**
   * Typed OrderListPresenter2. It backs OrderStoreActivity.
   */
  private Provider<OrderListPresenter2> orderStorePresenterProvider;
  /**
   * Scoped PhotoPickerPopup built from the Activity alone. Only the assign screen injector uses
   * it.
   */
  private Provider<PhotoPickerPopup> picPopupProvider;
  /**
   * The numbered PresenterActivity injectors are assigned in numeric order, 1 to 26 across the
   * first three steps and 27 to 30 in initialize3; declarations sort as text, so 10 follows 1.
   * This unsuffixed one serves RefereeActivity.
   */
  private MembersInjector<PresenterActivity<RecommenderPresenter>> presenterActivityMembersInjector;
  /**
   * Serves InvoiceTempAddActivity.
   */
  private MembersInjector<PresenterActivity<InvoicePresenter>>
      presenterActivityMembersInjector1;
  /**
   * Serves OrderDetailActivity, wrapped by OrderDetailActivityInjector.
   */
  private MembersInjector<PresenterActivity<OrderActionPresenter>>
      presenterActivityMembersInjector10;
  /**
   * Serves UserInfoActivity, wrapped by UserInfoActivity_MembersInjector.
   */
  private MembersInjector<PresenterActivity<UserInfoPresenter>>
      presenterActivityMembersInjector11;
  /**
   * Serves NickNameActivity.
   */
  private MembersInjector<PresenterActivity<EditProfileFieldPresenter>>
      presenterActivityMembersInjector12;
  /**
   * Serves ModifyPwdActivity. It is built at the end of initialize1 and wrapped at the start of
   * initialize2.
   */
  private MembersInjector<PresenterActivity<AccountPresenter>>
      presenterActivityMembersInjector13;
  /**
   * Serves ModifyBindActivity.
   */
  private MembersInjector<PresenterActivity<com.elnotro.android.pei.seller.ui.other.presenter.VerificationPresenter>>
      presenterActivityMembersInjector14;
  /**
   * Serves ChatUserActivity.
   */
  private MembersInjector<PresenterActivity<ProfilePresenter>>
      presenterActivityMembersInjector15;
  /**
   * Serves BindVerifyActivity.
   */
  private MembersInjector<PresenterActivity<com.elnotro.android.pei.seller.ui.other.presenter.VerifyCodePresenter>>
      presenterActivityMembersInjector16;
  /**
   * Serves AccountSecurityActivity and AdvertisementActivity, both on the shared EmptyPresenter.
   */
  private MembersInjector<PresenterActivity<EmptyPresenter>>
      presenterActivityMembersInjector17;
  /**
   * Serves QcodeActivity.
   */
  private MembersInjector<PresenterActivity<QrCodePresenter>>
      presenterActivityMembersInjector18;
  /**
   * Serves SettingActivity.
   */
  private MembersInjector<PresenterActivity<VersionUpdatePresenter>>
      presenterActivityMembersInjector19;
  /**
   * Wrapped by AddressTempAddActivity_MembersInjector. It is never delegated to directly.
   */
  private MembersInjector<PresenterActivity<AddressPresenter>>
      presenterActivityMembersInjector2;
  /**
   * Serves ResetPwdVerifyActivity.
   */
  private MembersInjector<PresenterActivity<com.elnotro.android.pei.seller.ui.main.presenter.VerifyCodePresenter>>
      presenterActivityMembersInjector20;
  /**
   * Serves ResetPwdActivity with the ShopSubmitPresenter.
   */
  private MembersInjector<PresenterActivity<ShopSubmitPresenter>>
      presenterActivityMembersInjector21;
  /**
   * Serves SplashActivity with the MainPresenter.
   */
  private MembersInjector<PresenterActivity<MainPresenter>>
      presenterActivityMembersInjector22;
  /**
   * Serves ChatActivity, wrapped by ChatActivityMembersInjector.
   */
  private MembersInjector<PresenterActivity<ChatPresenter>>
      presenterActivityMembersInjector23;
  /**
   * Serves LoginActivity.
   */
  private MembersInjector<PresenterActivity<LoginPresenter>>
      presenterActivityMembersInjector24;
  /**
   * Serves MainActivity, wrapped by MainActivityInjector.
   */
  private MembersInjector<PresenterActivity<SellerHomePresenter>>
      presenterActivityMembersInjector25;
  /**
   * Serves RecommenderNameActivity.
   */
  private MembersInjector<PresenterActivity<AccountCheckPresenter>>
      presenterActivityMembersInjector26;
  /**
   * Serves OrderStoreActivity.
   */
  private MembersInjector<PresenterActivity<OrderListPresenter2>>
      presenterActivityMembersInjector3;
  /**
   * Serves InvoiceActivity.
   */
  private MembersInjector<PresenterActivity<InvoiceListPresenter>>
      presenterActivityMembersInjector4;
  /**
   * Serves AddressActivity.
   */
  private MembersInjector<PresenterActivity<AddressListPresenter>>
      presenterActivityMembersInjector5;
  /**
   * Serves OrderCreationActivity.
   */
  private MembersInjector<PresenterActivity<OrderCreationPresenter>>
      presenterActivityMembersInjector6;
  /**
   * Serves RegisterActivity.
   */
  private MembersInjector<PresenterActivity<com.elnotro.android.pei.seller.ui.main.presenter.VerificationPresenter>>
      presenterActivityMembersInjector7;
  /**
   * Serves OrderSearchActivity.
   */
  private MembersInjector<PresenterActivity<com.elnotro.android.pei.seller.ui.order.presenter.OrderListPresenter>>
      presenterActivityMembersInjector8;
  /**
   * Serves AutoCreationActivity.
   */
  private MembersInjector<PresenterActivity<AutoOrderPresenter>>
      presenterActivityMembersInjector9;
  /**
   * The numbered PresenterFragment injectors follow the same counting as the activity ones. This
   * unsuffixed one is wrapped by WorkbenchFragmentInjector.
   */
  private MembersInjector<PresenterFragment<WorkbenchPresenter>>
      presenterFragmentMembersInjector;
  /**
   * Serves AutoCreationFragment with the unscoped GoodsPhotoPresenter provider.
   */
  private MembersInjector<PresenterFragment<GoodsPhotoPresenter>>
      presenterFragmentMembersInjector1;
  /**
   * Serves OrderFragment.
   */
  private MembersInjector<PresenterFragment<com.elnotro.android.pei.seller.ui.main.presenter.OrderListPresenter>>
      presenterFragmentMembersInjector2;
  /**
   * Wrapped by MineFragmentInjector.
   */
  private MembersInjector<PresenterFragment<com.elnotro.android.pei.seller.ui.main.presenter.AssignPresenter>>
      presenterFragmentMembersInjector3;
  /**
   * Wrapped by ConversationFragmentInjector.
   */
  private MembersInjector<PresenterFragment<ConversationPresenter>>
      presenterFragmentMembersInjector4;
  /**
   * Serves MainTabFragment.
   */
  private MembersInjector<PresenterFragment<HeaderPresenter>>
      presenterFragmentMembersInjector5;
  private MembersInjector<QcodeActivity> qcodeActivityMembersInjector;
  /**
   * Scoped QrCodePresenter. It is built from the Context and two user-repository cases.
   */
  private Provider<QrCodePresenter> qcodePresenterProvider;
  private MembersInjector<RecommendAddActivity> recommendAddActivityMembersInjector;
  /**
   * Scoped UploadRecommendPresenter. It backs RecommendAddActivity.
   */
  private Provider<UploadRecommendPresenter> recommendAddPresenterProvider;
  private MembersInjector<RecommendDetailActivity> recommendDetailActivityMembersInjector;
  /**
   * Scoped RecommendListPresenter. It backs RecommendDetailActivity.
   */
  private Provider<RecommendListPresenter> recommendDetailPresenterProvider;
  /**
   * Bridge to the RecommendRepository. It feeds the five recommend-related use cases.
   */
  private Provider<RecommendRepository> recommendRepositoryProvider;
  private MembersInjector<RecommendSummaryActivity> recommendSummaryActivityMembersInjector;
  private Provider<RecommendSummaryPresenter> recommendSummaryPresenterProvider;
  private MembersInjector<RecommenderNameActivity> recommenderNameActivityMembersInjector;
  /**
   * Typed AccountCheckPresenter. It backs RecommenderNameActivity.
   */
  private Provider<AccountCheckPresenter> recommenderNamePresenterProvider;
  private MembersInjector<RefereeActivity> refereeActivityMembersInjector;
  private Provider<RecommenderPresenter> refereePresenterProvider;
  private MembersInjector<RegisterActivity> registerActivityMembersInjector;
  /**
   * Declared as LoginUseCase and built by LoginUseCaseFactory. It is read only by the register
   * presenter.
   */
  private Provider<LoginUseCase> registerCaseProvider;
  /**
   * NetChatUserUseCase over the user repository. Its only reader is the activation presenter.
   */
  private Provider<NetChatUserUseCase> registerChatUserCaseProvider;
  private Provider<com.elnotro.android.pei.seller.ui.main.presenter.VerificationPresenter> registerPresenterProvider;
  private MembersInjector<RemainderCallTimeDetailActivity>
      remainderCallTimeDetailActivityMembersInjector;
  /**
   * Typed FreeCallPresenter. It backs RemainderCallTimeDetailActivity.
   */
  private Provider<FreeCallPresenter> remainderCallTimeDetailPresenterProvider;
  private MembersInjector<ResetPwdActivity> resetPwdActivityMembersInjector;
  /**
   * DeviceUseCase over the app repository. It feeds only the reset-password presenter.
   */
  private Provider<DeviceUseCase> resetPwdCaseProvider;
  /**
   * Typed ShopSubmitPresenter. It backs ResetPwdActivity.
   */
  private Provider<ShopSubmitPresenter> resetPwdPresenterProvider;
  private MembersInjector<ResetPwdVerifyActivity> resetPwdVerifyActivityMembersInjector;
  private Provider<com.elnotro.android.pei.seller.ui.main.presenter.VerifyCodePresenter> resetPwdVerifyPresenterProvider;
  /**
   * NetOrderSearchUseCase over the order repository. Only the order search presenter reads it.
   */
  private Provider<NetOrderSearchUseCase> searchOrderCaseProvider;
  /**
   * Reuses the views AssignActivity injector unchanged.
   */
  private MembersInjector<SellerAssignActivity> sellerAssignActivityMembersInjector;
  /**
   * Reuses the views AssignInfoActivity injector unchanged.
   */
  private MembersInjector<SellerAssignInfoActivity> sellerAssignInfoActivityMembersInjector;
  /**
   * Reuses the views FirstInfoActivity injector unchanged.
   */
  private MembersInjector<SellerFirstInfoActivity> sellerFirstInfoActivityMembersInjector;
  /**
   * Reuses the views VoiceCallActivity injector unchanged.
   */
  private MembersInjector<SellerVoiceCallActivity> sellerVoiceCallActivityMembersInjector;
  /**
   * SendMessageUseCase over the chat repository. The chat presenter reads it.
   */
  private Provider<SendMessageUseCase> sendMsgCaseProvider;
  /**
   * Typed OrderSharePresenter but built as a use case that also takes the Context. The chat
   * presenter reads it.
   */
  private Provider<OrderSharePresenter> sendOrderMsgCaseProvider;
  /**
   * IntStringUseCase over the app repository. The activation, register, modify-bind, bind-verify
   * and reset-verify presenters all read it.
   */
  private Provider<IntStringUseCase> sendVerifyCodeCaseProvider;
  private MembersInjector<SettingActivity> settingActivityMembersInjector;
  /**
   * Typed VersionUpdatePresenter and built by AccountPresenterFactory. It backs SettingActivity.
   */
  private Provider<VersionUpdatePresenter> settingPresenterProvider;
  private MembersInjector<SplashActivity> splashActivityMembersInjector;
  /**
   * Typed MainPresenter and built by MainPresenterFactory2. It backs SplashActivity.
   */
  private Provider<MainPresenter> splashPresenterProvider;
  /**
   * Bridge to the StoreRepository. It feeds the order management, chat users and chat user use
   * cases.
   */
  private Provider<StoreRepository> storeCommonRepositoryProvider;
  /**
   * Scoped StoreTypePopup. Only the assign screen injector uses it.
   */
  private Provider<StoreTypePopup> storeTypeDialogProvider;
  private MembersInjector<SubUserAddActivity> subUserAddActivityMembersInjector;
  private Provider<SubUserPresenter> subUserAddPresenterProvider;
  /**
   * SubUserUseCase over the sub-user repository. Both the sub-user list presenter and the sub-user
   * add presenter read it.
   */
  private Provider<SubUserUseCase> subUserCaseProvider;
  private Provider<SubUserRepository> subUserCommonRepositoryProvider;
  private MembersInjector<SubUserListActivity> subUserListActivityMembersInjector;
  private Provider<SubUserListPresenter> subUserListPresenterProvider;
  /**
   * Bridge to the SchedulerProvider. It always travels with jobExecutorProvider into use cases and
   * API-backed presenters.
   */
  private Provider<SchedulerProvider> uiThreadProvider;
  /**
   * Declared as SubUserCreateUseCase over the user repository. Only the assign presenter reads it.
   */
  private Provider<SubUserCreateUseCase> updateAssignCompanyCaseProvider;
  /**
   * Declared as SubUserUpdateUseCase over the user repository. Only the assign presenter reads it.
   */
  private Provider<SubUserUpdateUseCase> updateAssignContactCaseProvider;
  /**
   * Declared as SubUserQuotaUseCase over the user repository. Only the assign presenter reads it.
   */
  private Provider<SubUserQuotaUseCase> updateAssignStoreCaseProvider;
  /**
   * UserUseCase over the user repository. The first-info, nickname and chat-user presenters read
   * it.
   */
  private Provider<UserUseCase> updateChatUserCaseProvider;
  /**
   * ConfigUseCase2 over the app repository. Only the splash presenter reads it.
   */
  private Provider<ConfigUseCase2> updateConfigCaseProvider;
  /**
   * Scoped OrderAcceptor built by SelectionDialogFactory. The order store, order detail and order
   * fragment presenters share this one instance.
   */
  private Provider<OrderAcceptor> updateCostDialogProvider;
  /**
   * Typed SettlePresenter but built as a use case over the order repository. Only the
   * OrderAcceptor dialog reads it.
   */
  private Provider<SettlePresenter> updateTotalCostCaseProvider;
  /**
   * RegisterUseCase over the user repository. The first-info, user-info and nickname presenters
   * read it.
   */
  private Provider<RegisterUseCase> updateUserCaseProvider;
  /**
   * DownloadUseCase over the file repository. Seven presenters read it: sub-user add, order
   * creation, first-info, assign, auto-creation fragment, user-info and chat-user.
   */
  private Provider<DownloadUseCase> uploadImageCaseProvider;
  /**
   * Bridge to the UserRepository. It is the most widely read provider, feeding use cases in every
   * setup step and several presenters and injectors directly.
   */
  private Provider<UserRepository> userCommonRepositoryProvider;
  private MembersInjector<UserInfoActivity> userInfoActivityMembersInjector;
  private Provider<UserInfoPresenter> userInfoPresenterProvider;
  /**
   * Typed AutoGoodsPresenter but built as a use case over the order repository. Only the auto
   * creation presenter reads it.
   */
  private Provider<AutoGoodsPresenter> verifyAutoPriceCaseProvider;
  private MembersInjector<VoiceCallActivity> voiceCallActivityMembersInjector;
  /**
   * Typed WorkbenchRecordPresenter but built as a use case over the seller WorkbenchRepository.
   * Only the workbench presenter reads it.
   */
  private Provider<WorkbenchRecordPresenter> workbenchCaseProvider;
  /**
   * Bridge to data.WorkbenchRepository. Only getChatUserCaseProvider reads it.
   */
  private Provider<com.elnotro.android.pei.data.WorkbenchRepository> workbenchCommonRepositoryProvider;
  private MembersInjector<WorkbenchFragment> workbenchFragmentMembersInjector;
  private Provider<WorkbenchPresenter> workbenchPresenterProvider;
  /**
   * Bridge to the seller.data WorkbenchRepository. This is a different type and
   * ApplicationComponent method from workbenchCommonRepositoryProvider.
   */
  private Provider<WorkbenchRepository> workbenchRepositoryProvider;

  /**
   * Assigned in initialize3 from an injector built in initialize2.
   */
  private MembersInjector<AdvertisementActivity> advertisementActivityMembersInjector;
  /**
   * The API bridges are built and read only in initialize3. No use case sits between them and
   * their presenters.
   */
  private Provider<FreeCallCommonApi> freeCallCommonApiProvider;
  private Provider<NotificationApi> notificationApiProvider;
  private Provider<LogisticsApi> logisticsApiProvider;
  private Provider<EvaluateApi> evaluateApiProvider;
  private Provider<RepairInfoApi> repairInfoApiProvider;
  /**
   * Scoped. It is built from the Activity, two APIs, the user repository and both executors.
   */
  private Provider<NotificationPresenter> notificationPresenterProvider;
  private MembersInjector<BasePresenterActivity<NotificationPresenter>>
      basePresenterActivityMembersInjector7;
  private MembersInjector<NotificationActivity> notificationActivityMembersInjector;
  private Provider<CallInfoDetailPresenter> callInfoDetailPresenterProvider;
  private MembersInjector<BasePresenterActivity<CallInfoDetailPresenter>>
      basePresenterActivityMembersInjector8;
  private MembersInjector<NotificationCallInfoDetailActivity>
      notificationCallInfoDetailActivityMembersInjector;
  private Provider<LogisticsInfoPresenter> logisticsInfoPresenterProvider;
  private MembersInjector<BasePresenterActivity<LogisticsInfoPresenter>>
      basePresenterActivityMembersInjector9;
  private MembersInjector<LogisticsInfoActivity> logisticsInfoActivityMembersInjector;
  private Provider<OrderEvaluatePresenter> orderEvaluatePresenterProvider;
  private MembersInjector<BasePresenterActivity<OrderEvaluatePresenter>>
      basePresenterActivityMembersInjector10;
  private MembersInjector<OrderEvaluateActivity> orderEvaluateActivityMembersInjector;
  private Provider<RepairPicPresenter> repairPicPresenterProvider;
  private MembersInjector<BasePresenterActivity<RepairPicPresenter>>
      basePresenterActivityMembersInjector11;
  private MembersInjector<RepairPicActivity> repairPicActivityMembersInjector;
  private Provider<RepairTargetsPresenter> repairTargetsPresenterProvider;
  private MembersInjector<BasePresenterActivity<RepairTargetsPresenter>>
      basePresenterActivityMembersInjector12;
  private MembersInjector<RepairTargetsActivity> repairTargetsActivityMembersInjector;
  private Provider<RepairTypesPresenter> repairTypesPresenterProvider;
  private MembersInjector<BasePresenterActivity<RepairTypesPresenter>>
      basePresenterActivityMembersInjector13;
  private MembersInjector<RepairTypesActivity> repairTypesActivityMembersInjector;
  private Provider<DefaultLogisticsPresenter> defaultLogisticsPresenterProvider;
  private MembersInjector<PresenterActivity<DefaultLogisticsPresenter>>
      presenterActivityMembersInjector27;
  private MembersInjector<DefaultLogisticsActivity> defaultLogisticsActivityMembersInjector;
  private Provider<LogisticsOrderPresenter> logisticsOrderPresenterProvider;
  private MembersInjector<PresenterActivity<LogisticsOrderPresenter>>
      presenterActivityMembersInjector28;
  private MembersInjector<LogisticsOrderActivity> logisticsOrderActivityMembersInjector;
  private Provider<OrderEvaluateDetailPresenter> orderEvaluateDetailPresenterProvider;
  private MembersInjector<PresenterActivity<OrderEvaluateDetailPresenter>>
      presenterActivityMembersInjector29;
  private MembersInjector<OrderEvaluateDetailActivity> orderEvaluateDetailActivityMembersInjector;
  private Provider<NavigationPresenter> navigationPresenterProvider;
  private MembersInjector<PresenterActivity<NavigationPresenter>>
      presenterActivityMembersInjector30;
  private MembersInjector<NavigationPageActivity> navigationPageActivityMembersInjector;

  /**
   * Runs the four setup steps in fixed order. Each later step reads fields the earlier ones
   * assigned, so moving a call earlier would hand null fields to the factories.
   */
  DaggerActivityComponent(Builder builder) {
    // This is checked only when assertions are enabled. Outside this package, builder().build() is
    // the way in, and it always passes itself.
    assert builder != null;
    initialize(builder);
    initialize1(builder);
    initialize2(builder);
    initialize3(builder);
  }

  /**
   * Returns a fresh, empty Builder. Builder's constructor is private, so code outside this class
   * must start here.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The first setup step builds the Activity binding and the ApplicationComponent bridges that all
   * later steps lean on. It then wires sub-user, recommend, free-call, referee, invoice and
   * address add, and the shared activation dialog. No get() is called here, so nothing is
   * instantiated yet. Each create call copies the field's current value, so a provider used before
   * its own assignment line would be captured as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // ActivityModule_ActivityFactory reads the Activity from the module. ScopedProvider keeps the
    // first result, which ties every Activity-taking scoped object below to that one Activity.
    this.activityProvider =
        ScopedProvider.create(ActivityModule_ActivityFactory.create(builder.activityModule));
    // This bridge calls subUserCommonRepository() on every get() and keeps nothing, so whether
    // callers share a repository depends on the ApplicationComponent. The other
    // ApplicationComponent bridges in this class have the same shape.
    this.subUserCommonRepositoryProvider =
        new Factory<SubUserRepository>() {
          // The builder's reference is copied when this factory object is built. Changing or
          // reusing the builder after build() cannot redirect this component.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public SubUserRepository get() {
            SubUserRepository provided = applicationComponent.subUserCommonRepository();
            // A null return fails here when get() runs, not in build(). A missing binding
            // therefore surfaces only on the first injection whose chain asks for it.
            if (provided == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // This executor bridge is passed, together with the UI scheduler bridge, to the use cases
    // below.
    this.jobExecutorProvider =
        new Factory<AppExecutor>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public AppExecutor get() {
            AppExecutor provided = applicationComponent.jobExecutor();
            if (provided == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    this.uiThreadProvider =
        new Factory<SchedulerProvider>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public SchedulerProvider get() {
            SchedulerProvider provided = applicationComponent.uiThread();
            if (provided == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // Not scoped, so the component keeps no single SubUserUseCase and each dependent creation asks
    // the factory again. The noOp first argument, here and in the other use-case factories, means
    // nothing is injected into the use case beyond its constructor arguments.
    this.subUserCaseProvider =
        SubUserUseCaseFactory.newInstance(
            MembersInjectors.noOp(), subUserCommonRepositoryProvider, jobExecutorProvider, uiThreadProvider);
    // The first SubUserListActivity injection creates this presenter. Later injections through the
    // same component receive the same object and the same Activity.
    this.subUserListPresenterProvider =
        ScopedProvider.create(SubUserListPresenterFactory.create(activityProvider, subUserCaseProvider));
    // The noOp first argument is the supertype step, so this injector only sets what
    // BasePresenterActivity_MembersInjector takes from the presenter provider.
    this.basePresenterActivityMembersInjector =
        BasePresenterActivity_MembersInjector.create(MembersInjectors.noOp(), subUserListPresenterProvider);
    // delegatingTo reuses the base injector for the subclass as it is. SubUserListActivity
    // therefore receives only what its generic base receives, and any injected field the subclass
    // declared would stay unset.
    this.subUserListActivityMembersInjector =
        MembersInjectors.delegatingTo(basePresenterActivityMembersInjector);
    // Bridge to the file-backed CacheRepository. It feeds both the upload use case and the
    // cache-clear use case.
    this.fileCommonRepositoryProvider =
        new Factory<CacheRepository>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public CacheRepository get() {
            CacheRepository provided = applicationComponent.fileCommonRepository();
            if (provided == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // This upload use case is created fresh per dependent. It is passed to seven presenters, which
    // therefore hold separate instances.
    this.uploadImageCaseProvider =
        DownloadUseCaseFactory.create(
            MembersInjectors.noOp(), fileCommonRepositoryProvider, jobExecutorProvider, uiThreadProvider);
    // Bridge to the UserRepository. Presenters and injectors across all four steps read it.
    this.userCommonRepositoryProvider =
        new Factory<UserRepository>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public UserRepository get() {
            UserRepository provided = applicationComponent.userCommonRepository();
            if (provided == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // The add presenter takes the raw user repository next to the sub-user and upload cases. The
    // list presenter above takes only the sub-user case.
    this.subUserAddPresenterProvider =
        ScopedProvider.create(
            SubUserPresenterFactory.create(
                activityProvider, subUserCaseProvider, uploadImageCaseProvider, userCommonRepositoryProvider));
    this.basePresenterActivityMembersInjector1 =
        BasePresenterActivity_MembersInjector.create(MembersInjectors.noOp(), subUserAddPresenterProvider);
    this.subUserAddActivityMembersInjector =
        MembersInjectors.delegatingTo(basePresenterActivityMembersInjector1);
    // EmptyPresenter_Factory takes no dependencies. This scoped instance is also behind
    // presenterActivityMembersInjector17.
    this.emptyPresenterProvider = ScopedProvider.create(EmptyPresenter_Factory.create());
    // This is the supertype step that CaptureActivity_MembersInjector runs first.
    this.basePresenterActivityMembersInjector2 =
        BasePresenterActivity_MembersInjector.create(MembersInjectors.noOp(), emptyPresenterProvider);
    // Bridge to the RecommendRepository. The recommend cases and the capture check read it.
    this.recommendRepositoryProvider =
        new Factory<RecommendRepository>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public RecommendRepository get() {
            RecommendRepository provided = applicationComponent.recommendRepository();
            if (provided == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // SettingsUseCaseFactory2 builds the SettingsUseCase that only CaptureActivity receives.
    this.checkRecommendCaseProvider =
        SettingsUseCaseFactory2.create(
            MembersInjectors.noOp(), jobExecutorProvider, uiThreadProvider, recommendRepositoryProvider);
    // Recommender lookup over the user repository. It is also read by the referee, QR code and
    // recommender-name presenters.
    this.getRecommenderCaseProvider =
        ConfigMapUseCaseFactory.create(
            MembersInjectors.noOp(), userCommonRepositoryProvider, jobExecutorProvider, uiThreadProvider);
    // CaptureActivity receives the shared EmptyPresenter first. It then receives the two use cases
    // as its own members.
    this.captureActivityMembersInjector =
        CaptureActivity_MembersInjector.create(
            basePresenterActivityMembersInjector2, checkRecommendCaseProvider, getRecommenderCaseProvider);
    this.getRecommendSummaryCaseProvider =
        RecommendSummaryUseCaseFactory.create(
            MembersInjectors.noOp(), jobExecutorProvider, uiThreadProvider, recommendRepositoryProvider);
    // Scoped per component. It takes the Activity and the summary case only.
    this.recommendSummaryPresenterProvider =
        ScopedProvider.create(
            RecommendSummaryPresenterFactory.create(activityProvider, getRecommendSummaryCaseProvider));
    this.basePresenterActivityMembersInjector3 =
        BasePresenterActivity_MembersInjector.create(MembersInjectors.noOp(), recommendSummaryPresenterProvider);
    this.recommendSummaryActivityMembersInjector =
        MembersInjectors.delegatingTo(basePresenterActivityMembersInjector3);
    this.addRecommendCaseProvider =
        ProfileUseCaseFactory.create(
            MembersInjectors.noOp(), jobExecutorProvider, uiThreadProvider, recommendRepositoryProvider);
    // The upload presenter reads the user repository directly besides its use case.
    this.recommendAddPresenterProvider =
        ScopedProvider.create(
            UploadRecommendPresenterFactory.create(
                activityProvider, addRecommendCaseProvider, userCommonRepositoryProvider));
    this.basePresenterActivityMembersInjector4 =
        BasePresenterActivity_MembersInjector.create(MembersInjectors.noOp(), recommendAddPresenterProvider);
    this.recommendAddActivityMembersInjector =
        MembersInjectors.delegatingTo(basePresenterActivityMembersInjector4);
    this.getRecommendDetailCaseProvider =
        RecommendItemsUseCaseFactory.create(
            MembersInjectors.noOp(), jobExecutorProvider, uiThreadProvider, recommendRepositoryProvider);
    // Unlike the other recommend presenters, this factory also receives a noOp members injector.
    this.recommendDetailPresenterProvider =
        ScopedProvider.create(
            RecommendListPresenterFactory.create(
                MembersInjectors.noOp(), activityProvider, getRecommendDetailCaseProvider));
    this.basePresenterActivityMembersInjector5 =
        BasePresenterActivity_MembersInjector.create(MembersInjectors.noOp(), recommendDetailPresenterProvider);
    this.recommendDetailActivityMembersInjector =
        MembersInjectors.delegatingTo(basePresenterActivityMembersInjector5);
    // Bridge to the CallRecordRepository. Only the two free-call cases read it.
    this.freeCallCommonRepositoryProvider =
        new Factory<CallRecordRepository>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public CallRecordRepository get() {
            CallRecordRepository provided = applicationComponent.freeCallCommonRepository();
            if (provided == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // Typed StatsPresenter but created like the other use cases over the call-record repository.
    this.getFreeCallInfoCaseProvider =
        StatsPresenterFactory.create(
            MembersInjectors.noOp(), freeCallCommonRepositoryProvider, jobExecutorProvider, uiThreadProvider);
    // Typed CallTimeRecordUseCase and built by RankPresenterFactory over the same repository.
    this.freeCallTimeRecordsCaseProvider =
        RankPresenterFactory.create(
            MembersInjectors.noOp(), freeCallCommonRepositoryProvider, jobExecutorProvider, uiThreadProvider);
    // Scoped FreeCallPresenter that combines the call info and call time record cases.
    this.remainderCallTimeDetailPresenterProvider =
        ScopedProvider.create(
            FreeCallPresenterFactory.create(
                activityProvider, getFreeCallInfoCaseProvider, freeCallTimeRecordsCaseProvider));
    this.basePresenterActivityMembersInjector6 =
        BasePresenterActivity_MembersInjector.create(
            MembersInjectors.noOp(), remainderCallTimeDetailPresenterProvider);
    this.remainderCallTimeDetailActivityMembersInjector =
        MembersInjectors.delegatingTo(basePresenterActivityMembersInjector6);
    // Bridge to the Context. What kind of Context it returns is decided by the
    // ApplicationComponent, not here.
    this.contextProvider =
        new Factory<Context>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Context get() {
            Context provided = applicationComponent.context();
            if (provided == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // This presenter is not scoped, so every RefereeActivity injection creates a new
    // RecommenderPresenter.
    this.refereePresenterProvider =
        RecommenderPresenter_Factory.create(contextProvider, getRecommenderCaseProvider);
    // The referee injector holds the unscoped presenter provider. Each injectMembers call
    // therefore runs a new get().
    this.presenterActivityMembersInjector =
        PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), refereePresenterProvider);
    this.refereeActivityMembersInjector = MembersInjectors.delegatingTo(presenterActivityMembersInjector);
    // Bridge to the seller OrderRepository. The order-related use cases and dialogs depend on it.
    this.orderRepositoryProvider =
        new Factory<OrderRepository>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public OrderRepository get() {
            OrderRepository provided = applicationComponent.orderRepository();
            if (provided == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // Bridge to the StoreRepository. The order management and chat use cases read it.
    this.storeCommonRepositoryProvider =
        new Factory<StoreRepository>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public StoreRepository get() {
            StoreRepository provided = applicationComponent.storeCommonRepository();
            if (provided == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // This is the only use case here that reads both the order and the store repositories. It is
    // unscoped, so each presenter that takes it holds its own instance.
    this.getOrderCaseProvider =
        OrderManagementUseCaseFactory.create(
            MembersInjectors.noOp(),
            orderRepositoryProvider,
            storeCommonRepositoryProvider,
            jobExecutorProvider,
            uiThreadProvider);
    // The invoice add presenter is scoped per component and takes the Context instead of the
    // Activity.
    this.invoiceTempAddPresenterProvider =
        ScopedProvider.create(InvoicePresenterFactory.create(contextProvider, getOrderCaseProvider));
    this.presenterActivityMembersInjector1 =
        PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), invoiceTempAddPresenterProvider);
    this.invoiceTempAddActivityMembersInjector =
        MembersInjectors.delegatingTo(presenterActivityMembersInjector1);
    // The address add presenter is built the same way as the invoice one, but as a separate scoped
    // object.
    this.addressTempAddPresenterProvider =
        ScopedProvider.create(AddressPresenterFactoryImpl.create(contextProvider, getOrderCaseProvider));
    // This injector is not delegated to directly. AddressTempAddActivity_MembersInjector wraps it
    // and adds the address dialog.
    this.presenterActivityMembersInjector2 =
        PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), addressTempAddPresenterProvider);
    // Bridge to the AppInfoRepository. The area, scope, store-type, version and verify-code cases
    // read it.
    this.appCommonRepositoryProvider =
        new Factory<AppInfoRepository>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public AppInfoRepository get() {
            AppInfoRepository provided = applicationComponent.appCommonRepository();
            if (provided == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // Typed AreaPresenter but built as a use case over the app repository.
    this.getAreasCaseProvider =
        AreaPresenterFactory.create(
            MembersInjectors.noOp(), appCommonRepositoryProvider, jobExecutorProvider, uiThreadProvider);
    // VoiceCallPresenter_Factory produces the AddressDialog for this provider. Being scoped, the
    // dialog is shared with the assign screen.
    this.addressDialogProvider =
        ScopedProvider.create(VoiceCallPresenter_Factory.create(activityProvider, getAreasCaseProvider));
    // Runs the AddressPresenter injector first and then sets the address dialog.
    this.addressTempAddActivityMembersInjector =
        AddressTempAddActivity_MembersInjector.create(presenterActivityMembersInjector2, addressDialogProvider);
    // The order page case is shared by the order store and order fragment presenters.
    this.getOrdersCaseProvider =
        NetOrderPageUseCaseFactory.create(
            MembersInjectors.noOp(), jobExecutorProvider, uiThreadProvider, orderRepositoryProvider);
    this.getChatUsersCaseProvider =
        FriendPresenterFactory.create(
            MembersInjectors.noOp(), storeCommonRepositoryProvider, jobExecutorProvider, uiThreadProvider);
    // Bridge to the MessageRepository. Only the chat user case below reads it.
    this.mobileCommonRepositoryProvider =
        new Factory<MessageRepository>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public MessageRepository get() {
            MessageRepository provided = applicationComponent.mobileCommonRepository();
            if (provided == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // This is data.WorkbenchRepository. The seller.data WorkbenchRepository is bridged in
    // initialize1; the two share a simple name but differ in type and source method.
    this.workbenchCommonRepositoryProvider =
        new Factory<com.elnotro.android.pei.data.WorkbenchRepository>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public com.elnotro.android.pei.data.WorkbenchRepository get() {
            com.elnotro.android.pei.data.WorkbenchRepository provided = applicationComponent.workbenchCommonRepository();
            if (provided == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // Typed usecase.ChatPresenter and built from four repositories. It is the use case the
    // chat-user popup, workbench, order creation, voice call and chat-user presenters read, and
    // both chat bindings read it too.
    this.getChatUserCaseProvider =
        com.elnotro.android.pei.usecase.ChatPresenterFactory.create(
            MembersInjectors.noOp(),
            userCommonRepositoryProvider,
            storeCommonRepositoryProvider,
            mobileCommonRepositoryProvider,
            workbenchCommonRepositoryProvider,
            jobExecutorProvider,
            uiThreadProvider);
    // Bridge to data.ChatRepository. It feeds the status, contact, sync and message cases.
    this.chatRepositoryProvider =
        new Factory<ChatRepository>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ChatRepository get() {
            ChatRepository provided = applicationComponent.chatRepository();
            if (provided == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // DevicePresenterFactory builds the usecase.ChatRepository-typed chat status case over the
    // chat repository.
    this.getChatUserStatusCaseProvider =
        DevicePresenterFactory.create(
            MembersInjectors.noOp(), jobExecutorProvider, uiThreadProvider, chatRepositoryProvider);
    // The verify-code case over the app repository is also read by the register, bind, bind-verify
    // and reset-verify presenters.
    this.sendVerifyCodeCaseProvider =
        IntStringUseCaseFactory.newInstance(
            MembersInjectors.noOp(), jobExecutorProvider, uiThreadProvider, appCommonRepositoryProvider);
    // Only the activation presenter reads this case, which registers a chat user over the user
    // repository.
    this.registerChatUserCaseProvider =
        NetChatUserUseCaseFactory.newInstance(
            MembersInjectors.noOp(), userCommonRepositoryProvider, jobExecutorProvider, uiThreadProvider);
    // Being scoped matters only through the dialog below, its one consumer.
    this.chatActivatePresenterProvider =
        ScopedProvider.create(
            RegisterChatPresenterFactory.create(
                contextProvider, sendVerifyCodeCaseProvider, registerChatUserCaseProvider));
    // Scoped, so one activation dialog per component is shared by the workbench, mine,
    // conversation, user info, login and main screens, and by ChatUsersController.
    this.chatActivateDialogProvider =
        ScopedProvider.create(
            ChatLoginDialogFactory.create(
                MembersInjectors.noOp(), activityProvider, chatActivatePresenterProvider));
    // Bridge to the FavoriteRepository. Both the add-favorite case and the remove-favorite case
    // read it.
    this.favoriteRepositoryProvider =
        new Factory<FavoriteRepository>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public FavoriteRepository get() {
            FavoriteRepository provided = applicationComponent.favoriteRepository();
            if (provided == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // SettingsUseCaseFactory builds the LongPresenter-typed add case. Only the chat-user popup
    // reads it.
    this.addFavoriteStoreCaseProvider =
        SettingsUseCaseFactory.create(
            MembersInjectors.noOp(), favoriteRepositoryProvider, jobExecutorProvider, uiThreadProvider);
  }

  /**
   * The second setup step wires the order dialogs and list presenters, the workbench, invoice and
   * address lists, order creation, first-info, voice call, register, assign, order search, auto
   * creation, order detail, user info, nickname and modify-password. It reads bindings from
   * initialize(), such as the favorite repository, the chat cases and the activation dialog, so it
   * must run after it. Its final field is read at the start of initialize2.
   */
  @SuppressWarnings("unchecked")
  private void initialize1(final Builder builder) {
    // BatchDeleteUseCase has no factory of its own; this one calls its @Inject constructor, a new
    // use case per get() like the other use-case factories.
    this.delFavoriteCaseProvider =
        new Factory<BatchDeleteUseCase>() {
          @Override
          public BatchDeleteUseCase get() {
            // The three provider fields are read when get() runs, not when this factory is built,
            // so field order does not matter here the way it does for create calls. The result is
            // not scoped.
            return new BatchDeleteUseCase(
                favoriteRepositoryProvider.get(), jobExecutorProvider.get(), uiThreadProvider.get());
          }
        };
    // The scoped popup takes six bindings, including the shared activation dialog and both
    // favorite cases. Five order and workbench presenters receive this one instance.
    this.chatUserPopupProvider =
        ScopedProvider.create(
            ChatUserPresenterFactory.create(
                activityProvider,
                getChatUsersCaseProvider,
                getChatUserCaseProvider,
                getChatUserStatusCaseProvider,
                chatActivateDialogProvider,
                addFavoriteStoreCaseProvider,
                delFavoriteCaseProvider));
    // The OrderShipUseCase-typed cancel case feeds only the cancel dialog below.
    this.cancelOrderCaseProvider =
        OrderShipUseCaseFactory.create(
            MembersInjectors.noOp(), orderRepositoryProvider, jobExecutorProvider, uiThreadProvider);
    // Within one component, the order store, order detail and order fragment presenters all show
    // this same OrderStatusDialog.
    this.cancelOrderDialogProvider =
        ScopedProvider.create(
            OrderStatusDialogFactory.create(MembersInjectors.noOp(), activityProvider, cancelOrderCaseProvider));
    // The SettlePresenter-typed case over the order repository exists only for the OrderAcceptor
    // dialog.
    this.updateTotalCostCaseProvider =
        SettlePresenterFactory.create(
            MembersInjectors.noOp(), orderRepositoryProvider, jobExecutorProvider, uiThreadProvider);
    // SelectionDialogFactory yields the scoped OrderAcceptor. It is shared by the same three order
    // presenters as the cancel dialog.
    this.updateCostDialogProvider =
        ScopedProvider.create(
            SelectionDialogFactory.create(
                MembersInjectors.noOp(), activityProvider, updateTotalCostCaseProvider));
    // The confirm-order case is unscoped, so each of its three presenter consumers gets its own
    // instance.
    this.confirmOrderCaseProvider =
        OrderDetailUseCaseFactory.create(
            MembersInjectors.noOp(), orderRepositoryProvider, jobExecutorProvider, uiThreadProvider);
    this.confirmPriceCaseProvider =
        OrderCancelUseCaseFactory.create(
            MembersInjectors.noOp(), orderRepositoryProvider, jobExecutorProvider, uiThreadProvider);
    // Trace: the first inject(OrderStoreActivity) calls get() here and builds OrderListPresenter2
    // from the Activity, the order page case, the popup, both dialogs and both confirm cases. A
    // second OrderStoreActivity injected by the same component receives that same presenter.
    this.orderStorePresenterProvider =
        ScopedProvider.create(
            OrderPageFactory.create(
                activityProvider,
                getOrdersCaseProvider,
                chatUserPopupProvider,
                cancelOrderDialogProvider,
                updateCostDialogProvider,
                confirmOrderCaseProvider,
                confirmPriceCaseProvider));
    // Store screen injector over the scoped OrderListPresenter2.
    this.presenterActivityMembersInjector3 =
        PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), orderStorePresenterProvider);
    this.orderStoreActivityMembersInjector = MembersInjectors.delegatingTo(presenterActivityMembersInjector3);
    // Bridge to the seller.data WorkbenchRepository. Only the workbench case reads it.
    this.workbenchRepositoryProvider =
        new Factory<WorkbenchRepository>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public WorkbenchRepository get() {
            WorkbenchRepository provided = applicationComponent.workbenchRepository();
            if (provided == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // WorkbenchRecordPresenterFactory builds the workbench case over the seller
    // WorkbenchRepository.
    this.workbenchCaseProvider =
        WorkbenchRecordPresenterFactory.create(
            MembersInjectors.noOp(), workbenchRepositoryProvider, jobExecutorProvider, uiThreadProvider);
    // The workbench presenter reads the raw user repository as well as the popup and two use
    // cases.
    this.workbenchPresenterProvider =
        ScopedProvider.create(
            WorkbenchPresenter_Factory.create(
                activityProvider,
                workbenchCaseProvider,
                getChatUserCaseProvider,
                userCommonRepositoryProvider,
                chatUserPopupProvider));
    // PresenterFragment counterpart of the activity injectors. Here the presenter is the scoped
    // workbench one.
    this.presenterFragmentMembersInjector =
        PresenterFragment_MembersInjector.create(MembersInjectors.noOp(), workbenchPresenterProvider);
    // Runs the PresenterFragment injector first and then sets the activation dialog on the
    // fragment.
    this.workbenchFragmentMembersInjector =
        WorkbenchFragmentInjector.create(presenterFragmentMembersInjector, chatActivateDialogProvider);
    // The invoice list presenter takes no Activity or Context, only the order management case.
    this.invoicePresenterProvider =
        ScopedProvider.create(InvoiceListPresenterFactory.create(getOrderCaseProvider));
    this.presenterActivityMembersInjector4 =
        PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), invoicePresenterProvider);
    this.invoiceActivityMembersInjector = MembersInjectors.delegatingTo(presenterActivityMembersInjector4);
    // AddressPresenterFactory yields the list presenter typed AddressListPresenter, not the add
    // screen's AddressPresenter.
    this.addressPresenterProvider =
        ScopedProvider.create(AddressPresenterFactory.create(getOrderCaseProvider));
    this.presenterActivityMembersInjector5 =
        PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), addressPresenterProvider);
    this.addressActivityMembersInjector = MembersInjectors.delegatingTo(presenterActivityMembersInjector5);
    // The user profile case is shared by five presenters across initialize1 and initialize2.
    this.getUserInfoCaseProvider =
        UserProfileUseCaseFactory.create(
            MembersInjectors.noOp(), userCommonRepositoryProvider, jobExecutorProvider, uiThreadProvider);
    // Order creation pulls the chat user, order management, user info and upload cases.
    this.orderCreationPresenterProvider =
        ScopedProvider.create(
            OrderCreationPresenterFactory.create(
                activityProvider,
                getChatUserCaseProvider,
                getOrderCaseProvider,
                getUserInfoCaseProvider,
                uploadImageCaseProvider));
    this.presenterActivityMembersInjector6 =
        PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), orderCreationPresenterProvider);
    this.orderCreationActivityMembersInjector =
        MembersInjectors.delegatingTo(presenterActivityMembersInjector6);
    // UserUseCaseFactory builds the UserUseCase that first-info, nickname and chat-user presenters
    // update through.
    this.updateChatUserCaseProvider =
        UserUseCaseFactory.newInstance(
            MembersInjectors.noOp(), userCommonRepositoryProvider, jobExecutorProvider, uiThreadProvider);
    // RegisterUseCaseFactory builds the user-update case for the first-info, user-info and
    // nickname presenters.
    this.updateUserCaseProvider =
        RegisterUseCaseFactory.create(
            MembersInjectors.noOp(), userCommonRepositoryProvider, jobExecutorProvider, uiThreadProvider);
    // Scoped first-info presenter combining four user-related cases.
    this.firstInfoPresenterProvider =
        ScopedProvider.create(
            FirstInfoPresenterFactory.create(
                activityProvider,
                getUserInfoCaseProvider,
                updateChatUserCaseProvider,
                uploadImageCaseProvider,
                updateUserCaseProvider));
    // FirstInfoActivity's own injector has a noOp supertype step. SellerFirstInfoActivity reuses
    // it through delegatingTo.
    this.firstInfoActivityMembersInjector =
        FirstInfoActivityMembersInjector.create(MembersInjectors.noOp(), firstInfoPresenterProvider);
    this.sellerFirstInfoActivityMembersInjector =
        MembersInjectors.delegatingTo(firstInfoActivityMembersInjector);
    // The voice call injector receives only the chat user case and no presenter.
    this.voiceCallActivityMembersInjector =
        VoiceCallActivity_MembersInjector.create(MembersInjectors.noOp(), getChatUserCaseProvider);
    this.sellerVoiceCallActivityMembersInjector =
        MembersInjectors.delegatingTo(voiceCallActivityMembersInjector);
    // LoginUseCaseFactory builds the LoginUseCase-typed register case. LoginUseCaseFactory2 in
    // initialize2 builds the different LoginUseCase2.
    this.registerCaseProvider =
        LoginUseCaseFactory.newInstance(
            MembersInjectors.noOp(), jobExecutorProvider, uiThreadProvider, userCommonRepositoryProvider);
    // RegisterActivity uses the main.presenter VerificationPresenter, built from the Context, the
    // register case and the verify-code case.
    this.registerPresenterProvider =
        ScopedProvider.create(
            com.elnotro.android.pei.seller.ui.main.presenter.VerificationPresenterFactory.create(contextProvider, registerCaseProvider, sendVerifyCodeCaseProvider));
    this.presenterActivityMembersInjector7 =
        PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), registerPresenterProvider);
    this.registerActivityMembersInjector = MembersInjectors.delegatingTo(presenterActivityMembersInjector7);
    // Typed usecase.AssignPresenter, over the user repository. The assign screen, the assign-info
    // screen and the mine presenter read it.
    this.getAssignInfoCaseProvider =
        com.elnotro.android.pei.usecase.AssignPresenterFactory.create(
            MembersInjectors.noOp(), userCommonRepositoryProvider, jobExecutorProvider, uiThreadProvider);
    // The three assign update cases below are each unscoped and read only by the assign presenter.
    this.updateAssignContactCaseProvider =
        SubUserUpdateUseCaseFactory.newInstance(
            MembersInjectors.noOp(), userCommonRepositoryProvider, jobExecutorProvider, uiThreadProvider);
    this.updateAssignCompanyCaseProvider =
        SubUserCreateUseCaseFactory.newInstance(
            MembersInjectors.noOp(), userCommonRepositoryProvider, jobExecutorProvider, uiThreadProvider);
    this.updateAssignStoreCaseProvider =
        SubUserQuotaUseCaseFactory.newInstance(
            MembersInjectors.noOp(), userCommonRepositoryProvider, jobExecutorProvider, uiThreadProvider);
    this.getIntroducersCaseProvider =
        IntroducePersonUseCaseFactory.create(
            MembersInjectors.noOp(), userCommonRepositoryProvider, jobExecutorProvider, uiThreadProvider);
    // The scoped assign presenter takes the Context and six cases, including the shared upload
    // case.
    this.assignPresenterProvider =
        ScopedProvider.create(
            AssignPresenterFactory.create(
                contextProvider,
                getAssignInfoCaseProvider,
                updateAssignContactCaseProvider,
                updateAssignCompanyCaseProvider,
                updateAssignStoreCaseProvider,
                uploadImageCaseProvider,
                getIntroducersCaseProvider));
    // The photo picker needs only the Activity.
    this.picPopupProvider = ScopedProvider.create(PhotoPickerPopupFactory.create(activityProvider));
    this.getScopesCaseProvider =
        ScopeListUseCaseFactory.create(
            MembersInjectors.noOp(), appCommonRepositoryProvider, jobExecutorProvider, uiThreadProvider);
    // The scope dialog loads its list through the scope list case over the app repository.
    this.mainScopeDialogProvider =
        ScopedProvider.create(ScopeSelectDialogFactory.create(activityProvider, getScopesCaseProvider));
    this.getStoreTypesCaseProvider =
        StoreTypeUseCaseFactory.create(
            MembersInjectors.noOp(), appCommonRepositoryProvider, jobExecutorProvider, uiThreadProvider);
    // The store type popup loads through the store type case over the app repository.
    this.storeTypeDialogProvider =
        ScopedProvider.create(StoreTypePopupFactory.create(activityProvider, getStoreTypesCaseProvider));
    // The assign screen injector has no supertype step. It sets the presenter, the shared address
    // dialog, the user repository and three pickers on the activity itself.
    this.assignActivityMembersInjector =
        AssignActivityMembersInjector.create(
            MembersInjectors.noOp(),
            assignPresenterProvider,
            addressDialogProvider,
            userCommonRepositoryProvider,
            picPopupProvider,
            mainScopeDialogProvider,
            storeTypeDialogProvider);
    // SellerAssignActivity reuses the views AssignActivity injector unchanged.
    this.sellerAssignActivityMembersInjector = MembersInjectors.delegatingTo(assignActivityMembersInjector);
    // The assign-info screen gets the raw assign-info case rather than a presenter.
    this.assignInfoActivityMembersInjector =
        AssignInfoActivityMembersInjector.create(MembersInjectors.noOp(), getAssignInfoCaseProvider);
    this.sellerAssignInfoActivityMembersInjector =
        MembersInjectors.delegatingTo(assignInfoActivityMembersInjector);
    this.searchOrderCaseProvider =
        NetOrderSearchUseCaseFactory.create(
            MembersInjectors.noOp(), orderRepositoryProvider, jobExecutorProvider, uiThreadProvider);
    // OrderListPresenterFactory yields the order.presenter OrderListPresenter for search. It
    // receives a noOp injector, the Activity, the popup and the search case.
    this.orderSearchPresenterProvider =
        ScopedProvider.create(
            OrderListPresenterFactory.create(
                MembersInjectors.noOp(), activityProvider, chatUserPopupProvider, searchOrderCaseProvider));
    this.presenterActivityMembersInjector8 =
        PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), orderSearchPresenterProvider);
    this.orderSearchActivityMembersInjector = MembersInjectors.delegatingTo(presenterActivityMembersInjector8);
    // Unlike the other presenters in this class, this one is not scoped. The component keeps no
    // GoodsPhotoPresenter, and each AutoCreationFragment injection asks OrderServiceFactory again.
    this.autoCreationFragmentPresenterProvider =
        OrderServiceFactory.create(contextProvider, uploadImageCaseProvider);
    this.presenterFragmentMembersInjector1 =
        PresenterFragment_MembersInjector.create(MembersInjectors.noOp(), autoCreationFragmentPresenterProvider);
    this.autoCreationFragmentMembersInjector =
        MembersInjectors.delegatingTo(presenterFragmentMembersInjector1);
    this.verifyAutoPriceCaseProvider =
        AutoGoodsPresenterFactory.create(
            MembersInjectors.noOp(), orderRepositoryProvider, jobExecutorProvider, uiThreadProvider);
    // The scoped auto creation presenter uses only the Activity and the auto price case.
    this.autoCreationPresenterProvider =
        ScopedProvider.create(
            AutoOrderPresenterFactory.create(activityProvider, verifyAutoPriceCaseProvider));
    this.presenterActivityMembersInjector9 =
        PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), autoCreationPresenterProvider);
    this.autoCreationActivityMembersInjector =
        MembersInjectors.delegatingTo(presenterActivityMembersInjector9);
    // Order detail shares the popup, both dialogs and both confirm cases with the order store and
    // order fragment presenters. It also reads the order management case.
    this.orderDetailPresenterProvider =
        ScopedProvider.create(
            OrderActionPresenterFactory.create(
                activityProvider,
                cancelOrderDialogProvider,
                chatUserPopupProvider,
                updateCostDialogProvider,
                confirmOrderCaseProvider,
                getOrderCaseProvider,
                confirmPriceCaseProvider));
    this.presenterActivityMembersInjector10 =
        PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), orderDetailPresenterProvider);
    // Runs the OrderActionPresenter injector first and then sets the user repository on
    // OrderDetailActivity.
    this.orderDetailActivityMembersInjector =
        OrderDetailActivityInjector.create(
            presenterActivityMembersInjector10, userCommonRepositoryProvider);
    // The user-info presenter is one of the holders of the shared activation dialog.
    this.userInfoPresenterProvider =
        ScopedProvider.create(
            UserInfoPresenterFactory.create(
                activityProvider,
                getUserInfoCaseProvider,
                uploadImageCaseProvider,
                updateUserCaseProvider,
                chatActivateDialogProvider));
    this.presenterActivityMembersInjector11 =
        PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), userInfoPresenterProvider);
    // The activation dialog reaches this screen twice, through the presenter and directly. Being
    // scoped, both are the same dialog.
    this.userInfoActivityMembersInjector =
        UserInfoActivity_MembersInjector.create(presenterActivityMembersInjector11, chatActivateDialogProvider);
    // SessionPresenter_Factory builds the EditProfileFieldPresenter. It updates both the user and
    // the chat user.
    this.nickNamePresenterProvider =
        ScopedProvider.create(
            SessionPresenter_Factory.create(
                activityProvider, updateUserCaseProvider, updateChatUserCaseProvider));
    this.presenterActivityMembersInjector12 =
        PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), nickNamePresenterProvider);
    this.nickNameActivityMembersInjector = MembersInjectors.delegatingTo(presenterActivityMembersInjector12);
    // StringPairUseCase over the user repository. Its only consumer is the modify-password
    // presenter.
    this.modifyPwdCaseProvider =
        StringPairUseCaseFactory.newInstance(
            MembersInjectors.noOp(), jobExecutorProvider, uiThreadProvider, userCommonRepositoryProvider);
    // AccountPresenterFactory2 yields the AccountPresenter. It also reads the user repository
    // directly.
    this.modifyPwdPresenterProvider =
        ScopedProvider.create(
            AccountPresenterFactory2.create(
                activityProvider, modifyPwdCaseProvider, userCommonRepositoryProvider));
    // This is the last assignment of initialize1. The ModifyPwdActivity injector that wraps it is
    // built at the top of initialize2, so initialize2 must follow initialize1.
    this.presenterActivityMembersInjector13 =
        PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), modifyPwdPresenterProvider);
  }

  /**
   * The third setup step wires modify-password and bind, chat-user, bind-verify, account security,
   * QR code and settings. It also wires the order, mine, conversation and home fragments, password
   * reset, splash, chat, login, main and recommender-name. It reads initialize1 results such as
   * the popup, both order dialogs, the user profile case and the modify-password base injector.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(final Builder builder) {
    // This reads presenterActivityMembersInjector13, set at the end of initialize1.
    this.modifyPwdActivityMembersInjector = MembersInjectors.delegatingTo(presenterActivityMembersInjector13);
    // LoginUseCaseFactory2 builds the LoginUseCase2-typed bind-email case over the user
    // repository.
    this.bindEmailCaseProvider =
        LoginUseCaseFactory2.create(
            MembersInjectors.noOp(), userCommonRepositoryProvider, jobExecutorProvider, uiThreadProvider);
    // SignUpUseCaseFactory builds the SignUpUseCase-typed bind-mobile case.
    this.bindMobileCaseProvider =
        SignUpUseCaseFactory.create(
            MembersInjectors.noOp(), userCommonRepositoryProvider, jobExecutorProvider, uiThreadProvider);
    // The other.presenter VerificationPresenter takes the Activity, the verify-code case and both
    // bind cases.
    this.modifyBindPresenterProvider =
        ScopedProvider.create(
            com.elnotro.android.pei.seller.ui.other.presenter.VerificationPresenterFactory.create(
                activityProvider, sendVerifyCodeCaseProvider, bindEmailCaseProvider, bindMobileCaseProvider));
    this.presenterActivityMembersInjector14 =
        PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), modifyBindPresenterProvider);
    this.modifyBindActivityMembersInjector = MembersInjectors.delegatingTo(presenterActivityMembersInjector14);
    // ProfilePresenterFactory builds the chat-user screen presenter from the user repository and
    // three chat and upload cases.
    this.chatUserPresenterProvider =
        ScopedProvider.create(
            ProfilePresenterFactory.create(
                activityProvider,
                userCommonRepositoryProvider,
                uploadImageCaseProvider,
                updateChatUserCaseProvider,
                getChatUserCaseProvider));
    this.presenterActivityMembersInjector15 =
        PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), chatUserPresenterProvider);
    this.chatUserActivityMembersInjector = MembersInjectors.delegatingTo(presenterActivityMembersInjector15);
    // The other.presenter VerifyCodePresenter needs only the Activity and the verify-code case.
    this.bindVerifyPresenterProvider =
        ScopedProvider.create(com.elnotro.android.pei.seller.ui.other.presenter.VerifyCodePresenterFactory.create(activityProvider, sendVerifyCodeCaseProvider));
    this.presenterActivityMembersInjector16 =
        PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), bindVerifyPresenterProvider);
    this.bindVerifyActivityMembersInjector = MembersInjectors.delegatingTo(presenterActivityMembersInjector16);
    // This is the second injector over the shared EmptyPresenter, for PresenterActivity rather
    // than BasePresenterActivity. It backs AccountSecurityActivity and, from initialize3,
    // AdvertisementActivity.
    this.presenterActivityMembersInjector17 =
        PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), emptyPresenterProvider);
    // Runs the EmptyPresenter injector first and then sets the user repository.
    this.accountSecurityActivityMembersInjector =
        AccountSecurityMembersInjector.create(
            presenterActivityMembersInjector17, userCommonRepositoryProvider);
    // ConfigUseCaseFactory builds the QR code case over the user repository.
    this.getQCodeCaseProvider =
        ConfigUseCaseFactory.create(
            MembersInjectors.noOp(), userCommonRepositoryProvider, jobExecutorProvider, uiThreadProvider);
    // The QR code presenter pairs its code case with the recommender case that CaptureActivity
    // also reads.
    this.qcodePresenterProvider =
        ScopedProvider.create(
            QrCodePresenter_Factory.create(contextProvider, getQCodeCaseProvider, getRecommenderCaseProvider));
    this.presenterActivityMembersInjector18 =
        PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), qcodePresenterProvider);
    this.qcodeActivityMembersInjector = MembersInjectors.delegatingTo(presenterActivityMembersInjector18);
    // AccountUseCaseFactory builds the DefaultDataUseCase-typed logout case.
    this.logoutCaseProvider =
        AccountUseCaseFactory.newInstance(
            MembersInjectors.noOp(), jobExecutorProvider, uiThreadProvider, userCommonRepositoryProvider);
    // DownloadStatusUseCaseFactory builds the cache-clear case over the file repository.
    this.clearImageCacheCaseProvider =
        DownloadStatusUseCaseFactory.create(
            MembersInjectors.noOp(), fileCommonRepositoryProvider, jobExecutorProvider, uiThreadProvider);
    // The version case is shared with the seller home presenter later in this step. Each consumer
    // gets its own unscoped instance.
    this.checkVersionCaseProvider =
        VersionUseCaseFactory.create(
            MembersInjectors.noOp(), appCommonRepositoryProvider, jobExecutorProvider, uiThreadProvider);
    // AccountPresenterFactory yields the VersionUpdatePresenter for SettingActivity, from the
    // logout, cache-clear and version cases.
    this.settingPresenterProvider =
        ScopedProvider.create(
            AccountPresenterFactory.create(
                contextProvider, logoutCaseProvider, clearImageCacheCaseProvider, checkVersionCaseProvider));
    this.presenterActivityMembersInjector19 =
        PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), settingPresenterProvider);
    this.settingActivityMembersInjector = MembersInjectors.delegatingTo(presenterActivityMembersInjector19);
    // This case is read only by the order fragment presenter.
    this.confirmAllOrdersCaseProvider =
        PendingOrdersUseCaseFactory.create(
            MembersInjectors.noOp(), jobExecutorProvider, uiThreadProvider, orderRepositoryProvider);
    // MainPresenterFactory builds the order fragment presenter with nine dependencies. The first
    // seven match the order store presenter's list; only this one adds the user info and
    // confirm-all cases.
    this.orderPresenterProvider =
        ScopedProvider.create(
            MainPresenterFactory.create(
                activityProvider,
                getOrdersCaseProvider,
                chatUserPopupProvider,
                cancelOrderDialogProvider,
                updateCostDialogProvider,
                confirmOrderCaseProvider,
                confirmPriceCaseProvider,
                getUserInfoCaseProvider,
                confirmAllOrdersCaseProvider));
    // Fragment injector over the scoped order fragment presenter.
    this.presenterFragmentMembersInjector2 =
        PresenterFragment_MembersInjector.create(MembersInjectors.noOp(), orderPresenterProvider);
    this.orderFragmentMembersInjector = MembersInjectors.delegatingTo(presenterFragmentMembersInjector2);
    this.getOrderCountCaseProvider =
        OrderCountUseCaseFactory.create(
            MembersInjectors.noOp(), orderRepositoryProvider, jobExecutorProvider, uiThreadProvider);
    this.getRecommendCountCaseProvider =
        RecommendStatusUseCaseFactory.create(
            MembersInjectors.noOp(), jobExecutorProvider, uiThreadProvider, recommendRepositoryProvider);
    // The mine presenter is typed main.presenter.AssignPresenter. It reads user info, order count,
    // assign info and recommend count.
    this.minePresenterProvider =
        ScopedProvider.create(
            com.elnotro.android.pei.seller.ui.main.presenter.AssignPresenter_Factory.create(
                contextProvider,
                getUserInfoCaseProvider,
                getOrderCountCaseProvider,
                getAssignInfoCaseProvider,
                getRecommendCountCaseProvider));
    this.presenterFragmentMembersInjector3 =
        PresenterFragment_MembersInjector.create(MembersInjectors.noOp(), minePresenterProvider);
    // Runs the PresenterFragment injector first and then sets the activation dialog.
    this.mineFragmentMembersInjector =
        MineFragmentInjector.create(presenterFragmentMembersInjector3, chatActivateDialogProvider);
    this.asyncChatUserCaseProvider =
        ContactUseCaseFactory.create(
            MembersInjectors.noOp(), jobExecutorProvider, uiThreadProvider, chatRepositoryProvider);
    // The conversation presenter takes no Activity or Context, only the two chat cases.
    this.conversationPresenterProvider =
        ScopedProvider.create(
            ConversationPresenter_Factory.create(asyncChatUserCaseProvider, getChatUserStatusCaseProvider));
    this.presenterFragmentMembersInjector4 =
        PresenterFragment_MembersInjector.create(MembersInjectors.noOp(), conversationPresenterProvider);
    // Runs the fragment base injector first and then sets the shared activation dialog.
    this.conversationFragmentMembersInjector =
        ConversationFragmentInjector.create(
            presenterFragmentMembersInjector4, chatActivateDialogProvider);
    // HeaderPresenter needs only the Context.
    this.homePresenterProvider = ScopedProvider.create(HeaderPresenter_Factory.create(contextProvider));
    this.presenterFragmentMembersInjector5 =
        PresenterFragment_MembersInjector.create(MembersInjectors.noOp(), homePresenterProvider);
    this.homeFragmentMembersInjector = MembersInjectors.delegatingTo(presenterFragmentMembersInjector5);
    // The main.presenter VerifyCodePresenter for the reset-verify screen, built from the Context.
    this.resetPwdVerifyPresenterProvider =
        ScopedProvider.create(
            com.elnotro.android.pei.seller.ui.main.presenter.VerifyCodePresenterFactory.create(contextProvider, sendVerifyCodeCaseProvider));
    this.presenterActivityMembersInjector20 =
        PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), resetPwdVerifyPresenterProvider);
    this.resetPwdVerifyActivityMembersInjector =
        MembersInjectors.delegatingTo(presenterActivityMembersInjector20);
    // DeviceUseCaseFactory builds the DeviceUseCase-typed reset case over the app repository.
    this.resetPwdCaseProvider =
        DeviceUseCaseFactory.newInstance(
            MembersInjectors.noOp(), jobExecutorProvider, uiThreadProvider, appCommonRepositoryProvider);
    // ShopSubmitPresenterFactory builds the reset-password presenter from the Context.
    this.resetPwdPresenterProvider =
        ScopedProvider.create(ShopSubmitPresenterFactory.create(contextProvider, resetPwdCaseProvider));
    this.presenterActivityMembersInjector21 =
        PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), resetPwdPresenterProvider);
    this.resetPwdActivityMembersInjector = MembersInjectors.delegatingTo(presenterActivityMembersInjector21);
    // LogoutUseCaseFactory builds the LogoutUseCase-typed push-binding case. Only splash reads it.
    this.bindPushCaseProvider =
        LogoutUseCaseFactory.create(
            MembersInjectors.noOp(), jobExecutorProvider, uiThreadProvider, userCommonRepositoryProvider);
    this.updateConfigCaseProvider =
        ConfigUseCaseFactory2.create(
            MembersInjectors.noOp(), appCommonRepositoryProvider, jobExecutorProvider, uiThreadProvider);
    this.asyncChatTokenCaseProvider =
        SyncUseCaseFactory.create(
            MembersInjectors.noOp(), jobExecutorProvider, uiThreadProvider, chatRepositoryProvider);
    // The splash presenter reads the user and app repositories directly besides three use cases.
    this.splashPresenterProvider =
        ScopedProvider.create(
            MainPresenterFactory2.create(
                activityProvider,
                userCommonRepositoryProvider,
                bindPushCaseProvider,
                updateConfigCaseProvider,
                appCommonRepositoryProvider,
                asyncChatTokenCaseProvider));
    this.presenterActivityMembersInjector22 =
        PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), splashPresenterProvider);
    this.splashActivityMembersInjector = MembersInjectors.delegatingTo(presenterActivityMembersInjector22);
    this.sendMsgCaseProvider =
        SendMessageUseCaseFactory.newInstance(
            MembersInjectors.noOp(), jobExecutorProvider, uiThreadProvider, chatRepositoryProvider);
    // This use-case factory also takes the Context, ahead of the repository and executors.
    this.sendOrderMsgCaseProvider =
        OrderSharePresenterFactory.create(
            MembersInjectors.noOp(), contextProvider, chatRepositoryProvider, jobExecutorProvider, uiThreadProvider);
    // The chat presenter gathers seven bindings. Several of them, such as the chat user and status
    // cases, are unscoped, so it gets its own instances.
    this.chatPresenterProvider =
        ScopedProvider.create(
            ChatPresenterFactory.create(
                contextProvider,
                sendMsgCaseProvider,
                sendOrderMsgCaseProvider,
                getChatUserCaseProvider,
                asyncChatUserCaseProvider,
                getOrderCaseProvider,
                getChatUserStatusCaseProvider));
    this.presenterActivityMembersInjector23 =
        PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), chatPresenterProvider);
    // ChatActivity also receives the chat user case directly. That is a separate get() on an
    // unscoped provider, so it need not be the object ChatPresenter holds.
    this.chatActivityMembersInjector =
        ChatActivityMembersInjector.create(presenterActivityMembersInjector23, getChatUserCaseProvider);
    this.loginCaseProvider =
        UserByCredentialsUseCaseFactory.create(
            MembersInjectors.noOp(), jobExecutorProvider, uiThreadProvider, userCommonRepositoryProvider);
    // ScopeUseCaseFactory builds the picture-verify case for login only.
    this.getPicVerifyCaseProvider =
        ScopeUseCaseFactory.create(
            MembersInjectors.noOp(), jobExecutorProvider, uiThreadProvider, appCommonRepositoryProvider);
    // The login presenter receives the shared activation dialog. LoginActivity itself does not.
    this.loginPresenterProvider =
        ScopedProvider.create(
            LoginPresenter_Factory.create(
                activityProvider, loginCaseProvider, getPicVerifyCaseProvider, chatActivateDialogProvider));
    this.presenterActivityMembersInjector24 =
        PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), loginPresenterProvider);
    this.loginActivityMembersInjector = MembersInjectors.delegatingTo(presenterActivityMembersInjector24);
    // The seller home presenter reads the user repository directly and shares the version case
    // with settings.
    this.mainPresenterProvider =
        ScopedProvider.create(
            SellerHomePresenter_Factory.create(activityProvider, userCommonRepositoryProvider, checkVersionCaseProvider));
    this.presenterActivityMembersInjector25 =
        PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), mainPresenterProvider);
    // Runs the home presenter injector first and then sets the activation dialog on MainActivity.
    this.mainActivityMembersInjector =
        MainActivityInjector.create(presenterActivityMembersInjector25, chatActivateDialogProvider);
    // The AccountCheckPresenter is the fourth reader of the recommender case.
    this.recommenderNamePresenterProvider =
        ScopedProvider.create(
            AccountCheckPresenter_Factory.create(activityProvider, getRecommenderCaseProvider));
    this.presenterActivityMembersInjector26 =
        PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), recommenderNamePresenterProvider);
    this.recommenderNameActivityMembersInjector =
        MembersInjectors.delegatingTo(presenterActivityMembersInjector26);
  }

  /**
   * The screens of the common ActivityComponent2 that take their data straight from an API, and the
   * seller screens added after the first three blocks. It relies on providers of initialize().
   */
  @SuppressWarnings("unchecked")
  private void initialize3(final Builder builder) {
    // The API bridges use the same shape as the repository bridges. The presenters below call the
    // APIs with the user repository and executors, with no use case in between.
    this.freeCallCommonApiProvider =
        new Factory<FreeCallCommonApi>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public FreeCallCommonApi get() {
            FreeCallCommonApi provided = applicationComponent.freeCallCommonApi();
            if (provided == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    this.notificationApiProvider =
        new Factory<NotificationApi>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public NotificationApi get() {
            NotificationApi provided = applicationComponent.notificationApi();
            if (provided == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    this.logisticsApiProvider =
        new Factory<LogisticsApi>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public LogisticsApi get() {
            LogisticsApi provided = applicationComponent.logisticsApi();
            if (provided == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    this.evaluateApiProvider =
        new Factory<EvaluateApi>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public EvaluateApi get() {
            EvaluateApi provided = applicationComponent.evaluateApi();
            if (provided == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    this.repairInfoApiProvider =
        new Factory<RepairInfoApi>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public RepairInfoApi get() {
            RepairInfoApi provided = applicationComponent.repairInfoApi();
            if (provided == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // Six dependencies: the Activity, the free-call and notification APIs, the user repository and
    // both executors.
    this.notificationPresenterProvider =
        ScopedProvider.create(
            NotificationPresenter_Factory.create(
                activityProvider,
                freeCallCommonApiProvider,
                userCommonRepositoryProvider,
                jobExecutorProvider,
                uiThreadProvider,
                notificationApiProvider));
    // BasePresenterActivity injector for the notification screen, numbered after the six in
    // initialize().
    this.basePresenterActivityMembersInjector7 =
        BasePresenterActivity_MembersInjector.create(MembersInjectors.noOp(), notificationPresenterProvider);
    this.notificationActivityMembersInjector =
        MembersInjectors.delegatingTo(basePresenterActivityMembersInjector7);
    // The call detail presenter uses the free-call API but not the notification API.
    this.callInfoDetailPresenterProvider =
        ScopedProvider.create(
            CallInfoDetailPresenter_Factory.create(
                activityProvider,
                freeCallCommonApiProvider,
                userCommonRepositoryProvider,
                jobExecutorProvider,
                uiThreadProvider));
    this.basePresenterActivityMembersInjector8 =
        BasePresenterActivity_MembersInjector.create(MembersInjectors.noOp(), callInfoDetailPresenterProvider);
    this.notificationCallInfoDetailActivityMembersInjector =
        MembersInjectors.delegatingTo(basePresenterActivityMembersInjector8);
    // No Activity here: the logistics info presenter gets the logistics API, the user repository
    // and both executors.
    this.logisticsInfoPresenterProvider =
        ScopedProvider.create(
            LogisticsInfoPresenter_Factory.create(
                logisticsApiProvider, userCommonRepositoryProvider, jobExecutorProvider, uiThreadProvider));
    this.basePresenterActivityMembersInjector9 =
        BasePresenterActivity_MembersInjector.create(MembersInjectors.noOp(), logisticsInfoPresenterProvider);
    this.logisticsInfoActivityMembersInjector =
        MembersInjectors.delegatingTo(basePresenterActivityMembersInjector9);
    // The evaluate presenter takes the Activity besides the evaluate API and executors.
    this.orderEvaluatePresenterProvider =
        ScopedProvider.create(
            OrderEvaluatePresenter_Factory.create(
                activityProvider,
                evaluateApiProvider,
                userCommonRepositoryProvider,
                jobExecutorProvider,
                uiThreadProvider));
    this.basePresenterActivityMembersInjector10 =
        BasePresenterActivity_MembersInjector.create(MembersInjectors.noOp(), orderEvaluatePresenterProvider);
    this.orderEvaluateActivityMembersInjector =
        MembersInjectors.delegatingTo(basePresenterActivityMembersInjector10);
    // RepairPicPresenter_Factory takes no dependencies.
    this.repairPicPresenterProvider =
        ScopedProvider.create(RepairPicPresenter_Factory.create());
    this.basePresenterActivityMembersInjector11 =
        BasePresenterActivity_MembersInjector.create(MembersInjectors.noOp(), repairPicPresenterProvider);
    this.repairPicActivityMembersInjector =
        MembersInjectors.delegatingTo(basePresenterActivityMembersInjector11);
    // Both repair presenters read the same unscoped repairInfoApiProvider bridge but are separate
    // scoped objects.
    this.repairTargetsPresenterProvider =
        ScopedProvider.create(
            RepairTargetsPresenter_Factory.create(repairInfoApiProvider, jobExecutorProvider, uiThreadProvider));
    this.basePresenterActivityMembersInjector12 =
        BasePresenterActivity_MembersInjector.create(MembersInjectors.noOp(), repairTargetsPresenterProvider);
    this.repairTargetsActivityMembersInjector =
        MembersInjectors.delegatingTo(basePresenterActivityMembersInjector12);
    this.repairTypesPresenterProvider =
        ScopedProvider.create(
            RepairTypesPresenter_Factory.create(repairInfoApiProvider, jobExecutorProvider, uiThreadProvider));
    this.basePresenterActivityMembersInjector13 =
        BasePresenterActivity_MembersInjector.create(MembersInjectors.noOp(), repairTypesPresenterProvider);
    this.repairTypesActivityMembersInjector =
        MembersInjectors.delegatingTo(basePresenterActivityMembersInjector13);
    // AdvertisementActivity is a PresenterActivity<EmptyPresenter> like AccountSecurityActivity and
    // shares its base injector and scoped EmptyPresenter.
    this.advertisementActivityMembersInjector =
        MembersInjectors.delegatingTo(presenterActivityMembersInjector17);
    // The default logistics presenter is built like the logistics info one but behind the
    // PresenterActivity base.
    this.defaultLogisticsPresenterProvider =
        ScopedProvider.create(
            DefaultLogisticsPresenter_Factory.create(
                logisticsApiProvider, userCommonRepositoryProvider, jobExecutorProvider, uiThreadProvider));
    this.presenterActivityMembersInjector27 =
        PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), defaultLogisticsPresenterProvider);
    this.defaultLogisticsActivityMembersInjector =
        MembersInjectors.delegatingTo(presenterActivityMembersInjector27);
    // The logistics order presenter is the only logistics presenter here that also takes the
    // Activity.
    this.logisticsOrderPresenterProvider =
        ScopedProvider.create(
            LogisticsOrderPresenter_Factory.create(
                activityProvider,
                logisticsApiProvider,
                userCommonRepositoryProvider,
                jobExecutorProvider,
                uiThreadProvider));
    this.presenterActivityMembersInjector28 =
        PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), logisticsOrderPresenterProvider);
    this.logisticsOrderActivityMembersInjector =
        MembersInjectors.delegatingTo(presenterActivityMembersInjector28);
    // The evaluate detail presenter takes no Activity: just the evaluate API, the user repository
    // and both executors.
    this.orderEvaluateDetailPresenterProvider =
        ScopedProvider.create(
            OrderEvaluateDetailPresenter_Factory.create(
                evaluateApiProvider, userCommonRepositoryProvider, jobExecutorProvider, uiThreadProvider));
    this.presenterActivityMembersInjector29 =
        PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), orderEvaluateDetailPresenterProvider);
    this.orderEvaluateDetailActivityMembersInjector =
        MembersInjectors.delegatingTo(presenterActivityMembersInjector29);
    // NavigationPresenter_Factory takes no dependencies.
    this.navigationPresenterProvider = ScopedProvider.create(NavigationPresenter_Factory.create());
    this.presenterActivityMembersInjector30 =
        PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), navigationPresenterProvider);
    // NavigationPageActivity gets only what its PresenterActivity base receives.
    this.navigationPageActivityMembersInjector =
        MembersInjectors.delegatingTo(presenterActivityMembersInjector30);
  }

  /**
   * CaptureActivity receives the shared EmptyPresenter first, then the check-recommend and
   * recommender cases.
   */
  @Override
  public void inject(CaptureActivity activity) {
    captureActivityMembersInjector.injectMembers(activity);
  }

  /**
   * ChatActivity receives the scoped ChatPresenter, then a separately obtained chat user case.
   */
  @Override
  public void inject(ChatActivity activity) {
    chatActivityMembersInjector.injectMembers(activity);
  }

  /**
   * ConversationFragment receives the scoped conversation presenter and the shared activation
   * dialog.
   */
  @Override
  public void inject(ConversationFragment fragment) {
    conversationFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * LoginActivity receives only the scoped LoginPresenter. The activation dialog reaches the
   * screen through that presenter.
   */
  @Override
  public void inject(LoginActivity activity) {
    loginActivityMembersInjector.injectMembers(activity);
  }

  /**
   * MainActivity receives the seller home presenter and the activation dialog.
   */
  @Override
  public void inject(MainActivity activity) {
    mainActivityMembersInjector.injectMembers(activity);
  }

  /**
   * MineFragment receives the mine presenter and the activation dialog.
   */
  @Override
  public void inject(MineFragment fragment) {
    mineFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * On first call this builds the order fragment presenter, pulling in the popup and both dialogs
   * if they do not exist yet.
   */
  @Override
  public void inject(OrderFragment fragment) {
    orderFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(RegisterActivity activity) {
    registerActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ResetPwdActivity activity) {
    resetPwdActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ResetPwdVerifyActivity activity) {
    resetPwdVerifyActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SplashActivity activity) {
    splashActivityMembersInjector.injectMembers(activity);
  }

  /**
   * WorkbenchFragment receives the workbench presenter and the activation dialog.
   */
  @Override
  public void inject(WorkbenchFragment fragment) {
    workbenchFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * MainTabFragment is served by homeFragmentMembersInjector and receives HeaderPresenter.
   */
  @Override
  public void inject(MainTabFragment fragment) {
    homeFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AutoCreationActivity activity) {
    autoCreationActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Each call runs a new get() on the unscoped GoodsPhotoPresenter provider.
   */
  @Override
  public void inject(AutoCreationFragment fragment) {
    autoCreationFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(OrderCreationActivity activity) {
    orderCreationActivityMembersInjector.injectMembers(activity);
  }

  /**
   * OrderDetailActivity receives OrderActionPresenter, then the user repository.
   */
  @Override
  public void inject(OrderDetailActivity activity) {
    orderDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(OrderSearchActivity activity) {
    orderSearchActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Two calls through one component receive the same OrderListPresenter2.
   */
  @Override
  public void inject(OrderStoreActivity activity) {
    orderStoreActivityMembersInjector.injectMembers(activity);
  }

  /**
   * AccountSecurityActivity receives the shared EmptyPresenter and the user repository.
   */
  @Override
  public void inject(AccountSecurityActivity activity) {
    accountSecurityActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AddressActivity activity) {
    addressActivityMembersInjector.injectMembers(activity);
  }

  /**
   * AddressTempAddActivity receives its presenter, then the address dialog it shares with the
   * assign screen.
   */
  @Override
  public void inject(AddressTempAddActivity activity) {
    addressTempAddActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BindVerifyActivity activity) {
    bindVerifyActivityMembersInjector.injectMembers(activity);
  }

  /**
   * ChatUserActivity receives the ProfilePresenter.
   */
  @Override
  public void inject(ChatUserActivity activity) {
    chatUserActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(InvoiceActivity activity) {
    invoiceActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(InvoiceTempAddActivity activity) {
    invoiceTempAddActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ModifyBindActivity activity) {
    modifyBindActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ModifyPwdActivity activity) {
    modifyPwdActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(NickNameActivity activity) {
    nickNameActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(QcodeActivity activity) {
    qcodeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RecommenderNameActivity activity) {
    recommenderNameActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Together with AutoCreationFragment, RefereeActivity is the only screen here whose presenter
   * provider is not scoped.
   */
  @Override
  public void inject(RefereeActivity activity) {
    refereeActivityMembersInjector.injectMembers(activity);
  }

  /**
   * SellerAssignActivity receives everything the views AssignActivity injector sets: the
   * presenter, the dialogs, the pickers and the user repository.
   */
  @Override
  public void inject(SellerAssignActivity activity) {
    sellerAssignActivityMembersInjector.injectMembers(activity);
  }

  /**
   * SellerAssignInfoActivity receives the raw assign info case.
   */
  @Override
  public void inject(SellerAssignInfoActivity activity) {
    sellerAssignInfoActivityMembersInjector.injectMembers(activity);
  }

  /**
   * SellerFirstInfoActivity receives the scoped first-info presenter.
   */
  @Override
  public void inject(SellerFirstInfoActivity activity) {
    sellerFirstInfoActivityMembersInjector.injectMembers(activity);
  }

  /**
   * SellerVoiceCallActivity receives only the chat user case.
   */
  @Override
  public void inject(SellerVoiceCallActivity activity) {
    sellerVoiceCallActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SettingActivity activity) {
    settingActivityMembersInjector.injectMembers(activity);
  }

  /**
   * UserInfoActivity receives its presenter, then the same activation dialog that presenter holds.
   */
  @Override
  public void inject(UserInfoActivity activity) {
    userInfoActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RemainderCallTimeDetailActivity activity) {
    remainderCallTimeDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SubUserAddActivity activity) {
    subUserAddActivityMembersInjector.injectMembers(activity);
  }

  /**
   * SubUserListActivity receives only its base BasePresenterActivity members.
   */
  @Override
  public void inject(SubUserListActivity activity) {
    subUserListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RecommendAddActivity activity) {
    recommendAddActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RecommendDetailActivity activity) {
    recommendDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RecommendSummaryActivity activity) {
    recommendSummaryActivityMembersInjector.injectMembers(activity);
  }

  /**
   * The notification screens and those after them belong to initialize3.
   */
  @Override
  public void inject(NotificationActivity activity) {
    notificationActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(NotificationCallInfoDetailActivity activity) {
    notificationCallInfoDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LogisticsInfoActivity activity) {
    logisticsInfoActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(OrderEvaluateActivity activity) {
    orderEvaluateActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RepairPicActivity activity) {
    repairPicActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RepairTargetsActivity activity) {
    repairTargetsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RepairTypesActivity activity) {
    repairTypesActivityMembersInjector.injectMembers(activity);
  }

  /**
   * AdvertisementActivity receives the same EmptyPresenter as AccountSecurityActivity and
   * CaptureActivity injected by this component.
   */
  @Override
  public void inject(AdvertisementActivity activity) {
    advertisementActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(DefaultLogisticsActivity activity) {
    defaultLogisticsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LogisticsOrderActivity activity) {
    logisticsOrderActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(OrderEvaluateDetailActivity activity) {
    orderEvaluateDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * NavigationPageActivity receives a NavigationPresenter that has no dependencies.
   */
  @Override
  public void inject(NavigationPageActivity activity) {
    navigationPageActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two required inputs. Each setter rejects null at once and build() rejects a
   * missing one, so a component never exists without both.
   */
  public static final class Builder {
    /**
     * Source of the Activity binding.
     */
    private ActivityModule activityModule;
    /**
     * Source of every repository, executor, API and Context bridge.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Private, so a Builder is obtained only through DaggerActivityComponent.builder().
     */
    private Builder() {}

    /**
     * Each call returns a new component. Two components from one Builder share the module and
     * ApplicationComponent but no scoped presenters, dialogs or cached Activity.
     */
    public ActivityComponent build() {
      // The module is checked before the ApplicationComponent, so with both missing the message
      // names activityModule.
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      // Passes this Builder. The new component's bridges copy applicationComponent while its
      // constructor runs.
      return new DaggerActivityComponent(this);
    }

    /**
     * Null fails here with a NullPointerException naming the argument. Calling this again replaces
     * the module for the next build() only.
     */
    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    /**
     * Null fails here with a NullPointerException. A later call replaces the ApplicationComponent
     * only for components built afterwards.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      if (applicationComponent == null) {
        throw new NullPointerException("applicationComponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }
  }
}
