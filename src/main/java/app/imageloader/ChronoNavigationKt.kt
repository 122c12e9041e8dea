/*
 * Holds navigation and permission helpers: showing the authentication flow from the root
 * controller, finding the enclosing ChronoTabController, and requesting notification permission.
 */
@file:JvmName("ChronoNavigationKt")

package app.imageloader

import android.Manifest
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import app.model.shared.LoginSource
import app.search5.ActionForwarder
import com.branerix.mobile.ChronoTabController
import com.branerix.mobile.RootController
import com.branerix.mobile.feature.auth.AuthenticationNavigationController
import com.branerix.mobile.viewcontroller.ViewController
import navigation.showController

/**
 * JvmOverloads gives Java callers overloads that omit the defaulted origin and onClose.
 */
@JvmOverloads
internal fun showAuthentication(
    origin: LoginSource = LoginSource.Undefined,
    onClose: (Any?) -> Unit = {},
) {
    RootController.showController(
        AuthenticationNavigationController(
            ActionForwarder(onClose, 12),
            origin,
            null,
        ),
        true,
    )
}

/**
 * Walks up the parents recursively and returns the controller itself if it is a
 * ChronoTabController, otherwise the nearest such ancestor, or null once the chain ends.
 */
internal fun findChronoTabController(viewController: ViewController?): ChronoTabController? {
    return viewController as? ChronoTabController ?: viewController?.parent?.let { parent ->
        findChronoTabController(parent)
    }
}

internal fun ActivityResultLauncher<String>.requestNotificationPermission() {
    // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices launch
    // nothing.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        launch(Manifest.permission.POST_NOTIFICATIONS)
    }
}
