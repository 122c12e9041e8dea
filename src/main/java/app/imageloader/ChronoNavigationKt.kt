package app.imageloader

import android.Manifest
import android.os.Build
import app.callbacks.CloseCallback
import app.model.shared.LoginSource
import app.search5.ActionForwarder
import app.ui.components3.showController
import com.branerix.mobile.ChronoTabController
import com.branerix.mobile.feature.auth.AuthenticationNavigationController
import com.branerix.mobile.viewcontroller.ViewController

internal fun showAuthentication(
    origin: LoginSource = LoginSource.Undefined,
    onClose: (Any?) -> Unit = CloseCallback(5),
) {
    showController(
        AuthenticationNavigationController(
            ActionForwarder(onClose, 12),
            origin,
            null,
        ),
        true,
    )
}

internal fun findChronoTabController(viewController: ViewController?): ChronoTabController? {
    // Walks up the parent chain until it finds a ChronoTabController. Returns null when a view
    // controller has no parent.
    return viewController as? ChronoTabController ?: viewController?.parent?.let { parent ->
        findChronoTabController(parent)
    }
}

internal fun g.c_2.requestNotificationPermission() {
    // POST_NOTIFICATIONS is a runtime permission only from API 33. Nothing is requested on older
    // releases.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        a(Manifest.permission.POST_NOTIFICATIONS)
    }
}
