/*
 * Builds the app's dependency component at startup, sets up startup helpers and registers for
 * push, and tells BaseApplication which classes and role to use. The component field stays null
 * until onCreate runs. Both getUserComponent and getApplicationComponent return that same field.
 */
package com.elnotro.android.pei.seller;

import app.startup.init.AppInitializer;

import android.os.Build;

import com.easemob.util.EMLog;
import com.huawei.android.pushagent.api.PushManager;
import com.elnotro.android.pei.BaseApplication;
import com.elnotro.android.pei.seller.di.component.ApplicationComponent;
import com.elnotro.android.pei.seller.di.component.DaggerApplicationComponent;
import com.elnotro.android.pei.seller.di.module.ApplicationModule;
import com.elnotro.android.pei.seller.ui.chat.ChatActivity;
import com.elnotro.android.pei.seller.ui.main.LoginActivity;
import com.xiaomi.mipush.sdk.MiPushClient;

public class MainApplication extends BaseApplication {
  /**
   * Built by initComponent inside onCreate; both component getters return null if called before
   * then.
   */
  private ApplicationComponent component;

  private void initComponent() {
    component = DaggerApplicationComponent.builder()
        .applicationModule(new ApplicationModule(this))
        .build();
  }

  @Override public Object getUserComponent() {
    return component;
  }

  @Override public Class getChatActivityClass() {
    return ChatActivity.class;
  }

  @Override public Class getHomeActivityClass() {
    return LoginActivity.class;
  }

  @Override public Class getPushServiceClass() {
    return null;
  }

  @Override public int getUserRole() {
    // A fixed literal handed to BaseApplication's callers; it is not computed.
    return 2;
  }

  public ApplicationComponent getApplicationComponent() {
    return component;
  }

  @Override public void onCreate() {
    super.onCreate();
    // Runs right after super.onCreate and before AppInitializer.init, so any component lookup made
    // during that call finds it already built.
    initComponent();

    AppInitializer.init(this);

    //华为机型使用华为推送
    if(Build.MODEL.startsWith("CHE")){
      // Taken only when Build.MODEL starts with "CHE"; every other model goes to MiPushClient
      // registration, so a device uses exactly one of the two.
      PushManager.requestToken(getApplicationContext());
    }else{
      //注册小米推送
      MiPushClient.registerPush(this, "MI_PUSH_APP_ID", "MI_PUSH_APP_KEY");
    }
    EMLog.i("MainApplication++++++","register");
  }
}
