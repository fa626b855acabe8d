/*
 * Serves app-wide reference data: most methods forward straight to the injected network api, while
 * config and version info are also cached as JSON in a private preferences file. fetchConfig and
 * the first observable of getInitObservables save each emitted value as a side effect. loadConfig
 * and loadVersion read those values back and return null when nothing was stored. The same
 * preferences file also holds a one-shot logout flag for each user.
 */
package com.elnotro.android.pei.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.elnotro.android.pei.data.net.AppCommonApi;
import com.elnotro.android.pei.model.Area;
import com.elnotro.android.pei.model.Config;
import com.elnotro.android.pei.model.Scope;
import com.elnotro.android.pei.model.StoreType;
import com.elnotro.android.pei.model.VersionInfo;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class AppInfoRepository {
    AppCommonApi api;
    protected Context context;
    SharedPreferences preferences;

    @Inject
    public AppInfoRepository(Context context, AppCommonApi api) {
        this.api = api;
        this.context = context;
        // This one private file holds the cached config, the cached version and every per-user
        // logout flag.
        this.preferences = context.getSharedPreferences("sp_common_info", Context.MODE_PRIVATE);
    }

    /**
     * A null config is ignored, so it never overwrites the previously cached one; apply() writes
     * asynchronously.
     */
    void saveConfig(Config config) {
        if (config != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("key_app_config", new Gson().toJson(config));
            editor.apply();
        }
    }

    void saveVersion(VersionInfo verionInfo) {
        if (verionInfo != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("key_app_version", new Gson().toJson(verionInfo));
            editor.apply();
        }
    }

    private VersionInfo loadVersion() {
        String versionInfo = preferences.getString("key_app_version", null);
        // Returns null until a version has been saved; otherwise it returns the stored JSON parsed
        // back with Gson.
        return versionInfo != null ? new Gson().fromJson(versionInfo, VersionInfo.class) : null;
    }

    public Observable<List<StoreType>> getStoreTypes() {
        return api.getStoreTypes();
    }

    public Observable<String> fetchStringValue(int appId, String phoneId, String value, int type) {
        // Forwards all four arguments unchanged to api.sendVerifyCode.
        return api.sendVerifyCode(appId, phoneId, value, type);
    }

    public Observable<List<Area>> getAreas(Long areaId) {
        return api.getAreas(areaId);
    }

    public Observable<Void> submitInfo(String phoneId, String value, String token, String password) {
        // Forwards to api.resetPassword with the arguments in the same order.
        return api.resetPassword(phoneId, value, token, password);
    }

    public boolean consumeLogOutFlag(String username) {
        // The key is per username and defaults to true: the first call for a user returns true and
        // stores false, and every later call returns false. Example: "a" gives true and then
        // false, while "b" still gives true once.
        boolean logFlag = preferences.getBoolean("key_need_log_out_" + username, true);
        if (logFlag) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("key_need_log_out_" + username, false);
            editor.apply();
        }
        return logFlag;
    }

    public Observable<List<Scope>> getScopes(Long storeTypeId) {
        return api.getScopes(storeTypeId);
    }

    public Observable[] getInitObservables() {
        // The first entry fetches the version over the network and caches it. The second wraps the
        // version cached when this method runs, which is null on a first start and is read before
        // any network result is saved.
        return new Observable[]{
                api.getVersionInfo().doOnNext(versionInfo -> saveVersion(versionInfo)),
                Observable.just(loadVersion())
        };
    }

    public Observable<Config> fetchConfig() {
        // Each emitted config is saved, so loadConfig returns it on later calls and after a
        // restart.
        return api.getConfig().doOnNext(config -> saveConfig(config));
    }

    public Config loadConfig() {
        String configString = preferences.getString("key_app_config", null);
        return configString != null ? new Gson().fromJson(configString, Config.class) : null;
    }
}
