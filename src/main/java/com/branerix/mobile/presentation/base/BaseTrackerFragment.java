package com.branerix.mobile.presentation.base;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.branerix.mobile.util.EasyTrackerWrapper;

/**
 * Base fragment that reports events and screen hits under the category its subclass supplies.
 */
public abstract class BaseTrackerFragment extends BaseFragment {

    protected final EasyTrackerWrapper tracker = EasyTrackerWrapper.getInstance();

    /**
     * Sends an event to the tracker.
     *
     * @param action - must be a constant from the R.string
     */
    protected void trackEvent(int action) {
        // Resource ids are resolved with getString, which needs the fragment attached to a
        // context.
        trackEvent(getString(getTrackingCategory()), getString(action), null);
    }

    /**
     * Sends an event to the tracker.
     *
     * @param action              - must be a constant from the R.string
     * @param additionalTrackData - must be a constant from the R.string
     */
    protected void trackEvent(int action, int additionalTrackData) {
        // Action and extra data are joined with "/", so "share" and "mail" become "share/mail".
        trackEvent(getString(getTrackingCategory()), getString(action) + "/" + getString(additionalTrackData), null);
    }

    /**
     * Sends an event to the tracker.
     *
     * @param action              - must be a constant from the R.string
     * @param additionalTrackData - must be a constant from the R.string
     * @param label               - String or null
     */
    protected void trackEvent(int action, int additionalTrackData, String label) {
        trackEvent(getString(getTrackingCategory()), getString(action) + "/" + getString(additionalTrackData), label);
    }

    /**
     * Sends an event to the tracker.
     *
     * @param category - String
     * @param action   - String
     * @param label    - String or null
     */
    private void trackEvent(String category, String action, String label) {
        tracker.send(category, action, label);
    }

    /**
     * Sends a screen hit to the tracker.
     *
     * @param screenName The screen id to send as a screen hit.
     */
    protected void trackScreen(int screenName) {
        String screenNameString = getString(screenName);
        tracker.trackScreen(screenNameString);
    }

    /**
     * Sends a screen hit to the tracker.
     *
     * @param screenName The screen name to send as a screen hit.
     */
    protected void trackScreen(String screenName) {
        tracker.trackScreen(screenName);
    }

    /**
     * Hides the keyboard.
     */
    protected void hideKeyboard() {
        hideKeyboard(null);
    }

    /**
     * Hides the keyboard.
     */
    protected void hideKeyboard(View view) {
        // Without an activity there is no input method service to ask.
        if (getActivity() != null) {
            View viewToHide;
            if (view != null) {
                viewToHide = view;
            } else {
                // Falls back to the fragment's root view. If neither view exists, the keyboard is
                // left as it is.
                viewToHide = getView();
            }
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (viewToHide != null)
                imm.hideSoftInputFromWindow(viewToHide.getWindowToken(), 0);
        }
    }

    /**
     * Sends an event to the tracker.
     *
     * @param subActions - the sub actions. Every string id that is passed as argument will used to generate a new sub parameter
     *                   for the event.
     */
    protected final void trackSubActions(int... subActions) {
        // Each sub action adds "/name": action "detail" with subs "a" and "b" sends "detail/a/b".
        // With no subs, the action goes alone.
        String subParams = "";
        for (int subAction : subActions) {
            subParams += "/" + getString(subAction);
        }
        tracker.send(getString(getTrackingCategory()), getTrackingAction() + subParams);
    }

    /**
     * Must return a string resource id; it is always resolved with getString.
     */
    protected abstract int getTrackingCategory();

    public abstract String getTrackingAction();
}
