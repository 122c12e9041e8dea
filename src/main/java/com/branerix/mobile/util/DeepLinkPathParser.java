/*
 * Turns a deep-link URI path into an ActionWrapper holding the screen to show and the values that
 * screen needs. getAction tries the path markers in a fixed order and the first match decides.
 * Each helper rereads uri.getPath() and cuts its value out with a regular expression or a
 * substring. A path that matches no rule leaves the action null.
 */
package com.branerix.mobile.util;

import android.net.Uri;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

public class DeepLinkPathParser {

	private static final String REFERENCE_NUMBER_IDENTIFIER = "/ref-";
	private static final String WATCH_ID_IDENTIFIER = "--id";
	private static final String MODEL_IDENTIFIER = "--mod";
	private static final String INDEX_HTM = "index.htm";

	private final Uri uri;

	public DeepLinkPathParser(Uri uri) {
		this.uri = uri;
	}

	/**
	 * Order decides overlaps: "/rolex/x--mod61-new.htm" gives SHOW_NEW_MODEL rather than
	 * SHOW_MODEL, and a path with both "--id" and "--mod" gives SHOW_WATCH. Fields not set here
	 * stay 0 or null.
	 */
	public ActionWrapper getAction() {
		ActionWrapper actionWrapper = new ActionWrapper();

		if (uri.getPath() == null) {
			actionWrapper.deepLinkAction = DeepLinkAction.SHOW_HOME;
		} else if (isNewLink()) {
			actionWrapper.manufacturer = getManufacturerName();
			if (isUriWithModelId()) {
				actionWrapper.modelId = getModelId();
				actionWrapper.deepLinkAction = DeepLinkAction.SHOW_NEW_MODEL;
			} else {
				actionWrapper.deepLinkAction = DeepLinkAction.SHOW_NEW_MANUFACTURER;
			}
		} else if (isUsedLink()) {
			actionWrapper.manufacturer = getManufacturerName();
			if (isUriWithModelId()) {
				actionWrapper.modelId = getModelId();
				actionWrapper.deepLinkAction = DeepLinkAction.SHOW_USED_MODEL;
			} else {
				actionWrapper.deepLinkAction = DeepLinkAction.SHOW_USED_MANUFACTURER;
			}
		} else if (isUriWithWatchId()) {
			actionWrapper.deepLinkAction = DeepLinkAction.SHOW_WATCH;
			actionWrapper.watchId = getWatchIdFromLink();
		} else if (isUriWithModelId()) {
			actionWrapper.deepLinkAction = DeepLinkAction.SHOW_MODEL;
			actionWrapper.modelId = getModelId();
			actionWrapper.manufacturer = getManufacturerName();
		} else if (isUriWithReferenceNumber()) {
			actionWrapper.deepLinkAction = DeepLinkAction.SHOW_REFERENCE_SEARCH;
			actionWrapper.manufacturer = getManufacturerName();
			actionWrapper.referenceId = getReferenceId();
		} else if (isIndexHtmlEnded()) {
			if (isManufacturer()) {
				actionWrapper.deepLinkAction = DeepLinkAction.SHOW_MANUFACTURER;
				actionWrapper.manufacturer = getManufacturerName();
			} else {
				// An index.htm path in one of the sections listed in isManufacturer falls back to
				// DEFAULT_ACTION.
				actionWrapper.deepLinkAction = DeepLinkAction.DEFAULT_ACTION;
			}
		}

		return actionWrapper;
	}

	private String getReferenceId() {
		String path = uri.getPath();
		// The marker is known to exist here, since getAction calls this only after
		// isUriWithReferenceNumber.
		String referenceSubstring = path.substring(path
				.indexOf(REFERENCE_NUMBER_IDENTIFIER));
		// Example: "/rolex/ref-116610.htm" gives "/ref-116610.htm" and then "116610". Without a
		// ".htm" after the marker, the rest of the path is used.
		int endIndex = referenceSubstring.indexOf(".htm");
		// The first "-" in the substring is the one in "/ref-", so the id starts right after the
		// marker.
		return referenceSubstring
				.substring(referenceSubstring.indexOf("-") + 1,
						endIndex == -1 ? referenceSubstring.length() : endIndex);
	}

	private boolean isUriWithReferenceNumber() {
		return uri.getPath().contains(REFERENCE_NUMBER_IDENTIFIER);
	}

	public boolean isNewLink() {
		String path = uri.getPath();

		// matches() needs the whole path, and \w+ stops at "-", so the manufacturer segment has no
		// hyphen. Example: "/rolex/submariner-new.htm" matches, with "rolex" as that segment.
		Pattern pattern = Pattern.compile("(.?)/(\\w+)/(.*)-new\\.htm");

		Matcher matcher = pattern.matcher(path);

		return matcher.matches();
	}

