// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config). The served library needs
// play-services-basement 18, which clashes with basement 8.4.0 that the older app's Google Analytics
// 8.4.0 needs, so it cannot sit on the same class path. The project's code only obtains the instance.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }
}
