/* Stand-in for Firebase Remote Config (not served by any registry here): a small working replacement that reads the published parameters from a local file. */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * The published parameters are the Java properties file named by the system property
 * "remoteconfig.file"; fetchAndActivate fails when it is not set or cannot be read.
 */
public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> defaults = new HashMap<>();
    private Properties active = new Properties();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaultsMap) {
        defaults.clear();
        for (Map.Entry<String, Object> entry : defaultsMap.entrySet()) {
            defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return Tasks.forResult(null);
    }

    public Task<Boolean> fetchAndActivate() {
        String file = System.getProperty("remoteconfig.file");
        if (file == null) {
            return Tasks.forException(new IOException("remoteconfig.file is not set"));
        }
        Properties fetched = new Properties();
        try (Reader reader = Files.newBufferedReader(Paths.get(file))) {
            fetched.load(reader);
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        active = fetched;
        return Tasks.forResult(true);
    }

    /** The active value, else the default, else "". */
    public String getString(String key) {
        String value = active.getProperty(key, defaults.get(key));
        return value == null ? "" : value;
    }
}
