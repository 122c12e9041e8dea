package com.branerix.mobile

import kotlinx.coroutines.CoroutineScope
import repositoryimpl.ActivityFlowCollector
import repositoryimpl.ServerMessagesHandlerImpl

// Collects the server messages source for as long as the launching scope is active; never returns normally.
internal fun MainActivity.mainActivityStartup(): suspend CoroutineScope.() -> Nothing = {
    (serverMessagesHandler as ServerMessagesHandlerImpl).source.j()
        .e(ActivityFlowCollector(this@mainActivityStartup, 6))
}
