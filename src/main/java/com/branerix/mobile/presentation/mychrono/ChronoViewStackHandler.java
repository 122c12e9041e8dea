/*
 * Drives a stack of screens from HTTP responses. It fetches or posts to a URL on a worker thread,
 * then reads the ViewId, ViewstackStep, ViewstackTarget and Segue response headers on the main
 * thread to decide how far to pop the fragment back stack and what to show next. Both
 * displayUrlInStack variants show a progress dialog first and pass their result to
 * handleViewStack, which hides it again. On a ServiceException they hide it and ask the listener
 * for an error dialog. Every screen change goes through the ChronoViewStackListener; the
 * FragmentManager is only read to count steps back to a target and to host the dialog.
 */
package com.branerix.mobile.presentation.mychrono;

import android.net.Uri;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import android.text.TextUtils;

import com.branerix.mobile.model.WebViewData;
import com.branerix.mobile.presentation.base.HandledFragment;
import com.branerix.mobile.presentation.base.ProgressDialogFragment;
import com.branerix.mobile.presentation.trustedcheckout.MyDataFragment;
import com.branerix.mobile.presentation.obdalia.ContactSellerFragment;
import com.branerix.mobile.presentation.obdalia.ObdaLiaFragment;
import com.branerix.mobile.service.RestTemplateFactory;
import com.branerix.mobile.service.exceptions.ServiceException;
import com.branerix.mobile.util.Logger;
import com.branerix.mobile.util.LoggerFactory;
import com.branerix.mobile.util.ViewStackUri;

import java.io.IOException;
import java.net.URI;
import java.util.List;
import java.util.Map;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpRequest;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

public class ChronoViewStackHandler {

	private static final Logger LOGGER = LoggerFactory
			.getInstance(ChronoViewStackHandler.class);

	/**
	 * LOCAL and SEGUE are the host and scheme a Segue header must have to open a native screen,
	 * and WATCH_ID names its query parameter.
	 */
	private static final String LOCAL = "local";
	private static final String SEGUE = "segue";
	private static final String WATCH_ID = "watchId";

	/**
	 * Created with no arguments, so it posts to the looper of the thread that constructs this
	 * object; worker threads hand their results back through it.
	 */
	private final Handler handler = new Handler();

	private final ChronoViewStackListener chronoViewStackListener;
	private final FragmentManager fragmentManager;
	private final boolean isTablet;
	/**
	 * Set by showProgressDialog and cleared by hideProgressDialog only when the dialog was resumed
	 * and got dismissed.
	 */
	private ProgressDialogFragment progressDialogFragment;

	public ChronoViewStackHandler(
			@NonNull final ChronoViewStackListener chronoViewStackListener,
			@NonNull final FragmentManager fragmentManager,
			final boolean isTablet) {

		this.chronoViewStackListener = chronoViewStackListener;
		this.fragmentManager = fragmentManager;
		this.isTablet = isTablet;
	}

	public void displayUrlInStack(final WebViewData data,
			final RestTemplateFactory.RestTemplateAdapter restTemplate) {

		LOGGER.d("displayUrlInStack");

		// The dialog is shown on the calling thread before the worker starts, so this method must
		// be called from the main thread.
		showProgressDialog();
		new Thread(new Runnable() {
			@Override
			public void run() {

				try {

					final Uri uri = ViewStackUri
							.addSetLanguageToUrlString(data.getUrl());
					// A HEAD request is enough because only the response headers decide the next
					// screen; the language parameter is added to the URL first.
					final HttpHeaders headForEntity = restTemplate
							.headForUrl(uri.toString());

					handler.post(new Runnable() {
						@Override
						public void run() {

							// Copies the incoming data into a fresh WebViewData, so
							// handleViewStack's setViewId leaves the caller's object unchanged.
							final WebViewData webViewData = new WebViewData();
							webViewData.setUrl(data.getUrl());
							webViewData.setTitle(data.getTitle());
							webViewData.setModalId(data.getModalId());
							webViewData.setContent(data.getContent());
							webViewData.setMimeType(data.getMimeType());

							handleViewStack(webViewData, headForEntity);
						}
					});
				} catch (final ServiceException e) {
					LOGGER.e("Unable to retrieve stack data for url: "
							+ data.getUrl(), e);

					handler.post(new Runnable() {
						@Override
						public void run() {
							hideProgressDialog();
							chronoViewStackListener.displayErrorDialog();
						}
					});
				}
			}
		}).start();
	}

