/*
 * Builds a coroutine that logs in via NorbeNia and calls load only when login succeeds.
 */
package app.browser.di

import app.model.shared.LoginSource
import com.branerix.mobile.feature.sell.SellController
import kotlinx.coroutines.CoroutineScope

internal fun loginThenLoad(controller: SellController): suspend CoroutineScope.() -> Unit = {
    if (controller.login(LoginSource.NorbeNia)) {
        controller.load()
    }
}
