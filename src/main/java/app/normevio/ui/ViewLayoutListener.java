/*
 * Handles global layout passes for a target chosen by kind. It either scrolls a result view to its
 * divider once, or shows a list popup only while the popup's anchor is attached and visible.
 */
package app.normevio.ui;

import android.view.View;
import android.view.ViewTreeObserver;

import widget.ListPopup;

/**
 * One listener class for several target types. kind selects the cast, so target must match it or
 * onGlobalLayout throws ClassCastException.
 */
public final class ViewLayoutListener implements android.view.ViewTreeObserver.OnGlobalLayoutListener {

    public final int kind;
    public final Object target;

    public ViewLayoutListener(Object target, int index) {
        this.kind = index;
        this.target = target;
    }

    public final void onGlobalLayout() {
        switch (kind) {
            case 1:
                final ScannerResultView scrollView2 = (ScannerResultView) target;
                final ViewTreeObserver viewTreeObserver = scrollView2.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    // Unregistering first limits the scroll to the first layout pass; the popup
                    // branch stays registered for every pass.
                    viewTreeObserver.removeOnGlobalLayoutListener((this));
                }

                // getY is truncated to an int, so 120.7 scrolls to 120.
                scrollView2.smoothScrollTo(0, (int) scrollView2.divider.getY());
                break;
            default:
                ListPopup view2 = (ListPopup) target;
                View view3 = view2.anchorView;
                // getGlobalVisibleRect fills visibleRect and returns false when no part of the
                // anchor is on screen, which dismisses the popup.
                if (view3.isAttachedToWindow() && view3.getGlobalVisibleRect(view2.visibleRect)) {
                    view2.show();
                    view2.update();
                } else {
                    view2.dismiss();
                }
                break;
        }
    }
}
