/*
 * Callbacks through which ChronoViewStackHandler changes screens: jumping to named screens,
 * pushing native or web view fragments, popping a given number of entries, clearing the stack,
 * opening external URIs, tracking views and showing errors.
 */
package com.branerix.mobile.presentation.mychrono;

import android.net.Uri;

import com.branerix.mobile.model.WebViewData;
import com.branerix.mobile.presentation.base.HandledFragment;

public interface ChronoViewStackListener {

    void emptyStack();

    void goToLoginFragment();

    void goToTrustedCheckout();

    void goToMyData();

    void goToNotepad();

    void setTitle(final String title);

    void goBack(final int popStepsNumber);

    void addNewFragmentInStack(final HandledFragment fragment);

    void addNewWebViewFragmentInStack(final WebViewData data);

    void goToExternalBrowser(final Uri uri);

    void trackTC(final String tag);

    void displayErrorDialog();
}
