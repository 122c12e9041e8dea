/*
 * Sets a Window's flags and its decor view's system UI visibility bits through UiUtils overrides.
 * Given true, setLoading and setVisible each clear one window flag, add the Integer.MIN_VALUE flag
 * and set one visibility bit (16 and 8192 respectively). Given false, they only remove that bit
 * and leave the window flags as they were. clear restores focus through the host's delegate.
 */
package app.systembars;

import android.view.View;
import android.view.Window;

import app.delegate.DelegateWrapper;

import app.ui.UiUtils;

import app.ui5.Wrapper;

public final class SystemBarsController extends UiUtils {
    public final Window window;
    public final Wrapper host;

    public SystemBarsController(Window window, Wrapper host) {
        this.window = window;
        this.host = host;
    }

    @Override
    public final void setLoading(boolean z) {
        Window window = this.window;
        if (z) {
            window.clearFlags(134217728);
            window.addFlags(Integer.MIN_VALUE);
            View view = window.getDecorView();
            // OR-ing keeps any visibility bits that are already set; for example, 8192 becomes
            // 8208.
            view.setSystemUiVisibility(view.getSystemUiVisibility() | 16);
        } else {
            clearSystemUiFlags(16);
        }
    }

    @Override
    public final void setVisible(boolean z) {
        Window window = this.window;
        if (z) {
            window.clearFlags(67108864);
            window.addFlags(Integer.MIN_VALUE);
            View view = window.getDecorView();
            view.setSystemUiVisibility(view.getSystemUiVisibility() | 8192);
        } else {
            clearSystemUiFlags(8192);
        }
    }

    @Override
    public final void clear() {
        // Walks every type bit from 1 to 256; only bit 8 is requested, so only its branch runs.
        for (int i = 1; i <= 256; i <<= 1) {
            if ((8 & i) != 0) {
                if (i != 1) {
                    if (i != 2) {
                        // This runs once per call, when i is 8; host.delegate must be a
                        // DelegateWrapper, or the cast throws ClassCastException.
                        if (i == 8) {
                            ((DelegateWrapper) this.host.delegate).restoreFocus();
                        }
                    } else {
                        clearSystemUiFlags(2);
                    }
                } else {
                    clearSystemUiFlags(4);
                    this.window.clearFlags(1024);
                }
            }
        }
    }

    // Removes the given flags from the decor view's system UI visibility.
    public final void clearSystemUiFlags(int i) {
        View decorView = this.window.getDecorView();
        // Example: visibility 8208 with i = 16 gives 8208 & ~16 = 8192, and every other bit is
        // left as it was.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & (~i));
    }
}