	/**
	 * Posts the query map as a URL-encoded form and shows the response. The resulting WebViewData
	 * takes action as its URL and the response body as its content.
	 */
	public void displayUrlInStack(final WebViewData data,
			final String action,
			final RestTemplateFactory.RestTemplateAdapter restTemplate,
			final Map<String, List<String>> queries) {

		LOGGER.d("displayUrlInStack: action" + action);

		showProgressDialog();
		new Thread(new Runnable() {
			@Override
			public void run() {

				// set headers
				final HttpHeaders requestHeaders = new HttpHeaders();
				requestHeaders
						.setContentType(MediaType.APPLICATION_FORM_URLENCODED);

				final MultiValueMap<String, String> formData = new LinkedMultiValueMap<String, String>();
				// Each key keeps all its values, so a key with two values becomes two form fields
				// of the same name.
				for (final String key : queries.keySet()) {
					formData.put(key, queries.get(key));
				}

				final HttpEntity<MultiValueMap<String, String>> httpEntity = new HttpEntity<MultiValueMap<String, String>>(
						formData, requestHeaders);

				final Uri uri = ViewStackUri.addSetLanguageToUrlString(data
						.getUrl());

				try {

					final ResponseEntity<String> postEntity = restTemplate
							.postForEntity(uri.toString(), httpEntity,
									String.class);

					final ResponseEntity<String> entity;
					// A 200 uses the POST response directly, and a 302 follows its Location with a
					// GET. Any other status is still shown, after an error is logged.
					if (HttpStatus.OK.equals(postEntity.getStatusCode())) {

						entity = postEntity;

					} else if (HttpStatus.FOUND
							.equals(postEntity.getStatusCode())) {

						final URI location = postEntity.getHeaders()
								.getLocation();

						// add interceptor
						restTemplate.restTemplate.getInterceptors().add(
								new ClientHttpRequestInterceptor() {
									@Override
									public ClientHttpResponse intercept(
											HttpRequest request, byte[] body,
											ClientHttpRequestExecution execution)
											throws IOException {

										final List<String> viewstackStep = postEntity
												.getHeaders().get(
														"ViewstackStep");
										if (viewstackStep != null
												&& !viewstackStep.isEmpty()) {
											request.getHeaders().add(
													"ViewstackStep",
													viewstackStep.get(0));
										}

										return execution.execute(request, body);
									}
								});

						// The redirected GET's response, not the POST's, supplies the body and
						// headers that decide the next screen.
						entity = restTemplate.getForEntity(
								location.toString(), String.class);

					} else {
						entity = postEntity;
						LOGGER.e("Unable to post data for url: " + data.getUrl()
								+ "\\n");
					}

					handler.post(new Runnable() {
						@Override
						public void run() {

							final MediaType contentType = entity.getHeaders()
									.getContentType();

							final WebViewData webViewData = new WebViewData();
							webViewData.setUrl(action);
							webViewData.setTitle(data.getTitle());
							webViewData.setModalId(data.getModalId());
							webViewData.setContent(entity.getBody());
							// The MIME type is rebuilt from type and subtype only, so parameters
							// are dropped: "text/html;charset=UTF-8" gives "text/html".
							webViewData.setMimeType(contentType != null ? contentType.getType()
									+ "/" + contentType.getSubtype() : null);

							handleViewStack(webViewData, entity.getHeaders());
						}
					});
				} catch (final ServiceException e) {
					LOGGER.e("Unable to post data for url: " + data.getUrl(), e);

					handler.post(new Runnable() {
						@Override
						public void run() {
							hideProgressDialog();
							chronoViewStackListener.displayErrorDialog();
						}
					});
				}
			}
		}).start();
	}

	public void setTile(final String title) {
		LOGGER.d("setTile: " + title);

		this.chronoViewStackListener.setTitle(title);
	}

	public void goBack(final int popStepsNumber) {
		LOGGER.d("goBack: " + popStepsNumber);

		// The sign is dropped, so -2 and 2 both pop two entries.
		this.chronoViewStackListener.goBack(Math.abs(popStepsNumber));
	}

