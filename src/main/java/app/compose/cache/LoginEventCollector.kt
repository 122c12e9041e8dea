/*
 * Dispatches login events to the controller. A HardBlock passes its URI to onHardBlock,
 * NavigationStack.login calls onLogin, and any other event throws NoWhenBranchMatchedException.
 */
package app.compose.cache

import com.branerix.mobile.feature.auth.login.LoginController

import kotlin.NoWhenBranchMatchedException

class LoginEventCollector(
    private val controller: LoginController,
) {
    suspend operator fun invoke(event: LoginEvent) {
        when (event) {
            is HardBlock -> {
                controller.onHardBlock.invoke(event.hardBlockUri)
            }
            NavigationStack.login -> {
                controller.onLogin.invoke()
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
