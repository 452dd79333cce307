// Stand-in for Firebase Messaging's FirebaseMessaging (holds the Firebase app instance).
package com.google.firebase.messaging;

import app.platform.AppInstance;

public class FirebaseMessaging {
    public AppInstance a;
}