	public void handleViewStack(final WebViewData data,
			final HttpHeaders headers) {
		// Hidden first so the dialog closes even when the headers lead to no screen change.
		hideProgressDialog();

		// Without a URL or headers nothing is tracked or shown; only the dialog is closed.
		if (data.getUrl() != null && headers != null) {
			final String viewId;
			final String viewStackStep;
			final String viewStackTarget;
			final String segue;

			LOGGER.d("handleViewStack: " + headers.toString());

			// toSingleValueMap keeps the first value of each header, and a missing header gives
			// null.
			viewId = headers.toSingleValueMap().get("ViewId");
			viewStackStep = headers.toSingleValueMap().get("ViewstackStep");
			viewStackTarget = headers.toSingleValueMap().get("ViewstackTarget");
			segue = headers.toSingleValueMap().get("Segue");

			LOGGER.d("viewId: " + viewId + " viewStackStep: " + viewStackStep
					+ " viewStackTarget: " + viewStackTarget + " segue: "
					+ segue);

			data.setViewId(viewId);

			// Tracking uses the modal id when present, otherwise the view id; with neither,
			// nothing is tracked.
			if (!TextUtils.isEmpty(data.getModalId())) {
				chronoViewStackListener.trackTC(data.getModalId());
			} else if (!TextUtils.isEmpty(viewId)) {
				chronoViewStackListener.trackTC(viewId);
			}

			// A target takes precedence over a step. Step 0 pops one entry and step -2 pops three,
			// while a positive step pops nothing; non-numeric step text makes Integer.valueOf
			// throw NumberFormatException.
			if (!TextUtils.isEmpty(viewStackTarget)) {

				final int steps = stepsForTarget(viewStackTarget);
				goBack(steps);

			} else if (!TextUtils.isEmpty(viewStackStep)) {
				final int step = Integer.valueOf(viewStackStep);
				if (step <= 0) {
					goBack(Math.abs(step) + 1);
				}
			}

			// A Segue header takes precedence over ViewId and opens a native screen or an external
			// browser. A ViewId alone pushes a new web view with the received data.
			if (!TextUtils.isEmpty(segue)) {

				showSegueFragment(segue);

			} else if (!TextUtils.isEmpty(viewId)) {

				showViewStackFragment(data);
			}
		}
	}

	/**
	 * Maps a view id to the fragment class that stands for it on the back stack, using the same
	 * ids as showLocalFragment. Unknown ids give null, so stepsForTarget never matches them by
	 * class. "user-index" maps to a different class on tablets.
	 */
	private Class getFragmentClassForId(final String fragmentTag) {
		LOGGER.d("getFragmentClassForId: " + fragmentTag);

		//@formatter:off
		switch (fragmentTag) {
			case "user-index":
				return isTablet ? 
						MyChronoTrustedCheckoutFragment.class
						: MyChronoHomeFragment.class;
			case "user-login":
				return LoginFragment.class;
			case "checkout-list":
				return MyChronoTrustedCheckoutFragment.class;
			case "user-data":
				return MyDataFragment.class;
			case "notepad":
				return NotepadFragment.class;
			case "checkout-user-data":
				return MyDataFragment.class;
			case "watch-detail":
				return ObdaLiaFragment.class;
			case "seller-detail":
				return ContactSellerFragment.class;
		}
		//@formatter:on

		return null;
	}

	private void showViewStackFragment(final WebViewData data) {

		chronoViewStackListener.addNewWebViewFragmentInStack(data);
	}

	/**
	 * Walks the back stack from the top and counts entries until it reaches the fragment for the
	 * given view id; the count is how many entries goBack pops. Example: with three entries and
	 * the target at index 1, index 2 does not match and steps becomes 1, then index 1 matches and
	 * 1 is returned. If nothing matches, the count equals the stack size.
	 */
	private int stepsForTarget(final String fragmentTag) {
		LOGGER.d("stepsForTarget: " + fragmentTag);

		int steps = 0;
		for (int i = fragmentManager.getBackStackEntryCount() - 1; i >= 0; i--) {
			final FragmentManager.BackStackEntry entry = fragmentManager.getBackStackEntryAt(i);

			final String tag;
			// special case for TrustedCheckoutItemWebViewFragment because there
			// are multiple fragments opened of the same type
			if (TrustedCheckoutItemWebViewFragment.class.getSimpleName()
					.equalsIgnoreCase(entry.getName())) {
				tag = TrustedCheckoutItemWebViewFragment.class
						.getSimpleName() + i;
			} else {
				tag = entry.getName();
			}

			final HandledFragment<?> handledFragment = (HandledFragment<?>) fragmentManager
					.findFragmentByTag(tag);
			// Web view fragments match on the view id held in their data, other fragments on their
			// class.
			if (handledFragment instanceof TrustedCheckoutItemWebViewFragment) {

				final TrustedCheckoutItemWebViewFragment webViewFragment = (TrustedCheckoutItemWebViewFragment) handledFragment;
				if (fragmentTag.equalsIgnoreCase(webViewFragment.getData()
						.getViewId())) {
					break;
				}

			} else {

				final Class classForTag = getFragmentClassForId(fragmentTag);
				if (classForTag != null
						&& classForTag.equals(handledFragment.getClass())) {
					break;
				}
			}

			steps++;
		}

		return steps;
	}

