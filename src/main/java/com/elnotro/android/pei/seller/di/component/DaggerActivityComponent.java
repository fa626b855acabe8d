package com.elnotro.android.pei.seller.di.component;

import android.app.Activity;
import android.content.Context;

import com.elnotro.android.pei.base.BasePresenterActivity;
import com.elnotro.android.pei.base.BasePresenterActivity_MembersInjector;
import com.elnotro.android.pei.base.EmptyPresenter;
import com.elnotro.android.pei.base.EmptyPresenter_Factory;
import com.elnotro.android.pei.data.AppCommonRepository;
import com.elnotro.android.pei.data.ChatRepository;
import com.elnotro.android.pei.data.FavoriteRepository;
import com.elnotro.android.pei.data.FileCommonRepository;
import com.elnotro.android.pei.data.FreeCallCommonRepository;
import com.elnotro.android.pei.data.MobileCommonRepository;
import com.elnotro.android.pei.data.RecommendRepository;
import com.elnotro.android.pei.data.StoreCommonRepository;
import com.elnotro.android.pei.data.SubUserCommonRepository;
import com.elnotro.android.pei.data.UserCommonRepository;
import com.elnotro.android.pei.data.WorkbenchCommonRepository;
import com.elnotro.android.pei.executor.JobExecutor;
import com.elnotro.android.pei.executor.UIThread;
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
import com.elnotro.android.pei.seller.dialog.CancelOrderDialog;
import com.elnotro.android.pei.seller.dialog.CancelOrderDialog_Factory;
import com.elnotro.android.pei.seller.dialog.UpdateCostDialog;
import com.elnotro.android.pei.seller.dialog.UpdateCostDialog_Factory;
import com.elnotro.android.pei.seller.ui.chat.ChatActivity;
import com.elnotro.android.pei.seller.ui.chat.ChatActivity_MembersInjector;
import com.elnotro.android.pei.seller.ui.chat.presenter.ChatPresenter;
import com.elnotro.android.pei.seller.ui.chat.presenter.ChatPresenter_Factory;
import com.elnotro.android.pei.seller.ui.main.ConversationFragment;
import com.elnotro.android.pei.seller.ui.main.ConversationFragment_MembersInjector;
import com.elnotro.android.pei.seller.ui.main.HomeFragment;
import com.elnotro.android.pei.seller.ui.main.LoginActivity;
import com.elnotro.android.pei.seller.ui.main.MainActivity;
import com.elnotro.android.pei.seller.ui.main.MainActivity_MembersInjector;
import com.elnotro.android.pei.seller.ui.main.MineFragment;
import com.elnotro.android.pei.seller.ui.main.MineFragment_MembersInjector;
import com.elnotro.android.pei.seller.ui.main.OrderFragment;
import com.elnotro.android.pei.seller.ui.main.RegisterActivity;
import com.elnotro.android.pei.seller.ui.main.ResetPwdActivity;
import com.elnotro.android.pei.seller.ui.main.ResetPwdVerifyActivity;
import com.elnotro.android.pei.seller.ui.main.SplashActivity;
import com.elnotro.android.pei.seller.ui.main.WorkbenchFragment;
import com.elnotro.android.pei.seller.ui.main.WorkbenchFragment_MembersInjector;
import com.elnotro.android.pei.seller.ui.main.presenter.ConversationPresenter;
import com.elnotro.android.pei.seller.ui.main.presenter.ConversationPresenter_Factory;
import com.elnotro.android.pei.seller.ui.main.presenter.HomePresenter;
import com.elnotro.android.pei.seller.ui.main.presenter.HomePresenter_Factory;
import com.elnotro.android.pei.seller.ui.main.presenter.LoginPresenter;
import com.elnotro.android.pei.seller.ui.main.presenter.LoginPresenter_Factory;
import com.elnotro.android.pei.seller.ui.main.presenter.MainPresenter;
import com.elnotro.android.pei.seller.ui.main.presenter.MainPresenter_Factory;
import com.elnotro.android.pei.seller.ui.main.presenter.MinePresenter;
import com.elnotro.android.pei.seller.ui.main.presenter.MinePresenter_Factory;
import com.elnotro.android.pei.seller.ui.main.presenter.OrderPresenter;
import com.elnotro.android.pei.seller.ui.main.presenter.OrderPresenter_Factory;
import com.elnotro.android.pei.seller.ui.main.presenter.RegisterPresenter;
import com.elnotro.android.pei.seller.ui.main.presenter.RegisterPresenter_Factory;
import com.elnotro.android.pei.seller.ui.main.presenter.ResetPwdPresenter;
import com.elnotro.android.pei.seller.ui.main.presenter.ResetPwdPresenter_Factory;
import com.elnotro.android.pei.seller.ui.main.presenter.ResetPwdVerifyPresenter;
import com.elnotro.android.pei.seller.ui.main.presenter.ResetPwdVerifyPresenter_Factory;
import com.elnotro.android.pei.seller.ui.main.presenter.SplashPresenter;
import com.elnotro.android.pei.seller.ui.main.presenter.SplashPresenter_Factory;
import com.elnotro.android.pei.seller.ui.main.presenter.WorkbenchPresenter;
import com.elnotro.android.pei.seller.ui.main.presenter.WorkbenchPresenter_Factory;
import com.elnotro.android.pei.seller.ui.order.AutoCreationActivity;
import com.elnotro.android.pei.seller.ui.order.AutoCreationFragment;
import com.elnotro.android.pei.seller.ui.order.OrderCreationActivity;
import com.elnotro.android.pei.seller.ui.order.OrderDetailActivity;
import com.elnotro.android.pei.seller.ui.order.OrderDetailActivity_MembersInjector;
import com.elnotro.android.pei.seller.ui.order.OrderSearchActivity;
import com.elnotro.android.pei.seller.ui.order.OrderStoreActivity;
import com.elnotro.android.pei.seller.ui.order.presenter.AutoCreationFragmentPresenter;
import com.elnotro.android.pei.seller.ui.order.presenter.AutoCreationFragmentPresenter_Factory;
import com.elnotro.android.pei.seller.ui.order.presenter.AutoCreationPresenter;
import com.elnotro.android.pei.seller.ui.order.presenter.AutoCreationPresenter_Factory;
import com.elnotro.android.pei.seller.ui.order.presenter.OrderCreationPresenter;
import com.elnotro.android.pei.seller.ui.order.presenter.OrderCreationPresenter_Factory;
import com.elnotro.android.pei.seller.ui.order.presenter.OrderDetailPresenter;
import com.elnotro.android.pei.seller.ui.order.presenter.OrderDetailPresenter_Factory;
import com.elnotro.android.pei.seller.ui.order.presenter.OrderSearchPresenter;
import com.elnotro.android.pei.seller.ui.order.presenter.OrderSearchPresenter_Factory;
import com.elnotro.android.pei.seller.ui.order.presenter.OrderStorePresenter;
import com.elnotro.android.pei.seller.ui.order.presenter.OrderStorePresenter_Factory;
import com.elnotro.android.pei.seller.ui.other.AccountSecurityActivity;
import com.elnotro.android.pei.seller.ui.other.AccountSecurityActivity_MembersInjector;
import com.elnotro.android.pei.seller.ui.other.AddressActivity;
import com.elnotro.android.pei.seller.ui.other.AddressTempAddActivity;
import com.elnotro.android.pei.seller.ui.other.AddressTempAddActivity_MembersInjector;
import com.elnotro.android.pei.seller.ui.other.BindVerifyActivity;
import com.elnotro.android.pei.seller.ui.other.ChatUserActivity;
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
import com.elnotro.android.pei.seller.ui.other.presenter.AddressPresenter;
import com.elnotro.android.pei.seller.ui.other.presenter.AddressPresenter_Factory;
import com.elnotro.android.pei.seller.ui.other.presenter.AddressTempAddPresenter;
import com.elnotro.android.pei.seller.ui.other.presenter.AddressTempAddPresenter_Factory;
import com.elnotro.android.pei.seller.ui.other.presenter.BindVerifyPresenter;
import com.elnotro.android.pei.seller.ui.other.presenter.BindVerifyPresenter_Factory;
import com.elnotro.android.pei.seller.ui.other.presenter.ChatUserPresenter;
import com.elnotro.android.pei.seller.ui.other.presenter.ChatUserPresenter_Factory;
import com.elnotro.android.pei.seller.ui.other.presenter.InvoicePresenter;
import com.elnotro.android.pei.seller.ui.other.presenter.InvoicePresenter_Factory;
import com.elnotro.android.pei.seller.ui.other.presenter.InvoiceTempAddPresenter;
import com.elnotro.android.pei.seller.ui.other.presenter.InvoiceTempAddPresenter_Factory;
import com.elnotro.android.pei.seller.ui.other.presenter.ModifyBindPresenter;
import com.elnotro.android.pei.seller.ui.other.presenter.ModifyBindPresenter_Factory;
import com.elnotro.android.pei.seller.ui.other.presenter.ModifyPwdPresenter;
import com.elnotro.android.pei.seller.ui.other.presenter.ModifyPwdPresenter_Factory;
import com.elnotro.android.pei.seller.ui.other.presenter.NickNamePresenter;
import com.elnotro.android.pei.seller.ui.other.presenter.NickNamePresenter_Factory;
import com.elnotro.android.pei.seller.ui.other.presenter.QcodePresenter;
import com.elnotro.android.pei.seller.ui.other.presenter.QcodePresenter_Factory;
import com.elnotro.android.pei.seller.ui.other.presenter.RecommenderNamePresenter;
import com.elnotro.android.pei.seller.ui.other.presenter.RecommenderNamePresenter_Factory;
import com.elnotro.android.pei.seller.ui.other.presenter.RefereePresenter;
import com.elnotro.android.pei.seller.ui.other.presenter.RefereePresenter_Factory;
import com.elnotro.android.pei.seller.ui.other.presenter.SettingPresenter;
import com.elnotro.android.pei.seller.ui.other.presenter.SettingPresenter_Factory;
import com.elnotro.android.pei.seller.ui.other.presenter.UserInfoPresenter;
import com.elnotro.android.pei.seller.ui.other.presenter.UserInfoPresenter_Factory;
import com.elnotro.android.pei.seller.usecase.CancelOrderCase;
import com.elnotro.android.pei.seller.usecase.CancelOrderCase_Factory;
import com.elnotro.android.pei.seller.usecase.ConfirmAllOrdersCase;
import com.elnotro.android.pei.seller.usecase.ConfirmAllOrdersCase_Factory;
import com.elnotro.android.pei.seller.usecase.ConfirmOrderCase;
import com.elnotro.android.pei.seller.usecase.ConfirmOrderCase_Factory;
import com.elnotro.android.pei.seller.usecase.ConfirmPriceCase;
import com.elnotro.android.pei.seller.usecase.ConfirmPriceCase_Factory;
import com.elnotro.android.pei.seller.usecase.GetOrderCase;
import com.elnotro.android.pei.seller.usecase.GetOrderCase_Factory;
import com.elnotro.android.pei.seller.usecase.GetOrderCountCase;
import com.elnotro.android.pei.seller.usecase.GetOrderCountCase_Factory;
import com.elnotro.android.pei.seller.usecase.GetOrdersCase;
import com.elnotro.android.pei.seller.usecase.GetOrdersCase_Factory;
import com.elnotro.android.pei.seller.usecase.SearchOrderCase;
import com.elnotro.android.pei.seller.usecase.SearchOrderCase_Factory;
import com.elnotro.android.pei.seller.usecase.SendOrderMsgCase;
import com.elnotro.android.pei.seller.usecase.SendOrderMsgCase_Factory;
import com.elnotro.android.pei.seller.usecase.UpdateTotalCostCase;
import com.elnotro.android.pei.seller.usecase.UpdateTotalCostCase_Factory;
import com.elnotro.android.pei.seller.usecase.VerifyAutoPriceCase;
import com.elnotro.android.pei.seller.usecase.VerifyAutoPriceCase_Factory;
import com.elnotro.android.pei.seller.usecase.WorkbenchCase;
import com.elnotro.android.pei.seller.usecase.WorkbenchCase_Factory;
import com.elnotro.android.pei.ui.freecall.RemainderCallTimeDetailActivity;
import com.elnotro.android.pei.ui.freecall.presenter.RemainderCallTimeDetailPresenter;
import com.elnotro.android.pei.ui.freecall.presenter.RemainderCallTimeDetailPresenter_Factory;
import com.elnotro.android.pei.ui.subuser.SubUserAddActivity;
import com.elnotro.android.pei.ui.subuser.SubUserListActivity;
import com.elnotro.android.pei.ui.subuser.presenter.SubUserAddPresenter;
import com.elnotro.android.pei.ui.subuser.presenter.SubUserAddPresenter_Factory;
import com.elnotro.android.pei.ui.subuser.presenter.SubUserListPresenter;
import com.elnotro.android.pei.ui.subuser.presenter.SubUserListPresenter_Factory;
import com.elnotro.android.pei.ui.user.RecommendAddActivity;
import com.elnotro.android.pei.ui.user.RecommendDetailActivity;
import com.elnotro.android.pei.ui.user.RecommendSummaryActivity;
import com.elnotro.android.pei.ui.user.presenter.RecommendAddPresenter;
import com.elnotro.android.pei.ui.user.presenter.RecommendAddPresenter_Factory;
import com.elnotro.android.pei.ui.user.presenter.RecommendDetailPresenter;
import com.elnotro.android.pei.ui.user.presenter.RecommendDetailPresenter_Factory;
import com.elnotro.android.pei.ui.user.presenter.RecommendSummaryPresenter;
import com.elnotro.android.pei.ui.user.presenter.RecommendSummaryPresenter_Factory;
import com.elnotro.android.pei.usecase.AddFavoriteStoreCase;
import com.elnotro.android.pei.usecase.AddFavoriteStoreCase_Factory;
import com.elnotro.android.pei.usecase.AddRecommendCase;
import com.elnotro.android.pei.usecase.AddRecommendCase_Factory;
import com.elnotro.android.pei.usecase.AsyncChatTokenCase;
import com.elnotro.android.pei.usecase.AsyncChatTokenCase_Factory;
import com.elnotro.android.pei.usecase.AsyncChatUserCase;
import com.elnotro.android.pei.usecase.AsyncChatUserCase_Factory;
import com.elnotro.android.pei.usecase.BindEmailCase;
import com.elnotro.android.pei.usecase.BindEmailCase_Factory;
import com.elnotro.android.pei.usecase.BindMobileCase;
import com.elnotro.android.pei.usecase.BindMobileCase_Factory;
import com.elnotro.android.pei.usecase.BindPushCase;
import com.elnotro.android.pei.usecase.BindPushCase_Factory;
import com.elnotro.android.pei.usecase.CheckRecommendCase;
import com.elnotro.android.pei.usecase.CheckRecommendCase_Factory;
import com.elnotro.android.pei.usecase.CheckVersionCase;
import com.elnotro.android.pei.usecase.CheckVersionCase_Factory;
import com.elnotro.android.pei.usecase.ClearImageCacheCase;
import com.elnotro.android.pei.usecase.ClearImageCacheCase_Factory;
import com.elnotro.android.pei.usecase.DelFavoriteCase;
import com.elnotro.android.pei.usecase.DelFavoriteCase_Factory;
import com.elnotro.android.pei.usecase.FreeCallTimeRecordsCase;
import com.elnotro.android.pei.usecase.FreeCallTimeRecordsCase_Factory;
import com.elnotro.android.pei.usecase.GetAreasCase;
import com.elnotro.android.pei.usecase.GetAreasCase_Factory;
import com.elnotro.android.pei.usecase.GetAssignInfoCase;
import com.elnotro.android.pei.usecase.GetAssignInfoCase_Factory;
import com.elnotro.android.pei.usecase.GetChatUserCase;
import com.elnotro.android.pei.usecase.GetChatUserCase_Factory;
import com.elnotro.android.pei.usecase.GetChatUserStatusCase;
import com.elnotro.android.pei.usecase.GetChatUserStatusCase_Factory;
import com.elnotro.android.pei.usecase.GetChatUsersCase;
import com.elnotro.android.pei.usecase.GetChatUsersCase_Factory;
import com.elnotro.android.pei.usecase.GetFreeCallInfoCase;
import com.elnotro.android.pei.usecase.GetFreeCallInfoCase_Factory;
import com.elnotro.android.pei.usecase.GetIntroducersCase;
import com.elnotro.android.pei.usecase.GetIntroducersCase_Factory;
import com.elnotro.android.pei.usecase.GetPicVerifyCase;
import com.elnotro.android.pei.usecase.GetPicVerifyCase_Factory;
import com.elnotro.android.pei.usecase.GetQCodeCase;
import com.elnotro.android.pei.usecase.GetQCodeCase_Factory;
import com.elnotro.android.pei.usecase.GetRecommendCountCase;
import com.elnotro.android.pei.usecase.GetRecommendCountCase_Factory;
import com.elnotro.android.pei.usecase.GetRecommendDetailCase;
import com.elnotro.android.pei.usecase.GetRecommendDetailCase_Factory;
import com.elnotro.android.pei.usecase.GetRecommendSummaryCase;
import com.elnotro.android.pei.usecase.GetRecommendSummaryCase_Factory;
import com.elnotro.android.pei.usecase.GetRecommenderCase;
import com.elnotro.android.pei.usecase.GetRecommenderCase_Factory;
import com.elnotro.android.pei.usecase.GetScopesCase;
import com.elnotro.android.pei.usecase.GetScopesCase_Factory;
import com.elnotro.android.pei.usecase.GetStoreTypesCase;
import com.elnotro.android.pei.usecase.GetStoreTypesCase_Factory;
import com.elnotro.android.pei.usecase.GetUserInfoCase;
import com.elnotro.android.pei.usecase.GetUserInfoCase_Factory;
import com.elnotro.android.pei.usecase.LoginCase;
import com.elnotro.android.pei.usecase.LoginCase_Factory;
import com.elnotro.android.pei.usecase.LogoutCase;
import com.elnotro.android.pei.usecase.LogoutCase_Factory;
import com.elnotro.android.pei.usecase.ModifyPwdCase;
import com.elnotro.android.pei.usecase.ModifyPwdCase_Factory;
import com.elnotro.android.pei.usecase.RegisterCase;
import com.elnotro.android.pei.usecase.RegisterCase_Factory;
import com.elnotro.android.pei.usecase.RegisterChatUserCase;
import com.elnotro.android.pei.usecase.RegisterChatUserCase_Factory;
import com.elnotro.android.pei.usecase.ResetPwdCase;
import com.elnotro.android.pei.usecase.ResetPwdCase_Factory;
import com.elnotro.android.pei.usecase.SendMsgCase;
import com.elnotro.android.pei.usecase.SendMsgCase_Factory;
import com.elnotro.android.pei.usecase.SendVerifyCodeCase;
import com.elnotro.android.pei.usecase.SendVerifyCodeCase_Factory;
import com.elnotro.android.pei.usecase.SubUserCase;
import com.elnotro.android.pei.usecase.SubUserCase_Factory;
import com.elnotro.android.pei.usecase.UpdateAssignCompanyCase;
import com.elnotro.android.pei.usecase.UpdateAssignCompanyCase_Factory;
import com.elnotro.android.pei.usecase.UpdateAssignContactCase;
import com.elnotro.android.pei.usecase.UpdateAssignContactCase_Factory;
import com.elnotro.android.pei.usecase.UpdateAssignStoreCase;
import com.elnotro.android.pei.usecase.UpdateAssignStoreCase_Factory;
import com.elnotro.android.pei.usecase.UpdateChatUserCase;
import com.elnotro.android.pei.usecase.UpdateChatUserCase_Factory;
import com.elnotro.android.pei.usecase.UpdateConfigCase;
import com.elnotro.android.pei.usecase.UpdateConfigCase_Factory;
import com.elnotro.android.pei.usecase.UpdateUserCase;
import com.elnotro.android.pei.usecase.UpdateUserCase_Factory;
import com.elnotro.android.pei.usecase.UploadImageCase;
import com.elnotro.android.pei.usecase.UploadImageCase_Factory;
import com.elnotro.android.pei.views.AddressDialog;
import com.elnotro.android.pei.views.AddressDialog_Factory;
import com.elnotro.android.pei.views.AssignActivity;
import com.elnotro.android.pei.views.AssignActivity_MembersInjector;
import com.elnotro.android.pei.views.AssignInfoActivity;
import com.elnotro.android.pei.views.AssignInfoActivity_MembersInjector;
import com.elnotro.android.pei.views.AssignPresenter;
import com.elnotro.android.pei.views.AssignPresenter_Factory;
import com.elnotro.android.pei.views.ChatActivateDialog;
import com.elnotro.android.pei.views.ChatActivateDialog_Factory;
import com.elnotro.android.pei.views.ChatUserPopup;
import com.elnotro.android.pei.views.ChatUserPopup_Factory;
import com.elnotro.android.pei.views.FirstInfoActivity;
import com.elnotro.android.pei.views.FirstInfoActivity_MembersInjector;
import com.elnotro.android.pei.views.MainScopeDialog;
import com.elnotro.android.pei.views.MainScopeDialog_Factory;
import com.elnotro.android.pei.views.PicPopup;
import com.elnotro.android.pei.views.PicPopup_Factory;
import com.elnotro.android.pei.views.StoreTypeDialog;
import com.elnotro.android.pei.views.StoreTypeDialog_Factory;
import com.elnotro.android.pei.views.VoiceCallActivity;
import com.elnotro.android.pei.views.VoiceCallActivity_MembersInjector;
import com.elnotro.android.pei.views.presenter.ChatActivatePresenter;
import com.elnotro.android.pei.views.presenter.ChatActivatePresenter_Factory;
import com.elnotro.android.pei.views.presenter.FirstInfoPresenter;
import com.elnotro.android.pei.views.presenter.FirstInfoPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Object graph for one activity scope. Each instance of this class owns its own scoped objects,
 * such as presenters and dialogs, so a new component yields new ones. Application-wide objects are
 * obtained from the ApplicationComponent on every request.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  private MembersInjector<AccountSecurityActivity> accountSecurityActivityMembersInjector;
  private Provider<Activity> activityProvider;
  private Provider<AddFavoriteStoreCase> addFavoriteStoreCaseProvider;
  private Provider<AddRecommendCase> addRecommendCaseProvider;
  private MembersInjector<AddressActivity> addressActivityMembersInjector;
  private Provider<AddressDialog> addressDialogProvider;
  private Provider<AddressPresenter> addressPresenterProvider;
  private MembersInjector<AddressTempAddActivity> addressTempAddActivityMembersInjector;
  private Provider<AddressTempAddPresenter> addressTempAddPresenterProvider;
  private Provider<AppCommonRepository> appCommonRepositoryProvider;
  private MembersInjector<AssignActivity> assignActivityMembersInjector;
  private MembersInjector<AssignInfoActivity> assignInfoActivityMembersInjector;
  private Provider<AssignPresenter> assignPresenterProvider;
  private Provider<AsyncChatTokenCase> asyncChatTokenCaseProvider;
  private Provider<AsyncChatUserCase> asyncChatUserCaseProvider;
  private MembersInjector<AutoCreationActivity> autoCreationActivityMembersInjector;
  private MembersInjector<AutoCreationFragment> autoCreationFragmentMembersInjector;
  private Provider<AutoCreationFragmentPresenter> autoCreationFragmentPresenterProvider;
  private Provider<AutoCreationPresenter> autoCreationPresenterProvider;
  private MembersInjector<BasePresenterActivity<SubUserListPresenter>>
      basePresenterActivityMembersInjector;
  private MembersInjector<BasePresenterActivity<SubUserAddPresenter>>
      basePresenterActivityMembersInjector1;
  private MembersInjector<BasePresenterActivity<EmptyPresenter>>
      basePresenterActivityMembersInjector2;
  private MembersInjector<BasePresenterActivity<RecommendSummaryPresenter>>
      basePresenterActivityMembersInjector3;
  private MembersInjector<BasePresenterActivity<RecommendAddPresenter>>
      basePresenterActivityMembersInjector4;
  private MembersInjector<BasePresenterActivity<RecommendDetailPresenter>>
      basePresenterActivityMembersInjector5;
  private MembersInjector<BasePresenterActivity<RemainderCallTimeDetailPresenter>>
      basePresenterActivityMembersInjector6;
  private Provider<BindEmailCase> bindEmailCaseProvider;
  private Provider<BindMobileCase> bindMobileCaseProvider;
  private Provider<BindPushCase> bindPushCaseProvider;
  private MembersInjector<BindVerifyActivity> bindVerifyActivityMembersInjector;
  private Provider<BindVerifyPresenter> bindVerifyPresenterProvider;
  private Provider<CancelOrderCase> cancelOrderCaseProvider;
  private Provider<CancelOrderDialog> cancelOrderDialogProvider;
  private MembersInjector<CaptureActivity> captureActivityMembersInjector;
  private Provider<ChatActivateDialog> chatActivateDialogProvider;
  private Provider<ChatActivatePresenter> chatActivatePresenterProvider;
  private MembersInjector<ChatActivity> chatActivityMembersInjector;
  private Provider<ChatPresenter> chatPresenterProvider;
  private Provider<ChatRepository> chatRepositoryProvider;
  private MembersInjector<ChatUserActivity> chatUserActivityMembersInjector;
  private Provider<ChatUserPopup> chatUserPopupProvider;
  private Provider<ChatUserPresenter> chatUserPresenterProvider;
  private Provider<CheckRecommendCase> checkRecommendCaseProvider;
  private Provider<CheckVersionCase> checkVersionCaseProvider;
  private Provider<ClearImageCacheCase> clearImageCacheCaseProvider;
  private Provider<ConfirmAllOrdersCase> confirmAllOrdersCaseProvider;
  private Provider<ConfirmOrderCase> confirmOrderCaseProvider;
  private Provider<ConfirmPriceCase> confirmPriceCaseProvider;
  private Provider<Context> contextProvider;
  private MembersInjector<ConversationFragment> conversationFragmentMembersInjector;
  private Provider<ConversationPresenter> conversationPresenterProvider;
  private Provider<DelFavoriteCase> delFavoriteCaseProvider;
  private Provider<EmptyPresenter> emptyPresenterProvider;
  private Provider<FavoriteRepository> favoriteRepositoryProvider;
  private Provider<FileCommonRepository> fileCommonRepositoryProvider;
  private MembersInjector<FirstInfoActivity> firstInfoActivityMembersInjector;
  private Provider<FirstInfoPresenter> firstInfoPresenterProvider;
  private Provider<FreeCallCommonRepository> freeCallCommonRepositoryProvider;
  private Provider<FreeCallTimeRecordsCase> freeCallTimeRecordsCaseProvider;
  private Provider<GetAreasCase> getAreasCaseProvider;
  private Provider<GetAssignInfoCase> getAssignInfoCaseProvider;
  private Provider<GetChatUserCase> getChatUserCaseProvider;
  private Provider<GetChatUserStatusCase> getChatUserStatusCaseProvider;
  private Provider<GetChatUsersCase> getChatUsersCaseProvider;
  private Provider<GetFreeCallInfoCase> getFreeCallInfoCaseProvider;
  private Provider<GetIntroducersCase> getIntroducersCaseProvider;
  private Provider<GetOrderCase> getOrderCaseProvider;
  private Provider<GetOrderCountCase> getOrderCountCaseProvider;
  private Provider<GetOrdersCase> getOrdersCaseProvider;
  private Provider<GetPicVerifyCase> getPicVerifyCaseProvider;
  private Provider<GetQCodeCase> getQCodeCaseProvider;
  private Provider<GetRecommendCountCase> getRecommendCountCaseProvider;
  private Provider<GetRecommendDetailCase> getRecommendDetailCaseProvider;
  private Provider<GetRecommendSummaryCase> getRecommendSummaryCaseProvider;
  private Provider<GetRecommenderCase> getRecommenderCaseProvider;
  private Provider<GetScopesCase> getScopesCaseProvider;
  private Provider<GetStoreTypesCase> getStoreTypesCaseProvider;
  private Provider<GetUserInfoCase> getUserInfoCaseProvider;
  private MembersInjector<HomeFragment> homeFragmentMembersInjector;
  private Provider<HomePresenter> homePresenterProvider;
  private MembersInjector<InvoiceActivity> invoiceActivityMembersInjector;
  private Provider<InvoicePresenter> invoicePresenterProvider;
  private MembersInjector<InvoiceTempAddActivity> invoiceTempAddActivityMembersInjector;
  private Provider<InvoiceTempAddPresenter> invoiceTempAddPresenterProvider;
  private Provider<JobExecutor> jobExecutorProvider;
  private MembersInjector<LoginActivity> loginActivityMembersInjector;
  private Provider<LoginCase> loginCaseProvider;
  private Provider<LoginPresenter> loginPresenterProvider;
  private Provider<LogoutCase> logoutCaseProvider;
  private MembersInjector<MainActivity> mainActivityMembersInjector;
  private Provider<MainPresenter> mainPresenterProvider;
  private Provider<MainScopeDialog> mainScopeDialogProvider;
  private MembersInjector<MineFragment> mineFragmentMembersInjector;
  private Provider<MinePresenter> minePresenterProvider;
  private Provider<MobileCommonRepository> mobileCommonRepositoryProvider;
  private MembersInjector<ModifyBindActivity> modifyBindActivityMembersInjector;
  private Provider<ModifyBindPresenter> modifyBindPresenterProvider;
  private MembersInjector<ModifyPwdActivity> modifyPwdActivityMembersInjector;
  private Provider<ModifyPwdCase> modifyPwdCaseProvider;
  private Provider<ModifyPwdPresenter> modifyPwdPresenterProvider;
  private MembersInjector<NickNameActivity> nickNameActivityMembersInjector;
  private Provider<NickNamePresenter> nickNamePresenterProvider;
  private MembersInjector<OrderCreationActivity> orderCreationActivityMembersInjector;
  private Provider<OrderCreationPresenter> orderCreationPresenterProvider;
  private MembersInjector<OrderDetailActivity> orderDetailActivityMembersInjector;
  private Provider<OrderDetailPresenter> orderDetailPresenterProvider;
  private MembersInjector<OrderFragment> orderFragmentMembersInjector;
  private Provider<OrderPresenter> orderPresenterProvider;
  private Provider<OrderRepository> orderRepositoryProvider;
  private MembersInjector<OrderSearchActivity> orderSearchActivityMembersInjector;
  private Provider<OrderSearchPresenter> orderSearchPresenterProvider;
  private MembersInjector<OrderStoreActivity> orderStoreActivityMembersInjector;
  private Provider<OrderStorePresenter> orderStorePresenterProvider;
  private Provider<PicPopup> picPopupProvider;
  private MembersInjector<PresenterActivity<RefereePresenter>> presenterActivityMembersInjector;
  private MembersInjector<PresenterActivity<InvoiceTempAddPresenter>>
      presenterActivityMembersInjector1;
  private MembersInjector<PresenterActivity<OrderDetailPresenter>>
      presenterActivityMembersInjector10;
  private MembersInjector<PresenterActivity<UserInfoPresenter>>
      presenterActivityMembersInjector11;
  private MembersInjector<PresenterActivity<NickNamePresenter>>
      presenterActivityMembersInjector12;
  private MembersInjector<PresenterActivity<ModifyPwdPresenter>>
      presenterActivityMembersInjector13;
  private MembersInjector<PresenterActivity<ModifyBindPresenter>>
      presenterActivityMembersInjector14;
  private MembersInjector<PresenterActivity<ChatUserPresenter>>
      presenterActivityMembersInjector15;
  private MembersInjector<PresenterActivity<BindVerifyPresenter>>
      presenterActivityMembersInjector16;
  private MembersInjector<PresenterActivity<EmptyPresenter>>
      presenterActivityMembersInjector17;
  private MembersInjector<PresenterActivity<QcodePresenter>>
      presenterActivityMembersInjector18;
  private MembersInjector<PresenterActivity<SettingPresenter>>
      presenterActivityMembersInjector19;
  private MembersInjector<PresenterActivity<AddressTempAddPresenter>>
      presenterActivityMembersInjector2;
  private MembersInjector<PresenterActivity<ResetPwdVerifyPresenter>>
      presenterActivityMembersInjector20;
  private MembersInjector<PresenterActivity<ResetPwdPresenter>>
      presenterActivityMembersInjector21;
  private MembersInjector<PresenterActivity<SplashPresenter>>
      presenterActivityMembersInjector22;
  private MembersInjector<PresenterActivity<ChatPresenter>>
      presenterActivityMembersInjector23;
  private MembersInjector<PresenterActivity<LoginPresenter>>
      presenterActivityMembersInjector24;
  private MembersInjector<PresenterActivity<MainPresenter>>
      presenterActivityMembersInjector25;
  private MembersInjector<PresenterActivity<RecommenderNamePresenter>>
      presenterActivityMembersInjector26;
  private MembersInjector<PresenterActivity<OrderStorePresenter>>
      presenterActivityMembersInjector3;
  private MembersInjector<PresenterActivity<InvoicePresenter>>
      presenterActivityMembersInjector4;
  private MembersInjector<PresenterActivity<AddressPresenter>>
      presenterActivityMembersInjector5;
  private MembersInjector<PresenterActivity<OrderCreationPresenter>>
      presenterActivityMembersInjector6;
  private MembersInjector<PresenterActivity<RegisterPresenter>>
      presenterActivityMembersInjector7;
  private MembersInjector<PresenterActivity<OrderSearchPresenter>>
      presenterActivityMembersInjector8;
  private MembersInjector<PresenterActivity<AutoCreationPresenter>>
      presenterActivityMembersInjector9;
  private MembersInjector<PresenterFragment<WorkbenchPresenter>>
      presenterFragmentMembersInjector;
  private MembersInjector<PresenterFragment<AutoCreationFragmentPresenter>>
      presenterFragmentMembersInjector1;
  private MembersInjector<PresenterFragment<OrderPresenter>>
      presenterFragmentMembersInjector2;
  private MembersInjector<PresenterFragment<MinePresenter>>
      presenterFragmentMembersInjector3;
  private MembersInjector<PresenterFragment<ConversationPresenter>>
      presenterFragmentMembersInjector4;
  private MembersInjector<PresenterFragment<HomePresenter>>
      presenterFragmentMembersInjector5;
  private MembersInjector<QcodeActivity> qcodeActivityMembersInjector;
  private Provider<QcodePresenter> qcodePresenterProvider;
  private MembersInjector<RecommendAddActivity> recommendAddActivityMembersInjector;
  private Provider<RecommendAddPresenter> recommendAddPresenterProvider;
  private MembersInjector<RecommendDetailActivity> recommendDetailActivityMembersInjector;
  private Provider<RecommendDetailPresenter> recommendDetailPresenterProvider;
  private Provider<RecommendRepository> recommendRepositoryProvider;
  private MembersInjector<RecommendSummaryActivity> recommendSummaryActivityMembersInjector;
  private Provider<RecommendSummaryPresenter> recommendSummaryPresenterProvider;
  private MembersInjector<RecommenderNameActivity> recommenderNameActivityMembersInjector;
  private Provider<RecommenderNamePresenter> recommenderNamePresenterProvider;
  private MembersInjector<RefereeActivity> refereeActivityMembersInjector;
  private Provider<RefereePresenter> refereePresenterProvider;
  private MembersInjector<RegisterActivity> registerActivityMembersInjector;
  private Provider<RegisterCase> registerCaseProvider;
  private Provider<RegisterChatUserCase> registerChatUserCaseProvider;
  private Provider<RegisterPresenter> registerPresenterProvider;
  private MembersInjector<RemainderCallTimeDetailActivity>
      remainderCallTimeDetailActivityMembersInjector;
  private Provider<RemainderCallTimeDetailPresenter> remainderCallTimeDetailPresenterProvider;
  private MembersInjector<ResetPwdActivity> resetPwdActivityMembersInjector;
  private Provider<ResetPwdCase> resetPwdCaseProvider;
  private Provider<ResetPwdPresenter> resetPwdPresenterProvider;
  private MembersInjector<ResetPwdVerifyActivity> resetPwdVerifyActivityMembersInjector;
  private Provider<ResetPwdVerifyPresenter> resetPwdVerifyPresenterProvider;
  private Provider<SearchOrderCase> searchOrderCaseProvider;
  private MembersInjector<SellerAssignActivity> sellerAssignActivityMembersInjector;
  private MembersInjector<SellerAssignInfoActivity> sellerAssignInfoActivityMembersInjector;
  private MembersInjector<SellerFirstInfoActivity> sellerFirstInfoActivityMembersInjector;
  private MembersInjector<SellerVoiceCallActivity> sellerVoiceCallActivityMembersInjector;
  private Provider<SendMsgCase> sendMsgCaseProvider;
  private Provider<SendOrderMsgCase> sendOrderMsgCaseProvider;
  private Provider<SendVerifyCodeCase> sendVerifyCodeCaseProvider;
  private MembersInjector<SettingActivity> settingActivityMembersInjector;
  private Provider<SettingPresenter> settingPresenterProvider;
  private MembersInjector<SplashActivity> splashActivityMembersInjector;
  private Provider<SplashPresenter> splashPresenterProvider;
  private Provider<StoreCommonRepository> storeCommonRepositoryProvider;
  private Provider<StoreTypeDialog> storeTypeDialogProvider;
  private MembersInjector<SubUserAddActivity> subUserAddActivityMembersInjector;
  private Provider<SubUserAddPresenter> subUserAddPresenterProvider;
  private Provider<SubUserCase> subUserCaseProvider;
  private Provider<SubUserCommonRepository> subUserCommonRepositoryProvider;
  private MembersInjector<SubUserListActivity> subUserListActivityMembersInjector;
  private Provider<SubUserListPresenter> subUserListPresenterProvider;
  private Provider<UIThread> uiThreadProvider;
  private Provider<UpdateAssignCompanyCase> updateAssignCompanyCaseProvider;
  private Provider<UpdateAssignContactCase> updateAssignContactCaseProvider;
  private Provider<UpdateAssignStoreCase> updateAssignStoreCaseProvider;
  private Provider<UpdateChatUserCase> updateChatUserCaseProvider;
  private Provider<UpdateConfigCase> updateConfigCaseProvider;
  private Provider<UpdateCostDialog> updateCostDialogProvider;
  private Provider<UpdateTotalCostCase> updateTotalCostCaseProvider;
  private Provider<UpdateUserCase> updateUserCaseProvider;
  private Provider<UploadImageCase> uploadImageCaseProvider;
  private Provider<UserCommonRepository> userCommonRepositoryProvider;
  private MembersInjector<UserInfoActivity> userInfoActivityMembersInjector;
  private Provider<UserInfoPresenter> userInfoPresenterProvider;
  private Provider<VerifyAutoPriceCase> verifyAutoPriceCaseProvider;
  private MembersInjector<VoiceCallActivity> voiceCallActivityMembersInjector;
  private Provider<WorkbenchCase> workbenchCaseProvider;
  private Provider<WorkbenchCommonRepository> workbenchCommonRepositoryProvider;
  private MembersInjector<WorkbenchFragment> workbenchFragmentMembersInjector;
  private Provider<WorkbenchPresenter> workbenchPresenterProvider;
  private Provider<WorkbenchRepository> workbenchRepositoryProvider;

  /**
   * Instances are created only through Builder.build(), which has already checked that both
   * dependencies are set.
   */
  DaggerActivityComponent(Builder builder) {
    assert builder != null;
    // The three initializer calls must stay in this order. Later initializers read provider fields
    // assigned by earlier ones, and a field read before its assignment would be captured as null
    // inside the factory that uses it.
    initialize(builder);
    initialize1(builder);
    initialize2(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters here too. Every provider must be assigned before any factory that
   * takes it as an argument is created, because factories keep the reference they were handed
   * rather than reading the field later.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Scoped, so every consumer in this component receives the same Activity instance that the
    // module supplies.
    this.activityProvider =
        ScopedProvider.create(ActivityModule_ActivityFactory.create(builder.activityModule));
    // Each bridge to the application component copies the reference once, when the bridge is
    // created. It then asks that component on every get() and keeps nothing itself, so the
    // application component decides whether the instance is shared.
    this.subUserCommonRepositoryProvider =
        new Factory<SubUserCommonRepository>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public SubUserCommonRepository get() {
            SubUserCommonRepository provided = applicationComponent.subUserCommonRepository();
            // A null from the application component is rejected here. The failure then surfaces at
            // the point of use, not later inside a use case.
            if (provided == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    this.jobExecutorProvider =
        new Factory<JobExecutor>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public JobExecutor get() {
            JobExecutor provided = applicationComponent.jobExecutor();
            if (provided == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    this.uiThreadProvider =
        new Factory<UIThread>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public UIThread get() {
            UIThread provided = applicationComponent.uiThread();
            if (provided == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // Use-case factories are unscoped, so each injection or presenter creation gets a fresh use
    // case. The noOp injector means the use case has no injected fields of its own.
    this.subUserCaseProvider =
        SubUserCase_Factory.create(
            MembersInjectors.noOp(), subUserCommonRepositoryProvider, jobExecutorProvider, uiThreadProvider);
    // Presenters are wrapped in ScopedProvider, so one presenter instance lives for the lifetime
    // of this component.
    this.subUserListPresenterProvider =
        ScopedProvider.create(SubUserListPresenter_Factory.create(activityProvider, subUserCaseProvider));
    this.basePresenterActivityMembersInjector =
        BasePresenterActivity_MembersInjector.create(MembersInjectors.noOp(), subUserListPresenterProvider);
    // delegatingTo means the subclass declares no injected members of its own. All injection comes
    // from the generic base-class injector.
    this.subUserListActivityMembersInjector =
        MembersInjectors.delegatingTo(basePresenterActivityMembersInjector);
    this.fileCommonRepositoryProvider =
        new Factory<FileCommonRepository>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public FileCommonRepository get() {
            FileCommonRepository provided = applicationComponent.fileCommonRepository();
            if (provided == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    this.uploadImageCaseProvider =
        UploadImageCase_Factory.create(
            MembersInjectors.noOp(), fileCommonRepositoryProvider, jobExecutorProvider, uiThreadProvider);
    this.userCommonRepositoryProvider =
        new Factory<UserCommonRepository>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public UserCommonRepository get() {
            UserCommonRepository provided = applicationComponent.userCommonRepository();
            if (provided == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    this.subUserAddPresenterProvider =
        ScopedProvider.create(
            SubUserAddPresenter_Factory.create(
                activityProvider, subUserCaseProvider, uploadImageCaseProvider, userCommonRepositoryProvider));
    this.basePresenterActivityMembersInjector1 =
        BasePresenterActivity_MembersInjector.create(MembersInjectors.noOp(), subUserAddPresenterProvider);
    this.subUserAddActivityMembersInjector =
        MembersInjectors.delegatingTo(basePresenterActivityMembersInjector1);
    // This single scoped EmptyPresenter is shared by CaptureActivity, through
    // basePresenterActivityMembersInjector2, and by AccountSecurityActivity, through
    // presenterActivityMembersInjector17.
    this.emptyPresenterProvider = ScopedProvider.create(EmptyPresenter_Factory.create());
    this.basePresenterActivityMembersInjector2 =
        BasePresenterActivity_MembersInjector.create(MembersInjectors.noOp(), emptyPresenterProvider);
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
    this.checkRecommendCaseProvider =
        CheckRecommendCase_Factory.create(
            MembersInjectors.noOp(), jobExecutorProvider, uiThreadProvider, recommendRepositoryProvider);
    this.getRecommenderCaseProvider =
        GetRecommenderCase_Factory.create(
            MembersInjectors.noOp(), userCommonRepositoryProvider, jobExecutorProvider, uiThreadProvider);
    // CaptureActivity first runs the base injector, which sets the EmptyPresenter. It then
    // receives its two use cases.
    this.captureActivityMembersInjector =
        CaptureActivity_MembersInjector.create(
            basePresenterActivityMembersInjector2, checkRecommendCaseProvider, getRecommenderCaseProvider);
    this.getRecommendSummaryCaseProvider =
        GetRecommendSummaryCase_Factory.create(
            MembersInjectors.noOp(), jobExecutorProvider, uiThreadProvider, recommendRepositoryProvider);
    this.recommendSummaryPresenterProvider =
        ScopedProvider.create(
            RecommendSummaryPresenter_Factory.create(activityProvider, getRecommendSummaryCaseProvider));
    this.basePresenterActivityMembersInjector3 =
        BasePresenterActivity_MembersInjector.create(MembersInjectors.noOp(), recommendSummaryPresenterProvider);
    this.recommendSummaryActivityMembersInjector =
        MembersInjectors.delegatingTo(basePresenterActivityMembersInjector3);
    this.addRecommendCaseProvider =
        AddRecommendCase_Factory.create(
            MembersInjectors.noOp(), jobExecutorProvider, uiThreadProvider, recommendRepositoryProvider);
    this.recommendAddPresenterProvider =
        ScopedProvider.create(
            RecommendAddPresenter_Factory.create(
                activityProvider, addRecommendCaseProvider, userCommonRepositoryProvider));
    this.basePresenterActivityMembersInjector4 =
        BasePresenterActivity_MembersInjector.create(MembersInjectors.noOp(), recommendAddPresenterProvider);
    this.recommendAddActivityMembersInjector =
        MembersInjectors.delegatingTo(basePresenterActivityMembersInjector4);
    this.getRecommendDetailCaseProvider =
        GetRecommendDetailCase_Factory.create(
            MembersInjectors.noOp(), jobExecutorProvider, uiThreadProvider, recommendRepositoryProvider);
    this.recommendDetailPresenterProvider =
        ScopedProvider.create(
            RecommendDetailPresenter_Factory.create(
                MembersInjectors.noOp(), activityProvider, getRecommendDetailCaseProvider));
    this.basePresenterActivityMembersInjector5 =
        BasePresenterActivity_MembersInjector.create(MembersInjectors.noOp(), recommendDetailPresenterProvider);
    this.recommendDetailActivityMembersInjector =
        MembersInjectors.delegatingTo(basePresenterActivityMembersInjector5);
    this.freeCallCommonRepositoryProvider =
        new Factory<FreeCallCommonRepository>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public FreeCallCommonRepository get() {
            FreeCallCommonRepository provided = applicationComponent.freeCallCommonRepository();
            if (provided == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    this.getFreeCallInfoCaseProvider =
        GetFreeCallInfoCase_Factory.create(
            MembersInjectors.noOp(), freeCallCommonRepositoryProvider, jobExecutorProvider, uiThreadProvider);
    this.freeCallTimeRecordsCaseProvider =
        FreeCallTimeRecordsCase_Factory.create(
            MembersInjectors.noOp(), freeCallCommonRepositoryProvider, jobExecutorProvider, uiThreadProvider);
    this.remainderCallTimeDetailPresenterProvider =
        ScopedProvider.create(
            RemainderCallTimeDetailPresenter_Factory.create(
                activityProvider, getFreeCallInfoCaseProvider, freeCallTimeRecordsCaseProvider));
    this.basePresenterActivityMembersInjector6 =
        BasePresenterActivity_MembersInjector.create(
            MembersInjectors.noOp(), remainderCallTimeDetailPresenterProvider);
    this.remainderCallTimeDetailActivityMembersInjector =
        MembersInjectors.delegatingTo(basePresenterActivityMembersInjector6);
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
    // RefereePresenter.
    this.refereePresenterProvider =
        RefereePresenter_Factory.create(contextProvider, getRecommenderCaseProvider);
    this.presenterActivityMembersInjector =
        PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), refereePresenterProvider);
    this.refereeActivityMembersInjector = MembersInjectors.delegatingTo(presenterActivityMembersInjector);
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
    this.storeCommonRepositoryProvider =
        new Factory<StoreCommonRepository>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public StoreCommonRepository get() {
            StoreCommonRepository provided = applicationComponent.storeCommonRepository();
            if (provided == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // This must come after both orderRepositoryProvider and storeCommonRepositoryProvider are
    // assigned, because it takes both.
    this.getOrderCaseProvider =
        GetOrderCase_Factory.create(
            MembersInjectors.noOp(),
            orderRepositoryProvider,
            storeCommonRepositoryProvider,
            jobExecutorProvider,
            uiThreadProvider);
    this.invoiceTempAddPresenterProvider =
        ScopedProvider.create(InvoiceTempAddPresenter_Factory.create(contextProvider, getOrderCaseProvider));
    this.presenterActivityMembersInjector1 =
        PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), invoiceTempAddPresenterProvider);
    this.invoiceTempAddActivityMembersInjector =
        MembersInjectors.delegatingTo(presenterActivityMembersInjector1);
    this.addressTempAddPresenterProvider =
        ScopedProvider.create(AddressTempAddPresenter_Factory.create(contextProvider, getOrderCaseProvider));
    this.presenterActivityMembersInjector2 =
        PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), addressTempAddPresenterProvider);
    this.appCommonRepositoryProvider =
        new Factory<AppCommonRepository>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public AppCommonRepository get() {
            AppCommonRepository provided = applicationComponent.appCommonRepository();
            if (provided == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    this.getAreasCaseProvider =
        GetAreasCase_Factory.create(
            MembersInjectors.noOp(), appCommonRepositoryProvider, jobExecutorProvider, uiThreadProvider);
    this.addressDialogProvider =
        ScopedProvider.create(AddressDialog_Factory.create(activityProvider, getAreasCaseProvider));
    // The base injector sets the presenter first. After that, the scoped AddressDialog is added,
    // and this dialog is shared with AssignActivity.
    this.addressTempAddActivityMembersInjector =
        AddressTempAddActivity_MembersInjector.create(presenterActivityMembersInjector2, addressDialogProvider);
    this.getOrdersCaseProvider =
        GetOrdersCase_Factory.create(
            MembersInjectors.noOp(), jobExecutorProvider, uiThreadProvider, orderRepositoryProvider);
    this.getChatUsersCaseProvider =
        GetChatUsersCase_Factory.create(
            MembersInjectors.noOp(), storeCommonRepositoryProvider, jobExecutorProvider, uiThreadProvider);
    this.mobileCommonRepositoryProvider =
        new Factory<MobileCommonRepository>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public MobileCommonRepository get() {
            MobileCommonRepository provided = applicationComponent.mobileCommonRepository();
            if (provided == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    this.workbenchCommonRepositoryProvider =
        new Factory<WorkbenchCommonRepository>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public WorkbenchCommonRepository get() {
            WorkbenchCommonRepository provided = applicationComponent.workbenchCommonRepository();
            if (provided == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // This needs the mobile and workbench repository bridges assigned above. Many presenters and
    // popups share this one unscoped factory.
    this.getChatUserCaseProvider =
        GetChatUserCase_Factory.create(
            MembersInjectors.noOp(),
            userCommonRepositoryProvider,
            storeCommonRepositoryProvider,
            mobileCommonRepositoryProvider,
            workbenchCommonRepositoryProvider,
            jobExecutorProvider,
            uiThreadProvider);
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
    this.getChatUserStatusCaseProvider =
        GetChatUserStatusCase_Factory.create(
            MembersInjectors.noOp(), jobExecutorProvider, uiThreadProvider, chatRepositoryProvider);
    this.sendVerifyCodeCaseProvider =
        SendVerifyCodeCase_Factory.create(
            MembersInjectors.noOp(), jobExecutorProvider, uiThreadProvider, appCommonRepositoryProvider);
    this.registerChatUserCaseProvider =
        RegisterChatUserCase_Factory.create(
            MembersInjectors.noOp(), userCommonRepositoryProvider, jobExecutorProvider, uiThreadProvider);
    this.chatActivatePresenterProvider =
        ScopedProvider.create(
            ChatActivatePresenter_Factory.create(
                contextProvider, sendVerifyCodeCaseProvider, registerChatUserCaseProvider));
    // Scoped, so one activation dialog per component is shared by the workbench, mine,
    // conversation, user info, login and main screens, and by ChatUserPopup.
    this.chatActivateDialogProvider =
        ScopedProvider.create(
            ChatActivateDialog_Factory.create(
                MembersInjectors.noOp(), activityProvider, chatActivatePresenterProvider));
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
    this.addFavoriteStoreCaseProvider =
        AddFavoriteStoreCase_Factory.create(
            MembersInjectors.noOp(), favoriteRepositoryProvider, jobExecutorProvider, uiThreadProvider);
  }

  /**
   * This block depends on fields from initialize(), such as getChatUsersCaseProvider and
   * chatActivateDialogProvider.
   */
  @SuppressWarnings("unchecked")
  private void initialize1(final Builder builder) {
    this.delFavoriteCaseProvider =
        DelFavoriteCase_Factory.create(
            MembersInjectors.noOp(), favoriteRepositoryProvider, jobExecutorProvider, uiThreadProvider);
    // This popup is scoped and reused by the order store, workbench, order search, order detail
    // and order presenters. It needs delCase, which is assigned just above.
    this.chatUserPopupProvider =
        ScopedProvider.create(
            ChatUserPopup_Factory.create(
                activityProvider,
                getChatUsersCaseProvider,
                getChatUserCaseProvider,
                getChatUserStatusCaseProvider,
                chatActivateDialogProvider,
                addFavoriteStoreCaseProvider,
                delFavoriteCaseProvider));
    this.cancelOrderCaseProvider =
        CancelOrderCase_Factory.create(
            MembersInjectors.noOp(), orderRepositoryProvider, jobExecutorProvider, uiThreadProvider);
    this.cancelOrderDialogProvider =
        ScopedProvider.create(
            CancelOrderDialog_Factory.create(MembersInjectors.noOp(), activityProvider, cancelOrderCaseProvider));
    this.updateTotalCostCaseProvider =
        UpdateTotalCostCase_Factory.create(
            MembersInjectors.noOp(), orderRepositoryProvider, jobExecutorProvider, uiThreadProvider);
    this.updateCostDialogProvider =
        ScopedProvider.create(
            UpdateCostDialog_Factory.create(
                MembersInjectors.noOp(), activityProvider, updateTotalCostCaseProvider));
    this.confirmOrderCaseProvider =
        ConfirmOrderCase_Factory.create(
            MembersInjectors.noOp(), orderRepositoryProvider, jobExecutorProvider, uiThreadProvider);
    this.confirmPriceCaseProvider =
        ConfirmPriceCase_Factory.create(
            MembersInjectors.noOp(), orderRepositoryProvider, jobExecutorProvider, uiThreadProvider);
    this.orderStorePresenterProvider =
        ScopedProvider.create(
            OrderStorePresenter_Factory.create(
                activityProvider,
                getOrdersCaseProvider,
                chatUserPopupProvider,
                cancelOrderDialogProvider,
                updateCostDialogProvider,
                confirmOrderCaseProvider,
                confirmPriceCaseProvider));
    this.presenterActivityMembersInjector3 =
        PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), orderStorePresenterProvider);
    this.orderStoreActivityMembersInjector = MembersInjectors.delegatingTo(presenterActivityMembersInjector3);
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
    this.workbenchCaseProvider =
        WorkbenchCase_Factory.create(
            MembersInjectors.noOp(), workbenchRepositoryProvider, jobExecutorProvider, uiThreadProvider);
    this.workbenchPresenterProvider =
        ScopedProvider.create(
            WorkbenchPresenter_Factory.create(
                activityProvider,
                workbenchCaseProvider,
                getChatUserCaseProvider,
                userCommonRepositoryProvider,
                chatUserPopupProvider));
    this.presenterFragmentMembersInjector =
        PresenterFragment_MembersInjector.create(MembersInjectors.noOp(), workbenchPresenterProvider);
    this.workbenchFragmentMembersInjector =
        WorkbenchFragment_MembersInjector.create(presenterFragmentMembersInjector, chatActivateDialogProvider);
    this.invoicePresenterProvider =
        ScopedProvider.create(InvoicePresenter_Factory.create(getOrderCaseProvider));
    this.presenterActivityMembersInjector4 =
        PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), invoicePresenterProvider);
    this.invoiceActivityMembersInjector = MembersInjectors.delegatingTo(presenterActivityMembersInjector4);
    this.addressPresenterProvider =
        ScopedProvider.create(AddressPresenter_Factory.create(getOrderCaseProvider));
    this.presenterActivityMembersInjector5 =
        PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), addressPresenterProvider);
    this.addressActivityMembersInjector = MembersInjectors.delegatingTo(presenterActivityMembersInjector5);
    this.getUserInfoCaseProvider =
        GetUserInfoCase_Factory.create(
            MembersInjectors.noOp(), userCommonRepositoryProvider, jobExecutorProvider, uiThreadProvider);
    this.orderCreationPresenterProvider =
        ScopedProvider.create(
            OrderCreationPresenter_Factory.create(
                activityProvider,
                getChatUserCaseProvider,
                getOrderCaseProvider,
                getUserInfoCaseProvider,
                uploadImageCaseProvider));
    this.presenterActivityMembersInjector6 =
        PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), orderCreationPresenterProvider);
    this.orderCreationActivityMembersInjector =
        MembersInjectors.delegatingTo(presenterActivityMembersInjector6);
    this.updateChatUserCaseProvider =
        UpdateChatUserCase_Factory.create(
            MembersInjectors.noOp(), userCommonRepositoryProvider, jobExecutorProvider, uiThreadProvider);
    this.updateUserCaseProvider =
        UpdateUserCase_Factory.create(
            MembersInjectors.noOp(), userCommonRepositoryProvider, jobExecutorProvider, uiThreadProvider);
    this.firstInfoPresenterProvider =
        ScopedProvider.create(
            FirstInfoPresenter_Factory.create(
                activityProvider,
                getUserInfoCaseProvider,
                updateChatUserCaseProvider,
                uploadImageCaseProvider,
                updateUserCaseProvider));
    this.firstInfoActivityMembersInjector =
        FirstInfoActivity_MembersInjector.create(MembersInjectors.noOp(), firstInfoPresenterProvider);
    // Seller subclasses add no injected members, so they reuse the shared-view injector directly.
    this.sellerFirstInfoActivityMembersInjector =
        MembersInjectors.delegatingTo(firstInfoActivityMembersInjector);
    this.voiceCallActivityMembersInjector =
        VoiceCallActivity_MembersInjector.create(MembersInjectors.noOp(), getChatUserCaseProvider);
    this.sellerVoiceCallActivityMembersInjector =
        MembersInjectors.delegatingTo(voiceCallActivityMembersInjector);
    this.registerCaseProvider =
        RegisterCase_Factory.create(
            MembersInjectors.noOp(), jobExecutorProvider, uiThreadProvider, userCommonRepositoryProvider);
    this.registerPresenterProvider =
        ScopedProvider.create(
            RegisterPresenter_Factory.create(contextProvider, registerCaseProvider, sendVerifyCodeCaseProvider));
    this.presenterActivityMembersInjector7 =
        PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), registerPresenterProvider);
    this.registerActivityMembersInjector = MembersInjectors.delegatingTo(presenterActivityMembersInjector7);
    this.getAssignInfoCaseProvider =
        GetAssignInfoCase_Factory.create(
            MembersInjectors.noOp(), userCommonRepositoryProvider, jobExecutorProvider, uiThreadProvider);
    this.updateAssignContactCaseProvider =
        UpdateAssignContactCase_Factory.create(
            MembersInjectors.noOp(), userCommonRepositoryProvider, jobExecutorProvider, uiThreadProvider);
    this.updateAssignCompanyCaseProvider =
        UpdateAssignCompanyCase_Factory.create(
            MembersInjectors.noOp(), userCommonRepositoryProvider, jobExecutorProvider, uiThreadProvider);
    this.updateAssignStoreCaseProvider =
        UpdateAssignStoreCase_Factory.create(
            MembersInjectors.noOp(), userCommonRepositoryProvider, jobExecutorProvider, uiThreadProvider);
    this.getIntroducersCaseProvider =
        GetIntroducersCase_Factory.create(
            MembersInjectors.noOp(), userCommonRepositoryProvider, jobExecutorProvider, uiThreadProvider);
    this.assignPresenterProvider =
        ScopedProvider.create(
            AssignPresenter_Factory.create(
                contextProvider,
                getAssignInfoCaseProvider,
                updateAssignContactCaseProvider,
                updateAssignCompanyCaseProvider,
                updateAssignStoreCaseProvider,
                uploadImageCaseProvider,
                getIntroducersCaseProvider));
    this.picPopupProvider = ScopedProvider.create(PicPopup_Factory.create(activityProvider));
    this.getScopesCaseProvider =
        GetScopesCase_Factory.create(
            MembersInjectors.noOp(), appCommonRepositoryProvider, jobExecutorProvider, uiThreadProvider);
    this.mainScopeDialogProvider =
        ScopedProvider.create(MainScopeDialog_Factory.create(activityProvider, getScopesCaseProvider));
    this.getStoreTypesCaseProvider =
        GetStoreTypesCase_Factory.create(
            MembersInjectors.noOp(), appCommonRepositoryProvider, jobExecutorProvider, uiThreadProvider);
    this.storeTypeDialogProvider =
        ScopedProvider.create(StoreTypeDialog_Factory.create(activityProvider, getStoreTypesCaseProvider));
    this.assignActivityMembersInjector =
        AssignActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            assignPresenterProvider,
            addressDialogProvider,
            userCommonRepositoryProvider,
            picPopupProvider,
            mainScopeDialogProvider,
            storeTypeDialogProvider);
    this.sellerAssignActivityMembersInjector = MembersInjectors.delegatingTo(assignActivityMembersInjector);
    this.assignInfoActivityMembersInjector =
        AssignInfoActivity_MembersInjector.create(MembersInjectors.noOp(), getAssignInfoCaseProvider);
    this.sellerAssignInfoActivityMembersInjector =
        MembersInjectors.delegatingTo(assignInfoActivityMembersInjector);
    this.searchOrderCaseProvider =
        SearchOrderCase_Factory.create(
            MembersInjectors.noOp(), orderRepositoryProvider, jobExecutorProvider, uiThreadProvider);
    this.orderSearchPresenterProvider =
        ScopedProvider.create(
            OrderSearchPresenter_Factory.create(
                MembersInjectors.noOp(), activityProvider, chatUserPopupProvider, searchOrderCaseProvider));
    this.presenterActivityMembersInjector8 =
        PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), orderSearchPresenterProvider);
    this.orderSearchActivityMembersInjector = MembersInjectors.delegatingTo(presenterActivityMembersInjector8);
    // Unscoped, so each AutoCreationFragment injection creates a new presenter.
    this.autoCreationFragmentPresenterProvider =
        AutoCreationFragmentPresenter_Factory.create(contextProvider, uploadImageCaseProvider);
    this.presenterFragmentMembersInjector1 =
        PresenterFragment_MembersInjector.create(MembersInjectors.noOp(), autoCreationFragmentPresenterProvider);
    this.autoCreationFragmentMembersInjector =
        MembersInjectors.delegatingTo(presenterFragmentMembersInjector1);
    this.verifyAutoPriceCaseProvider =
        VerifyAutoPriceCase_Factory.create(
            MembersInjectors.noOp(), orderRepositoryProvider, jobExecutorProvider, uiThreadProvider);
    this.autoCreationPresenterProvider =
        ScopedProvider.create(
            AutoCreationPresenter_Factory.create(activityProvider, verifyAutoPriceCaseProvider));
    this.presenterActivityMembersInjector9 =
        PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), autoCreationPresenterProvider);
    this.autoCreationActivityMembersInjector =
        MembersInjectors.delegatingTo(presenterActivityMembersInjector9);
    this.orderDetailPresenterProvider =
        ScopedProvider.create(
            OrderDetailPresenter_Factory.create(
                activityProvider,
                cancelOrderDialogProvider,
                chatUserPopupProvider,
                updateCostDialogProvider,
                confirmOrderCaseProvider,
                getOrderCaseProvider,
                confirmPriceCaseProvider));
    this.presenterActivityMembersInjector10 =
        PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), orderDetailPresenterProvider);
    this.orderDetailActivityMembersInjector =
        OrderDetailActivity_MembersInjector.create(
            presenterActivityMembersInjector10, userCommonRepositoryProvider);
    this.userInfoPresenterProvider =
        ScopedProvider.create(
            UserInfoPresenter_Factory.create(
                activityProvider,
                getUserInfoCaseProvider,
                uploadImageCaseProvider,
                updateUserCaseProvider,
                chatActivateDialogProvider));
    this.presenterActivityMembersInjector11 =
        PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), userInfoPresenterProvider);
    this.userInfoActivityMembersInjector =
        UserInfoActivity_MembersInjector.create(presenterActivityMembersInjector11, chatActivateDialogProvider);
    this.nickNamePresenterProvider =
        ScopedProvider.create(
            NickNamePresenter_Factory.create(
                activityProvider, updateUserCaseProvider, updateChatUserCaseProvider));
    this.presenterActivityMembersInjector12 =
        PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), nickNamePresenterProvider);
    this.nickNameActivityMembersInjector = MembersInjectors.delegatingTo(presenterActivityMembersInjector12);
    this.modifyPwdCaseProvider =
        ModifyPwdCase_Factory.create(
            MembersInjectors.noOp(), jobExecutorProvider, uiThreadProvider, userCommonRepositoryProvider);
    this.modifyPwdPresenterProvider =
        ScopedProvider.create(
            ModifyPwdPresenter_Factory.create(
                activityProvider, modifyPwdCaseProvider, userCommonRepositoryProvider));
    this.presenterActivityMembersInjector13 =
        PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), modifyPwdPresenterProvider);
  }

  /**
   * This block relies on fields from both earlier initializers, for example
   * presenterActivityMembersInjector13, which is set at the end of initialize1.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(final Builder builder) {
    // presenterActivityMembersInjector13 was assigned at the end of initialize1. It must exist
    // before this delegate is built.
    this.modifyPwdActivityMembersInjector = MembersInjectors.delegatingTo(presenterActivityMembersInjector13);
    this.bindEmailCaseProvider =
        BindEmailCase_Factory.create(
            MembersInjectors.noOp(), userCommonRepositoryProvider, jobExecutorProvider, uiThreadProvider);
    this.bindMobileCaseProvider =
        BindMobileCase_Factory.create(
            MembersInjectors.noOp(), userCommonRepositoryProvider, jobExecutorProvider, uiThreadProvider);
    this.modifyBindPresenterProvider =
        ScopedProvider.create(
            ModifyBindPresenter_Factory.create(
                activityProvider, sendVerifyCodeCaseProvider, bindEmailCaseProvider, bindMobileCaseProvider));
    this.presenterActivityMembersInjector14 =
        PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), modifyBindPresenterProvider);
    this.modifyBindActivityMembersInjector = MembersInjectors.delegatingTo(presenterActivityMembersInjector14);
    this.chatUserPresenterProvider =
        ScopedProvider.create(
            ChatUserPresenter_Factory.create(
                activityProvider,
                userCommonRepositoryProvider,
                uploadImageCaseProvider,
                updateChatUserCaseProvider,
                getChatUserCaseProvider));
    this.presenterActivityMembersInjector15 =
        PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), chatUserPresenterProvider);
    this.chatUserActivityMembersInjector = MembersInjectors.delegatingTo(presenterActivityMembersInjector15);
    this.bindVerifyPresenterProvider =
        ScopedProvider.create(BindVerifyPresenter_Factory.create(activityProvider, sendVerifyCodeCaseProvider));
    this.presenterActivityMembersInjector16 =
        PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), bindVerifyPresenterProvider);
    this.bindVerifyActivityMembersInjector = MembersInjectors.delegatingTo(presenterActivityMembersInjector16);
    // This reuses the same scoped EmptyPresenter as basePresenterActivityMembersInjector2.
    this.presenterActivityMembersInjector17 =
        PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), emptyPresenterProvider);
    this.accountSecurityActivityMembersInjector =
        AccountSecurityActivity_MembersInjector.create(
            presenterActivityMembersInjector17, userCommonRepositoryProvider);
    this.getQCodeCaseProvider =
        GetQCodeCase_Factory.create(
            MembersInjectors.noOp(), userCommonRepositoryProvider, jobExecutorProvider, uiThreadProvider);
    this.qcodePresenterProvider =
        ScopedProvider.create(
            QcodePresenter_Factory.create(contextProvider, getQCodeCaseProvider, getRecommenderCaseProvider));
    this.presenterActivityMembersInjector18 =
        PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), qcodePresenterProvider);
    this.qcodeActivityMembersInjector = MembersInjectors.delegatingTo(presenterActivityMembersInjector18);
    this.logoutCaseProvider =
        LogoutCase_Factory.create(
            MembersInjectors.noOp(), jobExecutorProvider, uiThreadProvider, userCommonRepositoryProvider);
    this.clearImageCacheCaseProvider =
        ClearImageCacheCase_Factory.create(
            MembersInjectors.noOp(), fileCommonRepositoryProvider, jobExecutorProvider, uiThreadProvider);
    this.checkVersionCaseProvider =
        CheckVersionCase_Factory.create(
            MembersInjectors.noOp(), appCommonRepositoryProvider, jobExecutorProvider, uiThreadProvider);
    this.settingPresenterProvider =
        ScopedProvider.create(
            SettingPresenter_Factory.create(
                contextProvider, logoutCaseProvider, clearImageCacheCaseProvider, checkVersionCaseProvider));
    this.presenterActivityMembersInjector19 =
        PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), settingPresenterProvider);
    this.settingActivityMembersInjector = MembersInjectors.delegatingTo(presenterActivityMembersInjector19);
    this.confirmAllOrdersCaseProvider =
        ConfirmAllOrdersCase_Factory.create(
            MembersInjectors.noOp(), jobExecutorProvider, uiThreadProvider, orderRepositoryProvider);
    this.orderPresenterProvider =
        ScopedProvider.create(
            OrderPresenter_Factory.create(
                activityProvider,
                getOrdersCaseProvider,
                chatUserPopupProvider,
                cancelOrderDialogProvider,
                updateCostDialogProvider,
                confirmOrderCaseProvider,
                confirmPriceCaseProvider,
                getUserInfoCaseProvider,
                confirmAllOrdersCaseProvider));
    this.presenterFragmentMembersInjector2 =
        PresenterFragment_MembersInjector.create(MembersInjectors.noOp(), orderPresenterProvider);
    this.orderFragmentMembersInjector = MembersInjectors.delegatingTo(presenterFragmentMembersInjector2);
    this.getOrderCountCaseProvider =
        GetOrderCountCase_Factory.create(
            MembersInjectors.noOp(), orderRepositoryProvider, jobExecutorProvider, uiThreadProvider);
    this.getRecommendCountCaseProvider =
        GetRecommendCountCase_Factory.create(
            MembersInjectors.noOp(), jobExecutorProvider, uiThreadProvider, recommendRepositoryProvider);
    this.minePresenterProvider =
        ScopedProvider.create(
            MinePresenter_Factory.create(
                contextProvider,
                getUserInfoCaseProvider,
                getOrderCountCaseProvider,
                getAssignInfoCaseProvider,
                getRecommendCountCaseProvider));
    this.presenterFragmentMembersInjector3 =
        PresenterFragment_MembersInjector.create(MembersInjectors.noOp(), minePresenterProvider);
    this.mineFragmentMembersInjector =
        MineFragment_MembersInjector.create(presenterFragmentMembersInjector3, chatActivateDialogProvider);
    this.asyncChatUserCaseProvider =
        AsyncChatUserCase_Factory.create(
            MembersInjectors.noOp(), jobExecutorProvider, uiThreadProvider, chatRepositoryProvider);
    this.conversationPresenterProvider =
        ScopedProvider.create(
            ConversationPresenter_Factory.create(asyncChatUserCaseProvider, getChatUserStatusCaseProvider));
    this.presenterFragmentMembersInjector4 =
        PresenterFragment_MembersInjector.create(MembersInjectors.noOp(), conversationPresenterProvider);
    this.conversationFragmentMembersInjector =
        ConversationFragment_MembersInjector.create(
            presenterFragmentMembersInjector4, chatActivateDialogProvider);
    this.homePresenterProvider = ScopedProvider.create(HomePresenter_Factory.create(contextProvider));
    this.presenterFragmentMembersInjector5 =
        PresenterFragment_MembersInjector.create(MembersInjectors.noOp(), homePresenterProvider);
    this.homeFragmentMembersInjector = MembersInjectors.delegatingTo(presenterFragmentMembersInjector5);
    this.resetPwdVerifyPresenterProvider =
        ScopedProvider.create(
            ResetPwdVerifyPresenter_Factory.create(contextProvider, sendVerifyCodeCaseProvider));
    this.presenterActivityMembersInjector20 =
        PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), resetPwdVerifyPresenterProvider);
    this.resetPwdVerifyActivityMembersInjector =
        MembersInjectors.delegatingTo(presenterActivityMembersInjector20);
    this.resetPwdCaseProvider =
        ResetPwdCase_Factory.create(
            MembersInjectors.noOp(), jobExecutorProvider, uiThreadProvider, appCommonRepositoryProvider);
    this.resetPwdPresenterProvider =
        ScopedProvider.create(ResetPwdPresenter_Factory.create(contextProvider, resetPwdCaseProvider));
    this.presenterActivityMembersInjector21 =
        PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), resetPwdPresenterProvider);
    this.resetPwdActivityMembersInjector = MembersInjectors.delegatingTo(presenterActivityMembersInjector21);
    this.bindPushCaseProvider =
        BindPushCase_Factory.create(
            MembersInjectors.noOp(), jobExecutorProvider, uiThreadProvider, userCommonRepositoryProvider);
    this.updateConfigCaseProvider =
        UpdateConfigCase_Factory.create(
            MembersInjectors.noOp(), appCommonRepositoryProvider, jobExecutorProvider, uiThreadProvider);
    this.asyncChatTokenCaseProvider =
        AsyncChatTokenCase_Factory.create(
            MembersInjectors.noOp(), jobExecutorProvider, uiThreadProvider, chatRepositoryProvider);
    this.splashPresenterProvider =
        ScopedProvider.create(
            SplashPresenter_Factory.create(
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
        SendMsgCase_Factory.create(
            MembersInjectors.noOp(), jobExecutorProvider, uiThreadProvider, chatRepositoryProvider);
    this.sendOrderMsgCaseProvider =
        SendOrderMsgCase_Factory.create(
            MembersInjectors.noOp(), contextProvider, chatRepositoryProvider, jobExecutorProvider, uiThreadProvider);
    this.chatPresenterProvider =
        ScopedProvider.create(
            ChatPresenter_Factory.create(
                contextProvider,
                sendMsgCaseProvider,
                sendOrderMsgCaseProvider,
                getChatUserCaseProvider,
                asyncChatUserCaseProvider,
                getOrderCaseProvider,
                getChatUserStatusCaseProvider));
    this.presenterActivityMembersInjector23 =
        PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), chatPresenterProvider);
    this.chatActivityMembersInjector =
        ChatActivity_MembersInjector.create(presenterActivityMembersInjector23, getChatUserCaseProvider);
    this.loginCaseProvider =
        LoginCase_Factory.create(
            MembersInjectors.noOp(), jobExecutorProvider, uiThreadProvider, userCommonRepositoryProvider);
    this.getPicVerifyCaseProvider =
        GetPicVerifyCase_Factory.create(
            MembersInjectors.noOp(), jobExecutorProvider, uiThreadProvider, appCommonRepositoryProvider);
    this.loginPresenterProvider =
        ScopedProvider.create(
            LoginPresenter_Factory.create(
                activityProvider, loginCaseProvider, getPicVerifyCaseProvider, chatActivateDialogProvider));
    this.presenterActivityMembersInjector24 =
        PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), loginPresenterProvider);
    this.loginActivityMembersInjector = MembersInjectors.delegatingTo(presenterActivityMembersInjector24);
    this.mainPresenterProvider =
        ScopedProvider.create(
            MainPresenter_Factory.create(activityProvider, userCommonRepositoryProvider, checkVersionCaseProvider));
    this.presenterActivityMembersInjector25 =
        PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), mainPresenterProvider);
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(presenterActivityMembersInjector25, chatActivateDialogProvider);
    this.recommenderNamePresenterProvider =
        ScopedProvider.create(
            RecommenderNamePresenter_Factory.create(activityProvider, getRecommenderCaseProvider));
    this.presenterActivityMembersInjector26 =
        PresenterActivity_MembersInjector.create(MembersInjectors.noOp(), recommenderNamePresenterProvider);
    this.recommenderNameActivityMembersInjector =
        MembersInjectors.delegatingTo(presenterActivityMembersInjector26);
  }

  /**
   * Each inject method fills the fields of the given instance using the matching injector. It
   * assumes the instance is of the exact declared type.
   */
  @Override
  public void inject(CaptureActivity activity) {
    captureActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ChatActivity activity) {
    chatActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ConversationFragment fragment) {
    conversationFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(LoginActivity activity) {
    loginActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MainActivity activity) {
    mainActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MineFragment fragment) {
    mineFragmentMembersInjector.injectMembers(fragment);
  }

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

  @Override
  public void inject(WorkbenchFragment fragment) {
    workbenchFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(HomeFragment fragment) {
    homeFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AutoCreationActivity activity) {
    autoCreationActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AutoCreationFragment fragment) {
    autoCreationFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(OrderCreationActivity activity) {
    orderCreationActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(OrderDetailActivity activity) {
    orderDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(OrderSearchActivity activity) {
    orderSearchActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(OrderStoreActivity activity) {
    orderStoreActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AccountSecurityActivity activity) {
    accountSecurityActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AddressActivity activity) {
    addressActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AddressTempAddActivity activity) {
    addressTempAddActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BindVerifyActivity activity) {
    bindVerifyActivityMembersInjector.injectMembers(activity);
  }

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

  @Override
  public void inject(RefereeActivity activity) {
    refereeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SellerAssignActivity activity) {
    sellerAssignActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SellerAssignInfoActivity activity) {
    sellerAssignInfoActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SellerFirstInfoActivity activity) {
    sellerFirstInfoActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SellerVoiceCallActivity activity) {
    sellerVoiceCallActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SettingActivity activity) {
    settingActivityMembersInjector.injectMembers(activity);
  }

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
   * Both activityModule and applicationComponent are required. Setters reject null immediately,
   * and build() rejects a missing value.
   */
  public static final class Builder {
    private ActivityModule activityModule;
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * An IllegalStateException here means a setter was never called. Values can be replaced any
     * number of times before build().
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      // The component reads the builder's fields only during construction, so changing the builder
      // afterwards does not affect a component that has already been built.
      return new DaggerActivityComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      if (applicationComponent == null) {
        throw new NullPointerException("applicationComponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }
  }
}
