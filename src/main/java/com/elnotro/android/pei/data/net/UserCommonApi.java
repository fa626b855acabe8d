/*
 * Wraps the user account endpoints for the rest of the app: each method fills in the values the
 * server expects and forwards to a Retrofit proxy. Those values are the "0.2" app-version header,
 * the role from BaseApplication as identity, and a device id from AppUtils. login, register and
 * registerChatUser return the raw ServerResult at once, so the request runs on the calling thread.
 * Every other method returns an Observable that yields a ServerResult and is flatMapped through
 * ServerResultFunc into the payload type. Apart from the proxy and the injected Context, which is
 * read only to get the device id, the class keeps no state.
 */
package com.elnotro.android.pei.data.net;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.elnotro.android.pei.BaseApplication;
import com.elnotro.android.pei.data.net.base.ServerClient;
import com.elnotro.android.pei.data.net.base.ServerResultFunc;
import com.elnotro.android.pei.model.Address;
import com.elnotro.android.pei.model.AssignInfo;
import com.elnotro.android.pei.model.IntroducePerson;
import com.elnotro.android.pei.model.Invoice;
import com.elnotro.android.pei.model.NetChatUser;
import com.elnotro.android.pei.model.ServerResult;
import com.elnotro.android.pei.model.User;
import com.elnotro.android.pei.util.AppUtils;
import com.elnotro.android.pei.util.ChatPasswordEncoder;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.functions.Func1;

@Singleton public class UserCommonApi {

    /**
     * Retrofit proxy built once in the constructor; every call below goes through it.
     */
    private UserCommonInterface userInterface;
    /**
     * Read only to compute the device id sent by login, unbind and bindPushInfo.
     */
    private Context context;

    @Inject public UserCommonApi(Context context){
        this.context = context;
        userInterface = ServerClient.getInstance().create(UserCommonInterface.class);
    }

    /**
     * The password passes through ChatPasswordEncoder before it is sent, and device is always 1
     * here, whereas bindPushInfo can send 3.
     */
    public ServerResult<User> login(String userName, String password){
        return userInterface.login("0.2", userName, ChatPasswordEncoder.encode(password),
                1, BaseApplication.getInstance().getUserRole(), AppUtils.getDeviceId2(context));
    }

    public ServerResult<User> register(String userName, String password, String phone, String email, String verifyCode){
        // 2: verify code sent by e-mail, 1: sent by SMS
        int sendBy = TextUtils.isEmpty(phone)? 2: 1;
        // The verify code goes through the same ChatPasswordEncoder as the password; phone and
        // email are forwarded as given.
        return userInterface.register("0.2", sendBy, userName, ChatPasswordEncoder.encode(password), phone, email,
                ChatPasswordEncoder.encode(verifyCode), BaseApplication.getInstance().getUserRole());
    }

    public Observable<List<IntroducePerson>> getAssignIntroducers(){
        // This call needs no token; ServerResultFunc turns the ServerResult into an Observable of
        // the introducer list.
        return userInterface.getAssignIntroducers().flatMap(new ServerResultFunc<List<IntroducePerson>>());
    }

    public Observable<Void> unbind(String pushToken){
        // The pushToken argument is sent as the X-Auth-Token header, together with this device's
        // id and the current role.
        return userInterface.unbind(pushToken, AppUtils.getDeviceId2(context), BaseApplication.getInstance().getUserRole())
                .flatMap(new ServerResultFunc<Void>());
    }

    public Observable<String> modifyPwd(String pushToken, String oldPwd, String newPwd){
        // The pushToken argument travels as X-Auth-Token, and the success payload is a string map
        // from which only the "token" entry is emitted.
        return userInterface.modifyPwd("0.2", pushToken, oldPwd, newPwd,
                BaseApplication.getInstance().getUserRole())
                .flatMap(new ServerResultFunc<Map<String, String>>())
                .flatMap(new Func1<Map<String, String>, Observable<String>>() {
                    @Override
                    public Observable<String> call(Map<String, String> stringStringMap) {
                        // If the map has no "token" key, this emits a single null item rather than
                        // an error.
                        return Observable.just(stringStringMap.get("token"));
                    }
                });
    }

    public Observable<Void> updateChatUser(String token, String chatUserName, String chatNickName, String chatAvatar){
        return userInterface.updateChatUser(token, chatUserName, chatNickName, chatAvatar).flatMap(new ServerResultFunc<Void>());
    }

    /**
     * introducerId is a boxed Long, so callers may pass null; assignType is sent as a plain int.
     */
    public Observable<Void> updateAssignContact(String token, String contactName, String contactPhone, String contactEmail, int assignType, Long introducerId){
        return userInterface.updateAssignContact(token, contactName, contactPhone, contactEmail, assignType, introducerId)
                .flatMap(new ServerResultFunc<Void>());
    }

