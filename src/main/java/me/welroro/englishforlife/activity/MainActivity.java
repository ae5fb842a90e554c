/*
 * Hosts five learning sections behind a bottom navigation bar, swapping one fragment at a time
 * into a single container as each tab is picked, and offers toolbar menu links to a policy page,
 * the store listing and a download page. On creation it also asks Firebase Remote Config for a
 * published version code and, when that number is larger than the installed one, shows an update
 * dialog. getVersionCode supplies the installed value both as the config default and for the
 * comparison.
 */
package me.welroro.englishforlife.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.HashMap;

import me.welroro.englishforlife.R;
import me.welroro.englishforlife.frag.ConversationFragment;
import me.welroro.englishforlife.frag.GrammarFragment;
import me.welroro.englishforlife.frag.IdiomFragment;
import me.welroro.englishforlife.frag.PatternFragment;
import me.welroro.englishforlife.frag.PhraseFragment;

public class MainActivity extends AppCompatActivity implements BottomNavigationView.OnNavigationItemSelectedListener {
    BottomNavigationView bottomNavigationView;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * Fragments are created once with the activity and reused, so returning to a tab shows the
     * same instance rather than a new one.
     */
    PatternFragment patternFragment = new PatternFragment();
    GrammarFragment grammarFragment = new GrammarFragment();
    ConversationFragment conversationFragment = new ConversationFragment();
    PhraseFragment phraseFragment = new PhraseFragment();
    IdiomFragment idiomFragment = new IdiomFragment();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The default holds the installed version code as a string, so if the server publishes
        // nothing for the key, getString returns this value and the check below compares equal
        // numbers. For example, installed 30 with no remote value gives "30", and 30 > 30 is
        // false; a remote "31" opens the dialog.
        HashMap<String, Object> remoteConfigKey = new HashMap<>();
        // Firebase is initialized before getInstance, which needs a default app to exist.
        FirebaseApp.initializeApp(this);
        remoteConfigKey.put("version_code_eng4mm", String.valueOf(getVersionCode()));
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // With a 10-second minimum fetch interval, any cached config older than 10 seconds is
        // fetched again, so nearly every launch contacts the server.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(10).build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        mFirebaseRemoteConfig.setDefaultsAsync(remoteConfigKey);
        // Offer an update when the remotely published version code is newer than the installed one
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(this, task -> {
                    if (task.isSuccessful()) {
                        String versionCode = mFirebaseRemoteConfig.getString("version_code_eng4mm");
                        if (Integer.parseInt(versionCode)>getVersionCode()){
                            upDateApp("me.welroro.englishforlife" ,versionCode);
                        }
                    }
                });
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        bottomNavigationView = findViewById(R.id.bottomNavigationView);
        // The listener must be registered before the pattern item is selected, because that
        // selection calls onNavigationItemSelected to place the first fragment.
        bottomNavigationView.setOnNavigationItemSelectedListener(this);

        bottomNavigationView.setSelectedItemId(R.id.pattern);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the inflated menu show.
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.privacy:
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://policy-host.example/p/privacy-policy.html")));
                return true;
            case R.id.rate:
                Intent rate = new Intent(Intent.ACTION_VIEW);
                rate.setData(Uri.parse("https://play.google.com/store/apps/details?id=me.welroro.englishforlife"));
                // setPackage limits the intent to the Play Store app instead of letting a browser
                // take the link.
                rate.setPackage( "com.android.vending" );
                startActivity(rate);
                return true;
            case R.id.download:
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://downloads-host.example/p/blog-page_7.html")));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Each case replaces whatever sits in flFragment; returning true marks the tab as
        // selected, while the false at the end leaves unknown items unselected.
        switch (item.getItemId()) {
            case R.id.pattern:
                getSupportFragmentManager().beginTransaction().replace(R.id.flFragment, patternFragment).commit();
                return true;
            case R.id.grammar:
                getSupportFragmentManager().beginTransaction().replace(R.id.flFragment, grammarFragment).commit();
                return true;
            case R.id.phrases:
                getSupportFragmentManager().beginTransaction().replace(R.id.flFragment, conversationFragment).commit();
                return true;
            case R.id.conversation:
                getSupportFragmentManager().beginTransaction().replace(R.id.flFragment, phraseFragment).commit();
                return true;
            case R.id.idiom:
                getSupportFragmentManager().beginTransaction().replace(R.id.flFragment, idiomFragment).commit();
                return true;
        }
        return false;
    }
    public void upDateApp(String p_name, String v_code){
        // The dialog cannot be dismissed by back or outside taps, so the user must choose. YES
        // opens the store listing without a fixed package, so any app handling the link may open
        // it. NO only shows a toast, and the dialog can appear again on a later launch while the
        // versions still differ.
        new AlertDialog.Builder(MainActivity.this)
                .setTitle("Update NOW!")
                .setIcon(R.mipmap.ic_launcher_new_round)
                .setCancelable(false)
                .setMessage("Newer Version Available!")
                .setPositiveButton("YES!", (dialog, which) -> {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse("https://play.google.com/store/apps/details?id=me.welroro.englishforlife"));
                    startActivity(i);
                })
                .setNegativeButton("NO!", (dialog, which) -> {
                    Toast.makeText(getApplicationContext(), "Please, update soon.", Toast.LENGTH_SHORT).show();
                }).show();
    }
    public int getVersionCode(){
        // Reads versionCode from this app's package info; if the lookup throws, it logs the
        // message and returns 25 instead.
        PackageInfo pInfo = null;
        try {
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Log.i("mylog","NameNotFoundExcepton"+e.getMessage());
        }
        int versionCode = 25;
        if (pInfo != null) {
            versionCode = pInfo.versionCode;
        }
        return versionCode;
    }


}
