/*
 * Builds URIs for the password reset, terms and privacy pages, each path starting with the
 * two-letter language of the current locale from the resources service. The reset page uses https
 * and may carry the e-mail address; terms and privacy use http and always add hideAppHint=1.
 */
package com.branerix.mobile.util;

import android.net.Uri;
import android.text.TextUtils;

import com.branerix.mobile.service.ResourcesService;
import com.branerix.mobile.service.ServiceFactory;

public class Chrono24URL {

	private static final String CHRONO24 = "www.branerix.com";
	private static final String USER = "user";
	private static final String FORGOT_PASSWORD_PATH = "forgotPassword.htm";
	private static final String INFO = "info";
	private static final String EMAIL = "email";
	private static final String HINT_VALUE = "1";
	private static final String HINT = "hideAppHint";
	private static final String TERMS_PATH = "agb.htm";
	private static final String PRIVACY_PATH = "datenschutz.htm";

	public static Uri buildPasswordResetRequestUri(String passwordResetEmail) {
		Uri.Builder urlBuilder = new Uri.Builder();
		urlBuilder.scheme("https")
				.authority(CHRONO24)
				.appendPath(getLanguage())
				.appendPath(USER)
				.appendPath(FORGOT_PASSWORD_PATH);

		// Null or empty addresses add no parameter; appendQueryParameter encodes the value, e.g.
		// "@" becomes "%40".
		if (!TextUtils.isEmpty(passwordResetEmail)) {
			urlBuilder.appendQueryParameter(EMAIL, passwordResetEmail);
		}

		Uri buildUri = urlBuilder.build();

		return Uri.parse(buildUri.toString());
	}

	public static Uri buildTermsUri() {
		Uri.Builder urlBuilder = new Uri.Builder();
		urlBuilder.scheme("http")
				.authority(CHRONO24)
				.appendPath(getLanguage())
				.appendPath(INFO)
				.appendPath(TERMS_PATH);

		// Example resulting path with language "de": /de/info/agb.htm?hideAppHint=1.
		urlBuilder.appendQueryParameter(HINT, HINT_VALUE);

		Uri buildUri = urlBuilder.build();

		return Uri.parse(buildUri.toString());

	}

	public static Uri buildPrivacyUri() {
		Uri.Builder urlBuilder = new Uri.Builder();
		urlBuilder.scheme("http")
				.authority(CHRONO24)
				.appendPath(getLanguage())
				.appendPath(INFO)
				.appendPath(PRIVACY_PATH);

		urlBuilder.appendQueryParameter(HINT, HINT_VALUE);

		Uri buildUri = urlBuilder.build();

		return Uri.parse(buildUri.toString());
	}

	private static String getLanguage() {
		ResourcesService resourceService = ServiceFactory.getInstance()
				.getResourcesService();
		// Keeps the first two characters of the language code, e.g. "de"; a code shorter than two
		// characters makes substring throw StringIndexOutOfBoundsException.
		return resourceService.getCurrentLocale().getLanguage().substring(0, 2);
	}

}
