/*
 * Singleton service that wraps the seller-side workbench mark endpoints, builds its Retrofit proxy
 * once, and unwraps each ServerResult through ServerResultFunc.
 */
package com.elnotro.android.pei.data.net;

import com.elnotro.android.pei.data.net.base.ServerClient;
import com.elnotro.android.pei.data.net.base.ServerResultFunc;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton public class WorkbenchCommonApi {

    private WorkbenchInterface workbenchInterface;

    @Inject public WorkbenchCommonApi(){
        workbenchInterface = ServerClient.getInstance().create(WorkbenchInterface.class);
    }

    /**
     * isMark is forwarded unchanged as an int form field, and chatUser is sent as chatUserName.
     */
    public Observable<Void> setWorkbenchMarkSeller(String token, int isMark, String chatUser){
        return workbenchInterface.setWorkbenchMarkSeller(token, isMark, chatUser).flatMap(new ServerResultFunc<Void>());
    }

    public Observable<Map<String, Integer>> isWorkbenchMark(String token, String chatUser){
        // Emits the server's string-to-integer map unchanged; no key is read here.
        return workbenchInterface.isWorkbenchMark(token, chatUser).flatMap(new ServerResultFunc<Map<String, Integer>>());
    }

}
