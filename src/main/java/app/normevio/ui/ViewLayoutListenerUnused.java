// Cases of ViewLayoutListener that nothing in the code constructs; kept out of the build.
package app.normevio.ui;

import android.view.View;
import android.view.ViewTreeObserver;

import com.branerix.mobile.feature.lorsanex.views.SegmentedControlView;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;

import menu.GlobalLayoutHost;
import menu.LayoutListenerHost;
import menu.PopupEntry;

import widget.AppSpinner;

/**
 * Reacts to global layout with the behaviour chosen by kind: 0, 2, 3 and 4 each have a case, and
 * any other kind does nothing. target must be of the type its case casts to.
 */
final class ViewLayoutListenerUnused implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;

    ViewLayoutListenerUnused(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void onGlobalLayout() {
        switch (kind) {
            case 0:
                SegmentedControlView scrollView = (SegmentedControlView) target;
                // A zero width means the view is not measured yet, so the listener stays
                // registered and tries again on the next layout.
                if (scrollView.getMeasuredWidth() > 0) {
                    scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    scrollView.laidOut = true;
                    // Splits the inner width into two segments. Example: 400 px wide with 16 px
                    // padding on each side gives (400 − 32) / 2 = 184.
                    scrollView.segmentWidth = (float) (scrollView.getMeasuredWidth() - scrollView.getPaddingLeft() - scrollView.getPaddingRight()) / (float) 2;
                    // A pending action runs once, after the widths are known, and is then cleared.
                    Function0 function0 = scrollView.pendingAction;
                    if (function0 != null) {
                        function0.invoke();
                    }
                    scrollView.pendingAction = null;
                    break;
                }
                break;
            case 2:
                GlobalLayoutHost view = (GlobalLayoutHost) target;
                // Only the first entry's persistent flag is checked, and it decides for the whole
                // popup.
                if (view.isShowing() && view.entries.size() > 0 && !((PopupEntry) view.entries.get(0)).item.persistent) {
                    View view4 = view.anchorView;
                    // A missing or hidden anchor dismisses the popup; otherwise every entry is
                    // repositioned to follow the anchor.
                    if (view4 == null || !view4.isShown()) {
                        view.dismiss();
                    } else {
                        Iterator it = view.entries.iterator();
                        while (it.hasNext()) {
                            ((PopupEntry) it.next()).item.updatePosition();
                        }
                    }
                }
                break;
            case 3:
                LayoutListenerHost view1 = (LayoutListenerHost) target;
                if (view1.isShowing() && !view1.entry.persistent) {
                    View view5 = view1.anchorView;
                    if (view5 == null || !view5.isShown()) {
                        view1.dismiss();
                    } else {
                        view1.entry.updatePosition();
                    }
                }
                break;
            case 4:
                AppSpinner spinner = (AppSpinner) target;
                // Alignment is reapplied only while the popup is closed.
                if (!spinner.getInternalPopup().isShowing()) {
                    spinner.alignmentHelper.apply(spinner.getTextDirection(), spinner.getTextAlignment());
                }

                // The listener removes itself after its first call, whether or not alignment was
                // applied.
                ViewTreeObserver spinnerObserver = spinner.getViewTreeObserver();
                if (spinnerObserver != null) {
                    spinnerObserver.removeOnGlobalLayoutListener(this);
                }
                break;
        }
    }
}
