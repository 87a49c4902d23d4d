// Stand-in for the Braze (Appboy) SDK's logger (see com/appboy/Appboy.java): writes to android.util.Log.
package com.appboy.support;

import android.util.Log;

public class AppboyLogger {
    public static int d(String tag, String msg) { return Log.d(tag, msg); }
    public static int w(String tag, String msg) { return Log.w(tag, msg); }
}
