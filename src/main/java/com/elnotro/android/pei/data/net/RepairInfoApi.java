/*
 * Client for repair data: the open lists of repair types and repair targets, and an authenticated
 * update of a buyer's assignment details. Each method calls a Retrofit proxy from ServerClient and
 * flatMaps the result through ServerResultFunc to the payload type.
 */
package com.elnotro.android.pei.data.net;

import com.google.gson.Gson;
import com.elnotro.android.pei.data.net.base.ServerClient;
import com.elnotro.android.pei.data.net.base.ServerResultFunc;
import com.elnotro.android.pei.model.RepairTarget;
import com.elnotro.android.pei.model.RepairType;
import com.elnotro.android.pei.model.ServerResult;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.POST;

import rx.Observable;

@Singleton
public class RepairInfoApi {
    private RepairInfoInterface repairService = ServerClient.getInstance().create(RepairInfoInterface.class);

    @Inject
    public RepairInfoApi() {
    }

    /**
     * No token is passed: the /app/open endpoints for types and targets are called without the
     * X-Auth-Token header.
     */
    public Observable<List<RepairType>> getRepairTypes2() {
        return repairService.getRepairTypes().flatMap(new ServerResultFunc<List<RepairType>>());
    }

    public Observable<List<RepairTarget>> getRepairTargets2() {
        return repairService.getRepairTargets().flatMap(new ServerResultFunc<List<RepairTarget>>());
    }

    public Observable<Void> updateAssignInfo2(String token, String licenseNo, String companyPhone, Integer areaId, String idPic, String licensePic, String codePic, String latitude, String longitude, Integer repairType, Integer repairTarget, String repairRemark, List<String> storePics, List<String> workPics) {
        // Each picture list is sent as a single JSON array string built by Gson:
        // ["s1.jpg","s2.jpg"] stays in that form, an empty list gives "[]", and a null list stays
        // null. The Integer parameters are boxed, so null can be passed for them too.
        return repairService.updateAssignInfo(token, licenseNo, companyPhone, areaId, idPic, licensePic, codePic, latitude, longitude, repairType, repairTarget, repairRemark, storePics != null ? new Gson().toJson(storePics) : null, workPics != null ? new Gson().toJson(workPics) : null).flatMap(new ServerResultFunc<Void>());

    }


    interface RepairInfoInterface {
        @GET("/app/open/repair_targets.htm")
        Observable<ServerResult<List<RepairTarget>>> getRepairTargets();


        @GET("/app/open/repair_types.htm")
        Observable<ServerResult<List<RepairType>>> getRepairTypes();

        /**
         * Form-encoded POST: the token is a header and the other thirteen values are body fields.
         * storePics and workPics arrive here already as JSON text, and latitude and longitude are
         * Strings sent exactly as given.
         */
        @FormUrlEncoded
        @POST("/app/buyer/update_assign_info.htm")

        Observable<ServerResult<Void>> updateAssignInfo(@Header("X-Auth-Token") String token, @Field("licenseNo") String licenseNo,
                                                        @Field("companyPhone") String companyPhone, @Field("areaId") Integer areaId,
                                                        @Field("idPic") String idPic, @Field("licensePic") String licensePic,
                                                        @Field("codePic") String codePic, @Field("latitude") String latitude,
                                                        @Field("longitude") String longitude, @Field("repairType") Integer repairType,
                                                        @Field("repairTarget") Integer repairTarget,
                                                        @Field("repairRemark") String repairRemark, @Field("storePics") String storePics, @Field("workPics") String workPics);
    }
}
