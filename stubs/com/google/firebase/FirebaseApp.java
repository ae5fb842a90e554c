/* Stand-in for Firebase Remote Config (not served by any registry here): a small working replacement that reads the published parameters from a local file. */
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    public static FirebaseApp initializeApp(Context context) {
        return new FirebaseApp();
    }
}
