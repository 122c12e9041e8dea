/*
 * Picks a handler for a link string and sends the user to the matching external app. fromURI
 * returns a dialer handler for "tel:" or "callto:" strings, a mail handler for "mailto:" strings
 * and null for anything else, so callers check for null before calling takeToApp.
 */
package com.branerix.mobile.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.List;

public abstract class ApplicationURI {

	protected String uri;

	/**
	 * Private, so only the nested classes below can extend it and fromURI is the only way to get
	 * an instance.
	 */
	private ApplicationURI(String uri) {
		this.uri = uri;
	}

	/**
	 * Prefix checks are case-sensitive, and a null string makes startsWith throw a
	 * NullPointerException.
	 */
	public static ApplicationURI fromURI(final String uri) {
		if (DialerAppURI.isDialerURI(uri)) {
			return new DialerAppURI(uri);
		} else if (MailAppURI.isMailURI(uri)) {
			return new MailAppURI(uri);
		}

		return null;
	}

	public abstract void takeToApp(Context context);

	private static class MailAppURI extends ApplicationURI {

		private static final String MAILTO = "mailto:";

		private MailAppURI(String uri) {
			super(uri);
		}

		@Override
		public void takeToApp(Context context) {
			Intent mailLinkIntent = new Intent(Intent.ACTION_VIEW,
					Uri.parse(uri));
			mailLinkIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(mailLinkIntent);
		}

		public static boolean isMailURI(String uri) {
			return uri.startsWith(MAILTO);
		}

	}

	private static class DialerAppURI extends ApplicationURI {

		private static final String TEL = "tel:";
		private static final String CALLTO = "callto:";

		private DialerAppURI(String uri) {
			super(uri);
			adaptUriToDeviceConstraints();
		}

		private void adaptUriToDeviceConstraints() {
			uri = uri.replace(CALLTO, TEL).replace(TEL + "//", TEL); // sometimes
			// the href
			// has a wrong
			// format.
		}

		public static boolean isDialerURI(String uri) {
			return uri.startsWith(TEL) || uri.startsWith(CALLTO);
		}

		@Override
		public void takeToApp(Context context) {
			Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(uri));
			callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

			List<ResolveInfo> result = context.getPackageManager()
					.queryIntentActivities(callIntent, 0);
			// The dial screen is opened only when some activity can handle the intent; otherwise
			// the call does nothing.
			if (result.size() > 0) {
				context.startActivity(callIntent);
			}
		}
	}

}
