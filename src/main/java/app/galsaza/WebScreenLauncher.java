/*
 * Defers one URI-based web controller call until invoked, with kind choosing it: 0 calls
 * ObdaLiaWebController.uriProvider, 1 LoginWebController.createViewModel, 2
 * WebController.viewModelArgument, and any other kind PriceIndexTabWebController.priceIndexUrlOf.
 * Each invocation passes the stored uri again.
 */
package app.galsaza;

import android.net.Uri;

import com.branerix.mobile.feature.auth.web.LoginWebController;
import com.branerix.mobile.feature.explore.priceindex.PriceIndexTabWebController;
import com.branerix.mobile.feature.obdalia.ObdaLiaWebController;
import com.branerix.mobile.feature.web.WebController;

import kotlin.jvm.functions.Function0;

/**
 * Supplies a web controller value for the given URI; {@code kind} selects the controller.
 */
public final class WebScreenLauncher implements Function0 {
    public final int kind;
    public final Uri uri;

    /**
     * Takes kind first and the uri second, the reverse of the controller callbacks that take the
     * controller before kind.
     */
    public WebScreenLauncher(int kind, Uri uri) {
        this.kind = kind;
        this.uri = uri;
    }

    @Override
    public final Object invoke(){
        switch (kind) {
            case 0:
                return ObdaLiaWebController.uriProvider(uri);
            case 1:
                return LoginWebController.createViewModel(uri);
            case 2:
                return WebController.viewModelArgument(uri);
            default:
                return PriceIndexTabWebController.priceIndexUrlOf(uri);
        }
    }
}
