package application;

import app.util3.AppConfig;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.api.ServerApi;
import app.db.AppDatabase;
import app.call2.AppState;
import app.util3.ApiRequestManager;
import app.util3.CrashHandler;
import app.util3.AppStateManager;
import app.util3.PopupDialogs;
import app.di.DaggerAppInjectorComponent;
import app.scheduler.AppSchedulerProvider;

import com.google.gson.Gson;
import com.opensource.svgaplayer.SVGAParser;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import giis.AdjustTracker;
import giis.AnalyticsEvents;
import tunp.MainView;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

/**
 * The app's Application: builds the Dagger graph and injects itself, starts the crash handler and the
 * Sensors and Adjust tracking, tracks the activity on top and
 * the app's going to the background and back (AppStateManager), and hands its callers the shared
 * objects they ask for.
 */
public class MainApplication extends DaggerApplication {
    /**
     * Names a server base URL (e.g. http://127.0.0.1:8080/) that the app's own host switch takes at
     * start instead of the built-in hosts.
     */
    public static final String SERVER_HOST_PROPERTY = "vidmeet.server";

    public static MainApplication instance;

    /** The activity on top, or null when none is resumed or started. */
    public Activity topActivity;

    /** Set by the start page and the install config; read where the main UI is hidden. */
    public boolean isDebugBuild;

    public boolean isMainProcess = true;

    private final List<Activity> activities = new ArrayList<>();
    /** Activities started and not yet stopped: 0 means the app is in the background. */
    private int startedActivities;
    private boolean inBackground;
    private final Gson gson = new Gson();
    private final AppSchedulerProvider schedulerProvider = new AppSchedulerProvider();
    private final ApiRequestManager retrofitKit = new ApiRequestManager();
    private SVGAParser svgaParser;

    @Inject
    ServerApi dataManager;

    @Inject
    AppDatabase database;

    public static MainApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
        // the folder of compressed photos (ImageLoader.compressImageFile) and crash logs
        AppConfig.ccatDirPath = getCacheDir().getAbsolutePath() + "/";
        CrashHandler.getInstance().init(this);
        AnalyticsEvents.initSensorsData();
        AdjustTracker.initialize(this);
        String host = System.getProperty(SERVER_HOST_PROPERTY);
        if (host != null && !host.isEmpty()) {
            dataManager.setHost(host);
        }
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                activities.add(activity);
                topActivity = activity;
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                topActivity = activity;
                if (startedActivities++ == 0 && inBackground) {
                    inBackground = false;
                    AppStateManager.handleForeground();
                }
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                topActivity = activity;
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                if (--startedActivities == 0) {
                    inBackground = true;
                    AppStateManager.handleBackground();
                }
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                activities.remove(activity);
                if (topActivity == activity) {
                    topActivity = activities.isEmpty() ? null : activities.get(activities.size() - 1);
                }
            }
        });
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        return DaggerAppInjectorComponent.builder().application(this).build();
    }

    private final app.util3.StatsApi statsApi = new app.util3.StatsApi();

    public app.util3.StatsApi getStatsApi() {
        return statsApi;
    }

    public Gson getGson() {
        return gson;
    }

    public Activity getTopActivity() {
        return topActivity;
    }

    public ServerApi getDataManager() {
        return dataManager;
    }

    /** The app's Room database; app.translate.TranslateService keeps its cache there. */
    public AppDatabase getDatabase() {
        return database;
    }

    public ApiRequestManager getRetrofitKit() {
        return retrofitKit;
    }

    public AppSchedulerProvider getSchedulerProvider() {
        return schedulerProvider;
    }

    /** The parser that ImageLoader decodes every SVGA animation with (made on first use). */
    public SVGAParser getSvgaParser() {
        if (svgaParser == null) {
            svgaParser = new SVGAParser(this);
        }
        return svgaParser;
    }

    /**
     * Shows the session-ended popup (the one screens show on session end) on the activity on top;
     * ResponseStatus asks for it when the server answers 4004 (stale session).
     */
    public void showPendingDialog() {
        Activity activity = topActivity;
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(() -> PopupDialogs.showLogoutPopup(activity));
        }
    }

    /**
     * Refreshes the IM unread total and, when the home screen is on top, its conversation tab
     * badge (HomeActivity asks for it on a tab tap).
     */
    public void updateBadgeCount() {
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new V2TIMValueCallback<Long>() {
            @Override
            public void onSuccess(Long count) {
                AppState.getInstance().setUnreadCount(count.intValue());
                if (topActivity instanceof MainView) {
                    ((MainView) topActivity).setTabIndex(count.intValue());
                }
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    /** Finishes every open activity but the one on top. */
    public void finishOtherActivities() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity != topActivity) {
                activity.finish();
            }
        }
    }
}
