/*
 * Base application that, on startup, stores itself as the process-wide instance, sets the log
 * level, starts the chat helper and the image loader, and subscribes to ChatMarker events from the
 * event bus. Subclasses supply the user component, the user role and the activity and service
 * classes. Each ChatMarker event reaches handleLogout through LogoutAction: the repository is
 * fetched from the user component by reflection, its logout2 runs in the background, and the buyer
 * or seller login screen is opened. A static block sends errors reported to RxJava's plugin error
 * handler to printStackTrace.
 */
package com.elnotro.android.pei;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.multidex.MultiDexApplication;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.elnotro.android.pei.chat.ChatHelper;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.payload.ChatMarker;
import com.elnotro.android.pei.usecase.ErrorHandlingSubscriber;
import com.elnotro.android.pei.util.FileUtils;
import com.elnotro.android.pei.util.LoggerConfig;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.List;

import rx.Observable;
import rx.plugins.RxJavaErrorHandler;
import rx.plugins.RxJavaPlugins;
import rx.schedulers.Schedulers;

public abstract class BaseApplication extends MultiDexApplication {

    static {
        // Runs once when the class loads, before onCreate, so the handler is registered before any
        // instance code runs.
        RxJavaPlugins.getInstance().registerErrorHandler(new RxJavaErrorHandler(){

            @Override
            public void handleError(Throwable e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Assigned in onCreate; getInstance returns null before that.
     */
    private static BaseApplication instance;

    Observable<ChatMarker> logoutEvents;

    /**
     * @return user component
     */
    public abstract Object getUserComponent();

    /**
    * @return user role, 1 means buyer, otherwise seller
    */
    public abstract int getUserRole();

    /**
     * @return activity class passed to the chat helper
     */
    public abstract Class getChatActivityClass();

    public abstract Class getPushServiceClass();

    public abstract Class getHomeActivityClass();


    /**
     * The marker is not read; every ChatMarker event leads to the same logout.
     */
    final void handleLogout(ChatMarker marker) {
        Object userComponent = getUserComponent();
        try {
            // getDeclaredMethod finds only methods declared on the component's runtime class, not
            // inherited ones; if none is found, the catch branch runs.
            Method repositoryMethod = userComponent.getClass().getDeclaredMethod("userCommonRepository");
            UserRepository invoke = (UserRepository) repositoryMethod.invoke(userComponent);
            // Runs on the io scheduler and is not awaited, so the login screen can open before the
            // logout finishes.
            invoke.logout2().subscribeOn(Schedulers.io()).subscribe(new ErrorHandlingSubscriber());
            // When the app is not in the foreground, only the repository logout happens on this
            // path.
            if (isAppForeground()) {
                Intent intent = new Intent();
                // Role 1 opens the buyer login screen; any other value, for example 2, opens the
                // seller one.
                if (getInstance().getUserRole() == 1) {
                    intent.setComponent(new ComponentName("com.elnotro.android.pei.buyer",
                            "com.elnotro.android.pei.buyer.ui.main.LoginActivity"));
                } else {
                    intent.setComponent(new ComponentName("com.elnotro.android.pei.seller",
                            "com.elnotro.android.pei.seller.ui.main.LoginActivity"));
                }
                intent.putExtra("extra_be_logout", true);
                // NEW_TASK is required because the activity is started from the application
                // context rather than from an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }

        } catch (Exception e) {
            // Reached on reflection failures, a failed cast or a null component; the login screen
            // opens without the foreground check and without calling logout2.
            e.printStackTrace();
            Intent intent = new Intent();
            if (getInstance().getUserRole() == 1) {
                intent.setComponent(new ComponentName("com.elnotro.android.pei.buyer",
                        "com.elnotro.android.pei.buyer.ui.main.LoginActivity"));
            } else {
                intent.setComponent(new ComponentName("com.elnotro.android.pei.seller",
                        "com.elnotro.android.pei.seller.ui.main.LoginActivity"));
            }
            intent.putExtra("extra_be_logout", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first, so the setup steps below and the logout path can reach this instance
        // through getInstance.
        instance = this;
        LoggerConfig.setLevel(1);
        ChatHelper.getInstance().init(this, getChatActivityClass());
        initImageLoader();
        // The subscription is never disposed, so it lasts as long as the process.
        logoutEvents = EventBus.getInstance().observeClass(ChatMarker.class);
        logoutEvents.subscribe(LogoutAction.of(this));
    }

    private void initImageLoader() {
        DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();

        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this)
                .defaultDisplayImageOptions(defaultOptions)
                .diskCacheSize(80 * 1024 * 1024)
                .memoryCache(new LruMemoryCache(40 * 1024 * 1024))
                .diskCache(createDiskCache())
                .build();

        ImageLoader.getInstance().init(config);
    }

    /**
     * Builds an LRU disk cache in the image directory, with file names derived from hash codes of
     * image URIs.
     */
    private DiskCache createDiskCache() {
        try {
            return new LruDiskCache(new File(FileUtils.getImageDir(this)),
                    new HashCodeFileNameGenerator(), 80 * 1024 * 1024);
        } catch (IOException e) {
            e.printStackTrace();
            // null lets the builder create its default cache limited by diskCacheSize
            return null;
        }
    }

    /**
     * Returns true only if a running process named exactly like the package has
     * IMPORTANCE_FOREGROUND; processes with other names do not count, and a null process list
     * gives false.
     */
    public boolean isAppForeground() {
        ActivityManager activityManager = (ActivityManager) getApplicationContext()
                .getSystemService(Context.ACTIVITY_SERVICE);

        String packageName = getApplicationContext().getPackageName();

        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
                .getRunningAppProcesses();

        if (appProcesses == null)
            return false;

        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {

            if (appProcess.processName.equals(packageName)
                    && appProcess.importance ==
                    ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

}
