/*
 * Coroutine body to pass to a launch call; it runs RootController.processIntent.
 */
package com.branerix.mobile

import kotlinx.coroutines.CoroutineScope

internal val processIntentCoroutine: suspend CoroutineScope.() -> Unit = {
    RootController.processIntent()
}
