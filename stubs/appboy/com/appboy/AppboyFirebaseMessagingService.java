// Stand-in for the Braze (Appboy) SDK's Firebase messaging service (see Appboy.java). A message belongs to
// Braze when its data carries Braze's marker key "_ab" = "true"; such a message is taken as handled here
// (no notification is shown: there is no SDK to show it).
package com.appboy;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class AppboyFirebaseMessagingService extends FirebaseMessagingService {

    public static boolean handleBrazeRemoteMessage(Context context, RemoteMessage remoteMessage) {
        return "true".equals(remoteMessage.getData().get("_ab"));
    }
}
