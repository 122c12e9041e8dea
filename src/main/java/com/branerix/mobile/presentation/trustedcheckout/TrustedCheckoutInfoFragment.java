/*
 * Displays the trusted checkout information page in a WebView. The view is inflated and the
 * WebView configured in onCreateView, and the header builder is wired in onViewCreated and
 * onActivityCreated. Once the builder calls onReadyToLoadPage, the page is loaded with those
 * headers at a URL built from the current language. While the view exists the fragment also
 * restyles its container, and onDestroyView undoes that and destroys the WebView.
 */
package com.branerix.mobile.presentation.trustedcheckout;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.branerix.mobile.R;
import com.branerix.mobile.presentation.WebViewHeaderBuilder;
import com.branerix.mobile.presentation.base.ErrorDialogPresenter;
import com.branerix.mobile.presentation.base.TabletFragmentPosition;
import com.branerix.mobile.presentation.base.TrustedCheckoutFragment;
import com.branerix.mobile.service.ServiceFactory;
import com.branerix.mobile.util.ApplicationURI;
import com.branerix.mobile.util.Logger;
import com.branerix.mobile.util.LoggerFactory;

import java.text.MessageFormat;
import java.util.HashMap;

public class TrustedCheckoutInfoFragment extends TrustedCheckoutFragment implements WebViewHeaderBuilder.Delegate {

    private static final Logger LOGGER = LoggerFactory.getInstance(TrustedCheckoutInfoFragment.class);

    /**
     * The {0} placeholder is filled with a two-letter language code by getInfoUrlForDeviceLocale.
     */
    public static final String TC_INFO_URL_FORMAT = "https://www.marketplace.example/{0}/info/checkout.htm?viewMobile";

    private final WebViewHeaderBuilder webViewHeaderBuilder = new WebViewHeaderBuilder();
    private WebView infoWebView;
    /**
     * The container passed to onCreateView. It is kept so its background and padding can be
     * restored when the view is destroyed.
     */
    private View parent;
    /**
     * Must be set through setFromMyChrono before the view is created, because modifyParent and
     * onStart read it.
     */
    private boolean isFromMyChrono;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container must be non-null, because modifyParent and restoreParent use it directly.
        this.parent = container;
        View result = inflater.inflate(R.layout.trusted_checkout_info_fragment, container, false);
        infoWebView = (WebView) result.findViewById(R.id.trusted_checkout_info_webview);
        setUpInfoWebView();
        modifyParent();
        return result;
    }

    @Override
    public void onStart() {
        super.onStart();
        trackScreen(isFromMyChrono ? R.string.tc_info_mychrono_screen_name : R.string.tc_info_screen_name);
    }


    private void modifyParent() {
        parent.setBackgroundColor(getResources().getColor(R.color.white));
        // Padding is set on the left, top and right only, and only for the MyChrono entry on
        // tablets.
        if(isFromMyChrono && isTablet) {
            int tcOverlayPadding = (int) getResources().getDimension(R.dimen.tc_overlay_padding);
            parent.setPadding(tcOverlayPadding, tcOverlayPadding, tcOverlayPadding, 0);
        }
    }

    private void restoreParent() {
        parent.setBackgroundColor(getResources().getColor(R.color.trusted_checkout_gray));
        // Padding is zeroed whenever the fragment came from MyChrono, on tablets and phones alike,
        // which replaces whatever padding the container had.
        if(isFromMyChrono) {
            parent.setPadding(0, 0, 0, 0);
        }
    }


    private void setUpInfoWebView() {
        infoWebView.getSettings().setJavaScriptEnabled(true);
        infoWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        infoWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        infoWebView.setVerticalScrollBarEnabled(false);
        infoWebView.setHorizontalScrollBarEnabled(false);
        infoWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links that parse as an ApplicationURI are opened inside the app, and the WebView
                // is stopped from loading them. Any other link loads in the WebView.
                ApplicationURI localURI = ApplicationURI.fromURI(url);
                boolean shouldOverrideUrlLoading = false;
                if (localURI != null) {
                    localURI.takeToApp(getActivity());
                    shouldOverrideUrlLoading = true;
                }
                return shouldOverrideUrlLoading;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Any load error, whatever its code, shows the no-internet dialog.
                ErrorDialogPresenter errorDialogPresenter = new ErrorDialogPresenter();
                errorDialogPresenter.presentNoInternetDialog(getActivity(), null);
            }
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        webViewHeaderBuilder.onViewCreated(view, this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The header builder received this fragment as its delegate in onViewCreated and receives
        // the WebView here. onReadyToLoadPage is the delegate callback that starts the load.
        webViewHeaderBuilder.onActivityCreated(isTablet, getActivity(), infoWebView);
    }

    private void loadTrustedCheckoutInfo(HashMap<String, String> headersForWebView) {
        // header values are left out of the log since they may carry session data
        LOGGER.d("loadTrustedCheckoutInfo");
        infoWebView.loadUrl(getInfoUrlForDeviceLocale(), headersForWebView);
    }

    @NonNull
    private String getInfoUrlForDeviceLocale() {
        // Requires a locale string of at least two characters. For example, a locale of "de_DE"
        // gives "de", which becomes the first path segment of the URL.
        String mobileFormattedLocale = ServiceFactory.getInstance().getLocaleManager().getCurrentLanguage().getLocale().substring(0, 2);
        return MessageFormat.format(TC_INFO_URL_FORMAT, mobileFormattedLocale);
    }

    @Override
    public void onDestroyView() {
        // The container is restored before the WebView is destroyed and before the base class
        // tears the view down.
        restoreParent();
        tearDownInfoWebView();
        super.onDestroyView();
    }

    private void tearDownInfoWebView() {
        infoWebView.destroy();
    }

    @Override
    protected int getTrackingCategory() {
        // Reports 0 as the tracking category, unlike the other trusted checkout screens.
        return 0;
    }

    @Override
    public String getTrackingAction() {
        return getString(R.string.tc_info_tracking_action);
    }

    @Nullable
    @Override
    public String getTitle() {
        return getResources().getString(R.string.trusted_checkout);
    }

    @NonNull
    @Override
    protected TabletFragmentPosition getTabletFragmentPosition() {
        return TabletFragmentPosition.RIGHT;
    }

    public void setFromMyChrono(boolean fromMyChrono) {
        isFromMyChrono = fromMyChrono;
    }

    @Override
    public void onReadyToLoadPage(HashMap<String, String> requestHeaders) {
        loadTrustedCheckoutInfo(requestHeaders);
    }
}
