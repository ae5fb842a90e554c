/*
 * Shows the privacy policy by inflating a layout that holds a WebView and loading a bundled HTML
 * asset into it each time the view is created. The PrivacyViewModel instance is obtained first;
 * nothing it holds is read here.
 */
package me.welroro.englishforlife.ui.privacy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import me.welroro.englishforlife.R;

public class PrivacyFragment extends Fragment {

    private PrivacyViewModel privacyViewModel;

    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        privacyViewModel =
                ViewModelProviders.of(this).get(PrivacyViewModel.class);
        View root = inflater.inflate(R.layout.activity_conver__webview, container, false);
        WebView webView = root.findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("file:///android_asset/Privacy Policy.htm");
        return root;
    }
}
