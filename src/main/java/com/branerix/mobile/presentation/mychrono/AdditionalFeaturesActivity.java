/*
 * Opens a web page inside a WebView and logs the user in by POSTing the stored email and password
 * as a form body to a login URL built for the current language. onCreate builds the URL through
 * getAdditionalFeaturesUrl and the body through getAdditionalFeaturesPostData. Both read from
 * services obtained through ServiceFactory.
 */
package com.branerix.mobile.presentation.mychrono;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.branerix.mobile.R;
import com.branerix.mobile.service.ServiceFactory;
import com.branerix.mobile.service.UserService;
import com.branerix.mobile.util.Logger;
import com.branerix.mobile.util.LoggerFactory;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class AdditionalFeaturesActivity extends Activity {

    private static final Logger LOGGER = LoggerFactory.getInstance(AdditionalFeaturesActivity.class);

    /**
     * The single %s receives the two-letter language code from getAdditionalFeaturesUrl.
     */
    private static final String ADDITIONAL_FEATURES_URL = "https://www.watchmarket.example/%s/user/login.htm?login&continueTo=/user/index.htm&hideAppHint=1";
    private static final String ADDITIONAL_FEATURES_POST_DATA = "email=%s&password=%s";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LOGGER.d("onCreate()");

        setContentView(R.layout.addition_features_activity_layout);
        WebView webView = (WebView) findViewById(R.id.additional_features_web_view);
        webView.getSettings().setJavaScriptEnabled(true); // enable javascript

        // Loads the page zoomed out to fit its width, using the viewport the page declares, and
        // asks for on-screen zoom controls.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setDisplayZoomControls(true);



        webView.postUrl(getAdditionalFeaturesUrl(), getAdditionalFeaturesPostData());
        // Set WebViewClient for loading url in activity
        webView.setWebViewClient(new WebViewClient());
    }

    private String getAdditionalFeaturesUrl() {
        LOGGER.d("getAdditionalFeaturesUrl()");
        // Takes the first two characters of the locale string, so "de_DE" gives "de"; a string
        // shorter than two characters makes substring throw StringIndexOutOfBoundsException.
        String language = ServiceFactory.getInstance().getLocaleManager().getCurrentLanguage().getLocale().substring(0, 2);
        return String.format(ADDITIONAL_FEATURES_URL, language);
    }

    // The credentials go in the POST body, not in the query string.
    private byte[] getAdditionalFeaturesPostData() {
        UserService userService = ServiceFactory.getInstance().getUserService();
        String email = userService.getEmail();
        String password = userService.getPassword();
        // Encoding keeps characters such as & or = inside a password from splitting the form
        // fields; the formatted string is turned into bytes with the platform default charset.
        return String.format(ADDITIONAL_FEATURES_POST_DATA, encode(email), encode(password)).getBytes();
    }

    // form values must be URL-encoded
    private static String encode(String value) {
        if (value == null) {
            return null;
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this fallback to the raw
            // value is not expected to run.
            return value;
        }
    }

}
