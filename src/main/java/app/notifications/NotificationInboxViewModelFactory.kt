/*
 * Builds a NotificationInboxViewModel by calling its primary constructor through reflection with
 * no arguments, so that constructor must take none.
 */
package app.notifications

import com.branerix.mobile.feature.mychrono.notificationinbox.NotificationInboxViewModel
import com.branerix.mobile.viewcontroller.ViewModel
import kotlin.reflect.full.primaryConstructor

object NotificationInboxViewModelFactory : () -> ViewModel {
    override fun invoke(): ViewModel {
        val constructor = NotificationInboxViewModel::class.primaryConstructor!!
        return constructor.call()
    }
}
