package com.branerix.mobile.feature.mychrono

import coroutines.CoroutineScope
import app.model.shared.LoginSource
import com.branerix.mobile.viewcontroller.ViewController

/**
 * Logs in with [stage] and, if the login succeeded, pushes [routes] onto the navigation stack.
 */
class LoginNavigationCoroutine(
    val controller: MyChronoController,
    val stage: LoginSource,
    val routes: List<*>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val loginCompleted = controller.login(stage)
        // Routes are pushed only after a successful login. Otherwise navigation is left unchanged.
        if (loginCompleted) {
            controller.navigationPushMultiple(routes as List<ViewController>, true)
        }
    }
}
