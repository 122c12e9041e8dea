/*
 * Root fragment of a handler's stack. The first onResume reports firstInStackDisplayed once, and
 * back press reports lastInStackDestroyed and returns true to consume it. Both require
 * fragmentHandler to be non-null.
 */
package com.branerix.mobile.presentation.base;

public abstract class RootHandledFragment<T extends BaseFragmentHandler> extends HandledFragment<T> {

    private boolean isFirstTime = true;

    @Override
    public boolean onBackPressed() {
        fragmentHandler.lastInStackDestroyed();
        return true;
    }

    @Override
    public void onResume() {
        if (isFirstTime) {
            isFirstTime = false;

            fragmentHandler.firstInStackDisplayed();
        }

        super.onResume();
    }


}
