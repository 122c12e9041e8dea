/*
 * Forwards each value delivered through Android's ValueCallback to
 * LoginWebController.handleBoolean; the value is cast to Boolean, so any other type throws
 * ClassCastException.
 */
package app.di.lambdas;

import android.webkit.ValueCallback;

import com.branerix.mobile.feature.auth.web.LoginWebController;

public final class LoginCallback implements ValueCallback {
    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        LoginWebController.handleBoolean((Boolean) obj);
    }
}
