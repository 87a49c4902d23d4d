// Stand-in for the Braze (Appboy) SDK's activity lifecycle listener (see Appboy.java). The real one opens and
// closes SDK sessions and shows in-app messages; there is no SDK session here, so it does nothing.
package com.appboy;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Set;

public class AppboyLifecycleCallbackListener implements Application.ActivityLifecycleCallbacks {

    public AppboyLifecycleCallbackListener(boolean sessionHandlingEnabled, boolean registerInAppMessageManager,
                                           Set<Class<?>> inAppMessagingBlocklist, Set<Class<?>> sessionHandlingBlocklist) {
    }

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
    @Override public void onActivityStarted(Activity activity) { }
    @Override public void onActivityResumed(Activity activity) { }
    @Override public void onActivityPaused(Activity activity) { }
    @Override public void onActivityStopped(Activity activity) { }
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
    @Override public void onActivityDestroyed(Activity activity) { }
}