	private void showSegueFragment(final String segue) {
		LOGGER.d("showSegueFragment: " + segue);

		final Uri uri = Uri.parse(segue);

		final String scheme = uri.getScheme();
		if (SEGUE.equals(scheme)) {

			if (LOCAL.equalsIgnoreCase(uri.getHost())) {
				final String path = uri.getPathSegments().get(0);
				final String queryWatchParam = uri.getQueryParameter(WATCH_ID);

				if (path != null) {
					showLocalFragment(path, queryWatchParam);
				}
			}

		} else {

			chronoViewStackListener.goToExternalBrowser(uri);
		}
	}

	private void showLocalFragment(final String path,
			final String queryWatchParam) {
		LOGGER.d("showLocalFragment: path: " + path + " queryWatchParam: "
				+ queryWatchParam);

		// Zero means no watch id, and the three watch-related paths act only for ids above zero;
		// non-numeric text makes Long.valueOf throw NumberFormatException.
		long watchId = 0;
		if (queryWatchParam != null) {
			watchId = Long.valueOf(queryWatchParam);
		}

		switch (path) {
		// Cases use the same ids as getFragmentClassForId, and an unknown path does nothing.
		case "user-index":

			chronoViewStackListener.emptyStack();
			break;

		case "user-login":

			chronoViewStackListener.goToLoginFragment();
			break;

		case "checkout-list":

			// On tablets both "checkout-list" and "user-index" empty the stack, matching
			// getFragmentClassForId, which maps "user-index" to the checkout fragment there.
			if (isTablet) {
				chronoViewStackListener.emptyStack();
			} else {
				chronoViewStackListener.goToTrustedCheckout();
			}
			break;

		case "user-data":
			chronoViewStackListener.goToMyData();
			break;

		case "notepad":
			chronoViewStackListener.goToNotepad();
			break;

		case "checkout-user-data":
			if (watchId > 0) {

				final MyDataFragment myDataFragment = MyDataFragment.newInstance(watchId);
				myDataFragment.setFromMyChrono(true);

				chronoViewStackListener.addNewFragmentInStack(myDataFragment);
			}
			break;

		case "watch-detail":
			if (watchId > 0) {

				final ObdaLiaFragment obdaLiaFragment = ObdaLiaFragment.newInstance(watchId, true);
				obdaLiaFragment.setForTC(true);

				chronoViewStackListener
						.addNewFragmentInStack(obdaLiaFragment);
			}
			break;

		case "seller-detail":
			if (watchId > 0) {

				final ContactSellerFragment contactSellerFragment = ContactSellerFragment.newInstance(watchId);
				contactSellerFragment.setFromStack(true);

				chronoViewStackListener
						.addNewFragmentInStack(contactSellerFragment);
			}
			break;
		}
	}

	private void hideProgressDialog() {
		LOGGER.w("HIDE DIALOG");

		// Dismisses only a resumed dialog; otherwise the reference is kept.
		if (progressDialogFragment != null && progressDialogFragment.isResumed()) {
			progressDialogFragment.dismiss();
			progressDialogFragment = null;
		}
	}

	private void showProgressDialog() {
		LOGGER.w("SHOW DIALOG");

		if (fragmentManager != null) {
			// Each call creates a new dialog, tagged with the class's simple name, and replaces
			// the field.
			progressDialogFragment = new ProgressDialogFragment();
			progressDialogFragment.show(fragmentManager,
					ProgressDialogFragment.class.getSimpleName());
		}
	}
}
