// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (firebase-config is not served).
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfig {
}
