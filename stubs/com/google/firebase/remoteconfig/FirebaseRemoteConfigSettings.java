/* Stand-in for Firebase Remote Config (not served by any registry here): a small working replacement that reads the published parameters from a local file. */
package com.google.firebase.remoteconfig;

/** The stand-in reads its file on every fetch, so no setting changes what it does. */
public class FirebaseRemoteConfigSettings {
    public static class Builder {
        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
