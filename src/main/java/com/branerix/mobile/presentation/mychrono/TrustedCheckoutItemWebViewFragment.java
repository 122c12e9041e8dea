/*
 * Shows an item checkout page in a WebView that is part of a view stack, loading either a URL or
 * inline content described by WebViewData. The header builder calls onReadyToLoadPage with
 * headers; these become an interceptor on a cookie rest template, and only then does the page load
 * start. The same template fetches subresources in shouldInterceptRequest, and after the first
 * load, text or HTML responses are sent to the view stack instead of being rendered in place. Page
 * scripts talk back through the androidApp bridge, while NativeToJSBridge asks the page for its
 * title, hash, document and leave-page answer.
 */
package com.branerix.mobile.presentation.mychrono;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.MailTo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.HttpAuthHandler;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.branerix.mobile.R;
import com.branerix.mobile.model.EmailIntent;
import com.branerix.mobile.model.WebViewData;
import com.branerix.mobile.presentation.WebViewHeaderBuilder;
import com.branerix.mobile.presentation.base.BaseFragmentHandler;
import com.branerix.mobile.presentation.base.HandledFragment;
import com.branerix.mobile.presentation.base.TabletFragmentPosition;
import com.branerix.mobile.service.ResourcesService;
import com.branerix.mobile.service.RestTemplateFactory;
import com.branerix.mobile.service.ServiceFactory;
import com.branerix.mobile.service.exceptions.ServiceException;
import com.branerix.mobile.service.intentservice.PdfDownloadIntentService;
import com.branerix.mobile.util.Logger;
import com.branerix.mobile.util.LoggerFactory;
import com.branerix.mobile.util.ViewStackUri;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.http.HttpRequest;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;