	public boolean isUsedLink() {
		String path = uri.getPath();

		Pattern pattern = Pattern.compile("(.?)/(\\w+)/(.*)-used\\.htm");

		Matcher matcher = pattern.matcher(path);

		return matcher.matches();
	}

	private long getModelId() {
		String path = uri.getPath();
		long modelId = 0L;

		Pattern pattern;
		int matcherGroup;
		// The slash count picks the layout: "/rolex/sub--mod61.htm" (two slashes) takes group 3,
		// "sub--mod61.htm"; "/de/rolex/sub--mod61.htm" takes group 4, the part after the third
		// slash. From "--mod" on, getNumberFromText gives 61.
		if (StringUtils.countMatches(path, "/") == 2) {
			pattern = Pattern.compile("(.?)/(\\w+)/(.*)");
			matcherGroup = 3;
		} else {
			pattern = Pattern.compile("(.?)/(\\w+)/(\\w+)/(.*)");
			matcherGroup = 4;
		}

		Matcher matcher = pattern.matcher(path);
		if (matcher.find()) {
			String modelString = matcher.group(matcherGroup);
			modelId = getNumberFromText(modelString.substring(
					modelString.indexOf(MODEL_IDENTIFIER),
					modelString.length()));
		}

		return modelId;
	}

	private boolean isUriWithModelId() {
		return uri.getPath().contains(MODEL_IDENTIFIER);
	}

	private String getManufacturerName() {
		String path = uri.getPath();
		String manufacturerName = null;

		Pattern pattern;
		int matcherGroup;
		// Same layout choice as getModelId: "rolex" is group 2 in "/rolex/..." and group 3 in
		// "/de/rolex/...", so a leading segment before the manufacturer is skipped.
		if (StringUtils.countMatches(path, "/") == 2) {
			pattern = Pattern.compile("(.?)/(\\w+)/(.*)");
			matcherGroup = 2;
		} else {
			pattern = Pattern.compile("(.?)/(\\w+)/(\\w+)/(.*)");
			matcherGroup = 3;
		}

		Matcher matcher = pattern.matcher(path);

		if (matcher.find()) {
			manufacturerName = matcher.group(matcherGroup);
		}

		return manufacturerName;
	}

	private boolean isIndexHtmlEnded() {
		return uri.getPath().contains(INDEX_HTM);
	}

	private boolean isManufacturer() {
		String path = uri.getPath();

		// contains() matches anywhere, so a segment that merely starts with one of these, such as
		// "/homepage", also counts as not a manufacturer.
		return !(path.contains("/search") || path.contains("/offer")
				|| path.contains("/dealerinfo") || path.contains("/dealer")
				|| path.contains("/dealer-area") || path.contains("/others")
				|| path.contains("/home") || path.contains("/info")
				|| path.contains("/htm") || path.contains("/user")
				|| path.contains("/payment") || path.contains("/magazine") || path
					.contains("/sell-watches"));
	}

	private long getWatchIdFromLink() {
		String path = uri.getPath();

		// Example: "/rolex/sub--id12345.htm" gives "--id12345.htm" and then 12345.
		String watchIdSubstring = path.substring(path.indexOf(WATCH_ID_IDENTIFIER),
				path.length());

		return getNumberFromText(watchIdSubstring);
	}

	private long getNumberFromText(String watchIdSubstring) {
		// For the marker-led strings passed here, find() yields the first digit run, e.g.
		// "--mod61.htm" gives 61. Text without digits gives 0, and a run too long for a long makes
		// parseLong throw NumberFormatException.
		Pattern pattern = Pattern.compile("(.?)(\\d+)(.*)");

		Matcher matcher = pattern.matcher(watchIdSubstring);

		if (matcher.find()) {
			String watchId = matcher.group(2);
			return Long.parseLong(watchId);
		}
		return 0L;
	}

	private boolean isUriWithWatchId() {
		return uri.getPath().contains(WATCH_ID_IDENTIFIER);
	}

	public enum DeepLinkAction {
		SHOW_HOME, SHOW_WATCH, DEFAULT_ACTION, SHOW_MANUFACTURER, SHOW_REFERENCE_SEARCH, SHOW_MODEL, SHOW_NEW_MODEL, SHOW_NEW_MANUFACTURER, SHOW_USED_MODEL, SHOW_USED_MANUFACTURER
	}

	/**
	 * Filled only by getAction. Read getDeepLinkAction first, since it may be null and the other
	 * values mean something only for the actions that set them.
	 */
	public static class ActionWrapper {
		private DeepLinkAction deepLinkAction;
		private long watchId;
		private String manufacturer;
		private long modelId;
		private String referenceId;

		public DeepLinkAction getDeepLinkAction() {
			return deepLinkAction;
		}

		public long getWatchId() {
			return watchId;
		}

		public String getManufacturer() {
			return manufacturer;
		}

		public long getModelId() {
			return modelId;
		}

		public String getReferenceId() {
			return referenceId;
		}
	}
}
