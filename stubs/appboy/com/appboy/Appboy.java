// Stand-in for the Braze (Appboy) Android SDK, which this build can't use: a plain local replacement with only
// the members the app calls. It keeps the current user, the logged custom events and the push token in memory
// and sends nothing anywhere.
package com.appboy;

import android.content.Context;

import com.appboy.models.outgoing.AppboyProperties;

import java.util.ArrayList;
import java.util.List;

public class Appboy {
    private static Appboy instance;

    private AppboyUser currentUser;
    private String pushToken;
    public final List<String> loggedEvents = new ArrayList<>();

    public static synchronized Appboy getInstance(Context context) {
        if (instance == null) {
            instance = new Appboy();
        }
        return instance;
    }

    public AppboyUser getCurrentUser() {
        return currentUser;
    }

    public void changeUser(String userId) {
        if (currentUser == null || !userId.equals(currentUser.getUserId())) {
            currentUser = new AppboyUser(userId);
        }
    }

    public void logCustomEvent(String name, AppboyProperties properties) {
        loggedEvents.add(name);
    }

    public void registerAppboyPushMessages(String token) {
        pushToken = token;
    }

    public String getPushToken() {
        return pushToken;
    }

    public void requestImmediateDataFlush() {
    }
}