public class TrustedCheckoutItemWebViewFragment extends HandledFragment<BaseFragmentHandler>
        implements WebViewHeaderBuilder.Delegate, JSToNativeBridge.Listener {

    //region constants

    private static final String DATA = "data";
    private static final Logger LOGGER = LoggerFactory.getInstance(TrustedCheckoutItemWebViewFragment.class);

    //endregion

    //region Fields

    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Non-null from showProgressDialog until hideProgressDialog, which dismisses the dialog and
     * clears the field.
     */
    private ProgressDialog progressDialog;
    private final WebViewHeaderBuilder webViewHeaderBuilder = new WebViewHeaderBuilder();

    /**
     * Set through setData, then overwritten in onActivityCreated from saved state if there is any,
     * otherwise from the arguments if present.
     */
    private WebViewData data;
    private WebView webview;
    /**
     * Cookie template built in onReadyToLoadPage; shouldInterceptRequest and onDocument use it, so
     * it is null until that callback runs.
     */
    private RestTemplateFactory.RestTemplateAdapter restTemplate;

    private NativeToJSBridge nativeToJSBridge;
    /**
     * Action to run once the page answers the leave-page query; handleLeavePage stores it and
     * onLeavePage posts it or guards it with the abort dialog.
     */
    private Runnable leavePageRunnable;
    /**
     * False from each loadItemPage until the next onPageFinished. It gates the one-time title and
     * hash queries and whether intercepted text or HTML is moved to the view stack.
     */
    private boolean didLoad;

    /**
     * Adds the header-builder headers to requests for the marketplace host; onPostForm reuses it
     * for the templates it builds.
     */
    private ClientHttpRequestInterceptor headerInterceptor;

    // endregion

    //region Services

    protected ResourcesService resourcesService;

    //endregion

    //region Constructors

    public TrustedCheckoutItemWebViewFragment() {
        resourcesService = ServiceFactory.getInstance().getResourcesService();
    }

    //endregion

    //region getters/setters

    public void setData(WebViewData data) {
        this.data = data;
    }

    public WebViewData getData() {
        return data;
    }

    /**
     * @see HandledFragment#getTabletFragmentPosition()
     */
    @Override
    @NonNull
    protected TabletFragmentPosition getTabletFragmentPosition() {
        return TabletFragmentPosition.RIGHT;
    }

    @Override
    protected int getTrackingCategory() {
        return R.string.webview_tracking_category;
    }

    @Override
    public String getTrackingAction() {
        // Requires data to be set, since the tracking action is the page's view id.
        return data.getViewId();
    }

    //endregion

    //region Fragment lifecycle

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.trusted_checkout_webview_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        webview = (WebView) view.findViewById(R.id.webview);
        webViewHeaderBuilder.onViewCreated(view, this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Saved state takes precedence over arguments, so after recreation the page shown is the
        // one saved in onSaveInstanceState.
        if (null != savedInstanceState) {
            data = savedInstanceState.getParcelable(DATA);
        } else if (null != getArguments()) {
            data = getArguments().getParcelable(DATA);
        }

        nativeToJSBridge = new NativeToJSBridge(webview);

        final JSToNativeBridge javascriptInterface = new JSToNativeBridge(this);
        // Exposes the bridge to page scripts under the name androidApp; the
        // JSToNativeBridge.Listener callbacks below arrive through it.
        webview.addJavascriptInterface(javascriptInterface, "androidApp");

        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setAppCacheEnabled(true);
        webview.getSettings().setAppCachePath(getActivity().getCacheDir().getPath());
        webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setNeedInitialFocus(false);
        webview.setVerticalScrollBarEnabled(false);
        webview.setHorizontalScrollBarEnabled(false);
        webview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webview.setLongClickable(false);
        // Returning true marks every long press as handled, so the WebView's default long-press
        // behaviour does not run.
        webview.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        webview.setWebViewClient(new V20WebViewClient());

        webViewHeaderBuilder.onActivityCreated(isTablet, getActivity(), webview);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putParcelable(DATA, data);
    }

    @Override
    public void onDestroyView() {
        // Closes any dialog opened by loadItemPage so that it is not left showing once the view is
        // gone; onPause does the same.
        hideProgressDialog();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        hideProgressDialog();
        super.onPause();
    }

    //endregion

    //region Navigation

    @Override
    protected boolean mustCallOnBackPressed() {
        return true;
    }

    @Override
    public boolean onBackPressed() {
        // The page is not popped at once. The page is first asked whether leaving is fine, and
        // goBack(1) runs only when onLeavePage posts the runnable, possibly after the abort
        // dialog.
        handleLeavePage(new Runnable() {
            @Override
            public void run() {
                chronoViewStackHandler.goBack(1);
            }
        });
        return true;
    }

    public void refresh() {
        // Refresh skips the progress dialog but still resets didLoad, so the title and hash are
        // queried again when the reload finishes.
        loadItemPage(true);
    }

    //endregion

    //region Delegate

    @Override
    public void onReadyToLoadPage(final HashMap<String, String> headersForWebView) {
        // Headers are added only when the request host equals the marketplace host, so other hosts
        // fetched through the template do not get them. Each value is set as a one-item list,
        // which replaces any earlier value for that name.
        headerInterceptor = new ClientHttpRequestInterceptor() {
            @Override
            public ClientHttpResponse intercept(HttpRequest httpRequest, byte[] bytes, ClientHttpRequestExecution clientHttpRequestExecution) throws IOException {
                if ("www.marketplace.example".equals(httpRequest.getURI().getHost())) {
                    for (final String key : headersForWebView.keySet()) {
                        httpRequest.getHeaders().put(key, Collections.singletonList(String.valueOf(headersForWebView.get(key))));
                    }
                }
                return clientHttpRequestExecution.execute(httpRequest, bytes);
            }
        };
        restTemplate = RestTemplateFactory.getCookieRestTemplate(false, headerInterceptor);
        // Loading starts only after the template exists, because shouldInterceptRequest fetches
        // through it.
        loadItemPage(false);
    }

    private void retrieveRestTemplate(boolean isPost) {
    }

    //endregion

    //region Private methods

    private void loadItemPage(boolean isRefresh) {

        // The dialog is built on getActivity(), so it is shown only while the fragment is
        // attached, and never on refresh.
        if (!isRefresh && isAdded()) {
            showProgressDialog();
        }

        didLoad = false;

        // With no inline content, the URL gets the set-language parameter from ViewStackUri.
        // Otherwise the content is rendered with the URL as both the base and the history URL, so
        // relative links resolve against it.
        if (null == data.getContent()) {
            final Uri uri = ViewStackUri.addSetLanguageToUrlString(data.getUrl());
            webview.loadUrl(uri.toString());
        } else {
            webview.loadDataWithBaseURL(data.getUrl(), data.getContent(), data.getMimeType(), data.getEncoding(), data.getUrl());
        }
    }

    public void handleLeavePage(@NonNull Runnable runnable) {
        hideKeyboard();

        leavePageRunnable = runnable;
        // The reply is asynchronous and arrives in onLeavePage; a second call before that reply
        // replaces the stored runnable.
        nativeToJSBridge.interogateLeavePage();
    }

    private void displayDialog(final Runnable runnable) {
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity(), 0)
                .setTitle(resourcesService.getStringForKey("checkout.abort.title"))
                .setMessage(resourcesService.getStringForKey("checkout.abort.message"))
                .setPositiveButton(resourcesService.getStringForKey("global.ok"), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // Posting to the main looper runs the action after this click handler has
                        // returned and the dialog has been dismissed.
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.post(runnable);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(resourcesService.getStringForKey("global.cancel"), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                })
                .create();

        alertDialog.show();
    }

    /**
     * Begin region JSToNativeBridge.Listener
     */
    @Override
    public void onPostForm(final String href, final String target, final String method, Map<String, List<String>> postParams) {
        // The form is not posted here: a new template built with true goes to the view stack with
        // the parameters. headerInterceptor is still null if onReadyToLoadPage has not run.
        RestTemplateFactory.RestTemplateAdapter restTemplate = RestTemplateFactory.getCookieRestTemplate(true, headerInterceptor);
        WebViewData newData = new WebViewData();
        newData.setUrl(href);
        chronoViewStackHandler.displayUrlInStack(newData, target, restTemplate, postParams);
    }

    @Override
    public void onDocument(String content, boolean isModal, String modalTitle, String modalViewId) {
        // The reported content is used as the new entry's URL, while this page's inline content
        // and mime type are copied over; only modal documents get a title and a modal id.
        WebViewData newData = new WebViewData();
        if (isModal) {
            newData.setTitle(modalTitle);
            newData.setModalId(modalViewId);
        }
        newData.setUrl(content);
        newData.setContent(data.getContent());
        newData.setMimeType(data.getMimeType());
        chronoViewStackHandler.displayUrlInStack(newData, restTemplate);
    }

    @Override
    public void onLeavePage(boolean isSafeToLeavePage) {
        if (isSafeToLeavePage) {
            // Callbacks from an addJavascriptInterface object arrive on a WebView background
            // thread, so the navigation is posted to the main looper.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(leavePageRunnable);
        } else {
            displayDialog(leavePageRunnable);
        }
    }

    @Override
    public void onHashChanged(final String hash) {
        // The query runs JavaScript in the WebView, which must be called from the main thread, so
        // it is posted there from the bridge thread.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                nativeToJSBridge.interogateDocument(hash);
            }
        });
    }

    /**
     * End region JSToNativeBridge.Listener
     */

    private void handleTitle(String title) {
        final String _title = title;

        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                chronoViewStackHandler.setTile(_title);
            }
        });
    }

    @Override
    public void onTitle(String title) {
        // A title already set on data overrides the page's own; for example, a modal entry keeps
        // the title given in onDocument whatever the page reports.
        handleTitle(TextUtils.isEmpty(data.getTitle()) ? title : data.getTitle());
    }

    private void downloadPdf(final String url) {
        Toast.makeText(getActivity(), getString(R.string.downloading), Toast.LENGTH_LONG).show();
        final Intent intent = new Intent(getActivity(), PdfDownloadIntentService.class);
        intent.putExtra("url", url);
        // The download itself runs in PdfDownloadIntentService, which reads the URL from the url
        // extra; the toast only announces it.
        getActivity().startService(intent);
    }

    private void hideProgressDialog() {
        LOGGER.w("HIDE DIALOG");
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so a later show always creates a fresh
        // dialog.
        progressDialog = null;
    }

    private void showProgressDialog() {
        LOGGER.w("SHOW DIALOG");
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setIndeterminate(true);
        progressDialog.show();
    }

    private void emailChrono24(String url) {
        // MailTo.parse takes the recipient from the mailto URL; only that address is passed on,
        // with no subject or body.
        String email = MailTo.parse(url).getTo();

        EmailIntent emailIntent = new EmailIntent("text/plain", new String[]{email}, null);
        emailIntent.send(getActivity(), this);
    }

    private void callChrono24(String url) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    //endregion

    //region HandledFragment

    /**
     * @see com.branerix.mobile.presentation.base.HandledFragment#getFragmentTag()
     */
    @Override
    public String getFragmentTag() {
        String tag = TrustedCheckoutItemWebViewFragment.class.getSimpleName();
        // Appends the stack position when known: position 2 gives
        // TrustedCheckoutItemWebViewFragment2. Negative positions or missing data give the bare
        // class name.
        if (null != data && data.getStackPosition() >= 0) {
            tag += String.valueOf(data.getStackPosition());
        }
        return tag;
    }

    //endregion

    //region Inner classes WebViewClient

    @SuppressLint("NewApi")
    private class V20WebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            LOGGER.w("STARTED: " + url);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            LOGGER.w("FINISHED: " + url);
            // Only the first finish after a load asks the page for its title and hash; later
            // finishes are skipped until loadItemPage resets didLoad.
            if (!didLoad) {
                didLoad = true;
                nativeToJSBridge.interogateTitle();
                nativeToJSBridge.interogateHash(url);
            }

            hideProgressDialog();

            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // True tells the WebView that this code handled the URL. The checks run in order, so
            // tel and mailto win over the download check, and only marketplace-host URLs that
            // match none of them return false and load in place.
            boolean toReturn = true;
            LOGGER.e("LOADING: " + url);
            if (url.startsWith("tel:")) {
                callChrono24(url);
            } else if (url.startsWith("mailto:")) {
                emailChrono24(url);
            } else if(url.contains("showPdf") || url.contains("download")){
                downloadPdf(url);
            } else if (!"www.marketplace.example".equals(Uri.parse(url).getHost())) {
                // Other sites open in the browser, away from the androidApp bridge.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } else {
                toReturn = false;
            }
            return toReturn;
        }

        @SuppressLint("NewApi")
        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host,
                                              String realm) {
            // Fixed credentials are supplied only when the challenge comes from the host of the
            // page's own URL; any other host gets the default handling.
            if (host != null && data != null && data.getUrl() != null
                    && host.equals(Uri.parse(data.getUrl()).getHost())) {
                handler.proceed("HTTP_AUTH_USER", "HTTP_AUTH_PASSWORD");
            } else {
                super.onReceivedHttpAuthRequest(view, handler, host, realm);
            }
        }

        @SuppressLint("NewApi")
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, final String url) {
            WebResourceResponse response;
            try {
                if (url.contains(".jpg") || url.contains(".jpeg")
                        || url.contains(".png") || url.contains(".gif") || url.contains(".ico")
                        ) {
                    byte[] resource = restTemplate.getForObject(url, byte[].class);
                    response = new WebResourceResponse("image/*", "UTF-8", new ByteArrayInputStream(resource));
                } else {
                    final Uri uri = ViewStackUri.addSetLanguageToUrlString(url);
                    // Other requests are fetched here as strings with the language parameter
                    // added; a response with no Content-Type falls back to the WebView's own
                    // loading.
                    final ResponseEntity<String> getForEntity = restTemplate.getForEntity(uri.toString());
                    final MediaType contentType = getForEntity.getHeaders().getContentType();
                    if (null == contentType) {
                        return super.shouldInterceptRequest(view, url);
                    }
                    final String mimeType = contentType.getType() + "/" + contentType.getSubtype();
                    // A PDF response starts the download service on the main thread and is still
                    // returned to the WebView below.
                    if ("pdf".equalsIgnoreCase(contentType.getSubtype())) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                downloadPdf(url);
                            }
                        });
                    } else if (didLoad && (MediaType.TEXT_PLAIN.toString().equals(mimeType) || MediaType.TEXT_HTML.toString().equals(mimeType))) {
                        // After the first load, a text or HTML response opens as a new view stack
                        // entry with its response headers. The empty response returned here keeps
                        // the WebView from rendering it itself.
                        LOGGER.w("Process url: " + url);
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                WebViewData newData = new WebViewData();
                                newData.setUrl(url);
                                chronoViewStackHandler.handleViewStack(newData, getForEntity.getHeaders());
                            }
                        });
                        return new WebResourceResponse(mimeType, "UTF-8", null);
                    }
                    // All remaining responses are served from the fetched body as UTF-8, including
                    // PDFs and anything loaded before didLoad is set.
                    response = new WebResourceResponse(mimeType, "UTF-8", new ByteArrayInputStream(getForEntity.getBody().getBytes()));
                }
            } catch (ServiceException se) {
                // Only ServiceException is caught; it falls back to the WebView's default handling
                // of the URL.
                LOGGER.e("Loading error:", se);
                response = super.shouldInterceptRequest(view, url);
            }
            return response;
        }
    }

    //endregion
}
