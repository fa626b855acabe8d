/*
 * Declares the activity-level Dagger graph: Dagger generates an implementation whose inject
 * methods fill the @Inject members of each listed screen. Bindings come from ActivityModule, plus
 * only those objects that ApplicationComponent exposes through its provision methods. Inject
 * methods inherited from ActivityComponent2 are available alongside these. Objects bound with
 * @PerActivity are created once per component instance, so screens injected through the same
 * instance share them. Injected members stay unset until inject is called with the instance that
 * owns them.
 */
package com.elnotro.android.pei.seller.di.component;

import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.di.component.ActivityComponent2;
import com.elnotro.android.pei.seller.di.module.ActivityModule;
import com.elnotro.android.pei.seller.ui.chat.ChatActivity;
import com.elnotro.android.pei.seller.ui.main.ConversationFragment;
import com.elnotro.android.pei.seller.ui.main.LoginActivity;
import com.elnotro.android.pei.seller.ui.main.MainActivity;
import com.elnotro.android.pei.seller.ui.main.MainTabFragment;
import com.elnotro.android.pei.seller.ui.main.MineFragment;
import com.elnotro.android.pei.seller.ui.main.OrderFragment;
import com.elnotro.android.pei.seller.ui.main.RegisterActivity;
import com.elnotro.android.pei.seller.ui.main.ResetPwdActivity;
import com.elnotro.android.pei.seller.ui.main.ResetPwdVerifyActivity;
import com.elnotro.android.pei.seller.ui.main.SplashActivity;
import com.elnotro.android.pei.seller.ui.main.WorkbenchFragment;
import com.elnotro.android.pei.seller.ui.navigation.NavigationPageActivity;
import com.elnotro.android.pei.seller.ui.order.AutoCreationActivity;
import com.elnotro.android.pei.seller.ui.order.AutoCreationFragment;
import com.elnotro.android.pei.seller.ui.order.LogisticsOrderActivity;
import com.elnotro.android.pei.seller.ui.order.OrderCreationActivity;
import com.elnotro.android.pei.seller.ui.order.OrderDetailActivity;
import com.elnotro.android.pei.seller.ui.order.OrderEvaluateDetailActivity;
import com.elnotro.android.pei.seller.ui.order.OrderSearchActivity;
import com.elnotro.android.pei.seller.ui.order.OrderStoreActivity;
import com.elnotro.android.pei.seller.ui.other.AccountSecurityActivity;
import com.elnotro.android.pei.seller.ui.other.AddressActivity;
import com.elnotro.android.pei.seller.ui.other.AddressTempAddActivity;
import com.elnotro.android.pei.seller.ui.other.AdvertisementActivity;
import com.elnotro.android.pei.seller.ui.other.BindVerifyActivity;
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

import dagger.Component;

/**
 * Activity-scoped component that injects the seller app's activities and fragments.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent extends ActivityComponent2 {

    void inject(SplashActivity activity);

    /**
     * The fully qualified name denotes the same class as the import above. Overloads must differ
     * in parameter type, so each class can appear in only one inject method.
     */
    void inject(com.elnotro.android.pei.seller.ui.main.ConversationFragment fragment);

    void inject(MainTabFragment fragment);

    void inject(ResetPwdActivity activity);

    void inject(ResetPwdVerifyActivity activity);

    void inject(RegisterActivity activity);

    void inject(LoginActivity activity);

    /**
     * Call this with an expression whose static type is MainActivity; only then are the fields
     * declared in MainActivity itself injected.
     */
    void inject(MainActivity mainActivity);

    void inject(ChatActivity chatActivity);

    void inject(com.elnotro.android.pei.seller.ui.main.WorkbenchFragment workbenchCommonFragment);

    void inject(com.elnotro.android.pei.seller.ui.main.OrderFragment orderCommonFragment);

    void inject(com.elnotro.android.pei.seller.ui.main.MineFragment mineFragment);

    void inject(OrderDetailActivity orderDetailActivity);

    /**
     * AutoCreationFragment and AutoCreationActivity each need their own call, because injecting
     * AutoCreationActivity does not fill fields declared in AutoCreationFragment.
     */
    void inject(AutoCreationFragment fragment);

    void inject(AutoCreationActivity autoCreationActivity);

    void inject(OrderCreationActivity orderCreationActivity);

    void inject(NickNameActivity nickNameActivity);

    void inject(ModifyPwdActivity modifyPwdActivity);

    void inject(ModifyBindActivity modifyBindActivity);

    void inject(BindVerifyActivity bindVerifyActivity);

    void inject(AccountSecurityActivity accountSecurityActivity);

    void inject(UserInfoActivity userInfoActivity);

    void inject(AddressActivity addressActivity);

    void inject(AddressTempAddActivity addressTempAddActivity);

    void inject(InvoiceActivity invoiceActivity);

    void inject(InvoiceTempAddActivity invoiceTempAddActivity);

    void inject(SettingActivity settingActivity);

    void inject(RecommenderNameActivity recommenderNameActivity);

    void inject(RefereeActivity refereeActivity);

    void inject(QcodeActivity qcodeActivity);

    void inject(ChatUserActivity chatUserActivity);

    /**
     * Like every screen here, SellerVoiceCallActivity receives only what ActivityModule or
     * ApplicationComponent's provision methods supply. A binding missing from both makes Dagger
     * fail at compile time.
     */
    void inject(SellerVoiceCallActivity sellerVoiceCallActivity);

    void inject(OrderStoreActivity orderStoreActivity);

    void inject(SellerAssignInfoActivity sellerAssignInfoActivity);

    void inject(SellerAssignActivity sellerAssignActivity);

    void inject(OrderSearchActivity orderSearchActivity);

    void inject(SellerFirstInfoActivity sellerFirstInfoActivity);

    void inject(AdvertisementActivity advertisementActivity);

    void inject(DefaultLogisticsActivity defaultLogisticsActivity);

    void inject(LogisticsOrderActivity logisticsOrderActivity);

    void inject(OrderEvaluateDetailActivity orderEvaluateDetailActivity);

    void inject(NavigationPageActivity navigationPageActivity);
}
