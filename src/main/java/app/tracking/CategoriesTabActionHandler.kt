/*
 * One function object serves two callbacks chosen by kind: kind 0 takes a Boolean permission
 * result and returns the controller's answer, while any other kind takes a Watch and launches a
 * favourite toggle on the controller, returning Unit without waiting for it.
 */
package app.tracking

import com.branerix.mobile.feature.explore.categories.CategoriesTabController
import com.branerix.mobile.model.api.shared.Watch
import kotlinx.coroutines.launch

class CategoriesTabActionHandler(
    private val controller: CategoriesTabController,
    private val kind: Int
) : Function1<Any?, Any> {
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException when the value does not match the kind.
                val granted = value as Boolean
                return controller.onNotificationPermissionResult(granted)
            }
            else -> {
                val watch = value as Watch
                val controller = controller
                controller.launch {
                    controller.toggleFavorite(
                        watchId = watch.id,
                        notificationPermissionLauncher = controller.permissionRequestLauncher,
                    )
                }
                return Unit
            }
        }
    }
}
