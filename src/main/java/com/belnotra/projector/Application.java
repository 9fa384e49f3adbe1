/*
 * Sets up process-wide services once when the app process starts: crash reporting through Fabric,
 * the VK SDK and its token tracker, and the MyTracker analytics tracker. Server addresses and
 * logging then depend on the build type.
 */
package com.belnotra.projector;

import com.belnotra.projector.network.socket.QueryDispatcher;
import com.belnotra.projector.util.ApiPrefs;

import com.crashlytics.android.Crashlytics;
import com.orhanobut.logger.LogLevel;
import com.orhanobut.logger.Logger;
import com.vk.sdk.VKAccessTokenTracker;
import com.vk.sdk.VKSdk;
import io.fabric.sdk.android.Fabric;
import ru.mail.android.mytracker.MRMyTracker;

public class Application extends android.app.Application {
    VKAccessTokenTracker sdkListener = new SdkListener(this);

    @Override
    public void onCreate() {
        super.onCreate();

        Fabric.with(this, new Crashlytics());

        sdkListener.startTracking();
        VKSdk.initialize(this);

        MRMyTracker.createTracker("YOUR_MYTRACKER_APP_ID", this);
        MRMyTracker.initTracker();
        MRMyTracker.setDebugMode(true);


        // Only in a debug build whose stored API key is dev, in any letter case, are all three
        // QueryDispatcher URLs replaced before apply() runs. BuildConfig sets BUILD_TYPE to
        // release, so the else branch runs.
        if (BuildConfig.BUILD_TYPE.equalsIgnoreCase("debug")) {
            if (ApiPrefs.getApiKey(this).equalsIgnoreCase("dev")) {
                QueryDispatcher.websocketUrl = "wss://app-server.example/dev/edge";
                QueryDispatcher.streamPreviewUrl = "https://app-server.example/dev/upload/streamPreview/";
                QueryDispatcher.snapshotUrl = "https://app-server.example/dev/upload/snapshot/";
                QueryDispatcher.apply();
            }
        } else {
            // In any build type other than debug, the Logger level becomes NONE and log output is
            // turned off.
            Logger.init().logLevel(LogLevel.NONE);
        }
    }

}