    public Observable<Void> updateAssignCompany(String token, String companyName, String licenseNo, String companyPhone, long areaId,
                                                       String idPic, String licensePic, String codePic){
        // areaId is a primitive long and is always sent; the three picture arguments are plain
        // strings passed through unchanged.
        return userInterface.updateAssignCompany(token, companyName, licenseNo, companyPhone, areaId, idPic, licensePic, codePic)
                .flatMap(new ServerResultFunc<Void>());
    }

    /**
     * gender is boxed as well, so a caller can pass null to leave it unset.
     */
    public Observable<Void> updateUser(String token, String nickName, String fullName, String avatar, Integer gender){
        return userInterface.updateUser(token, nickName, fullName, avatar, gender).flatMap(new ServerResultFunc<Void>());

    }

    public Observable<Void> updateAssignStore(String token, String storeName, String ownerName, String idNo, String ownerPhone,
                                              long storeTypeId, long scopeId){
        return userInterface.updateAssignStore(token, storeName, ownerName, idNo, ownerPhone, storeTypeId, scopeId)
                .flatMap(new ServerResultFunc<Void>());
    }

    public ServerResult<NetChatUser> registerChatUser(String token, String mobile, String verifyCode){
        // Runs synchronously and returns the raw ServerResult, so the caller must check the
        // outcome itself and keep this call off the Android main thread.
        return userInterface.registerChatUser(token, mobile, verifyCode, BaseApplication.getInstance().getUserRole());
    }

    public Observable<User> getUser(String token){
        // Sends the app-version header along with the token; the User payload is unwrapped by
        // ServerResultFunc.
        return userInterface.getUser(token, "0.2").flatMap(new ServerResultFunc<User>());
    }

    public Observable<Void> bindPushInfo(String token, String pushToken){
        // device type 3 for models starting with "CHE", otherwise 1
        int device = Build.MODEL.startsWith("CHE")? 3: 1;
        // Links the push token to the session token, device id and role; unbind later sends the
        // same device id and role.
        return userInterface.bindPushInfo("0.2", token, device, pushToken, AppUtils.getDeviceId2(context), BaseApplication.getInstance().getUserRole())
                .flatMap(new ServerResultFunc<Void>());
    }

    public Observable<Void> bindMobile(String token, String mobile, String verifyCode, String preVerifyCode){
        // preVerifyCode is forwarded alongside the new verifyCode; neither is passed through the
        // encoder here, unlike in register.
        return userInterface.bindMobile(token, mobile, verifyCode, preVerifyCode).flatMap(new ServerResultFunc<Void>());
    }

    public Observable<Map<String, String>> getQCode(String token){
        // The payload comes back as an untyped string map, and callers pick out the keys they
        // need.
        return userInterface.getQCode("0.2", token).flatMap(new ServerResultFunc<Map<String, String>>());
    }

    public Observable<NetChatUser> getChatUser(final String token, final String chatUserName){
        return userInterface.getChatUser(token, chatUserName).flatMap(new ServerResultFunc<NetChatUser>())
                .map(new Func1<NetChatUser, NetChatUser>() {
                    @Override
                    public NetChatUser call(NetChatUser netChatUser) {
                        // Replaces whatever chat user name the server returned with the requested
                        // one by changing the emitted object in place.
                        netChatUser.setChatUserName(chatUserName);
                        return netChatUser;
                    }
                });
    }

    public Observable<Void> bindEmail(String token, String email, String verifyCode, String preVerifyCode){
        // Same shape as bindMobile, with an email address in place of the mobile number.
        return userInterface.bindEmail(token, email, verifyCode, preVerifyCode).flatMap(new ServerResultFunc<Void>());
    }
    
    public Observable<Map<String, String>> getRecommender(String token){
        return userInterface.getRecommender(token).flatMap(new ServerResultFunc<Map<String, String>>());
    }

    public Observable<Map<String, String>> addRecommender(String token, String qcode){
        // Sends the app-version header and the qcode form field; the string map payload is passed
        // through unchanged.
        return userInterface.addRecommender("0.2", token, qcode).flatMap(new ServerResultFunc<Map<String, String>>());
    }

    public Observable<AssignInfo> getAssignInfo(String token){
        return userInterface.getAssignInfo(token).flatMap(new ServerResultFunc<AssignInfo>());
    }

    public Observable<Address> getDefaultAddress(String token, String userName){
        // userName is sent as a query parameter next to the token, so it can differ from the
        // logged-in user.
        return userInterface.getDefaultAddress(token, userName).flatMap(new ServerResultFunc<Address>());
    }

    public Observable<Invoice> getDefaultInvoice(String token, String userName){
        return userInterface.getDefaultInvoice(token, "0.2", userName)
                .flatMap(new ServerResultFunc<Invoice>());
    }
}
