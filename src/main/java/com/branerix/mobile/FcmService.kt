/*
 * Receives Firebase Cloud Messaging callbacks and hands them to the push service resolved through
 * Koin. Each incoming message goes to processMessage and each new registration token goes to
 * sendToken. Each call runs in a coroutine on the push service's lifecycle scope, so the callback
 * returns right away and the work is cancelled along with that lifecycle.
 */
package com.branerix.mobile

import androidx.lifecycle.coroutineScope
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import data.PushRepositoryImpl
import app.store.ComposeUtils
import kotlinx.coroutines.launch
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import push.PushService
import push.processMessage
import push.sendToken
import repository.PushRepository

class FcmService : FirebaseMessagingService(), KoinComponent {
    private val pushRepository: PushRepository by inject()

    /**
     * Makes inject() resolve from the shared instance held by ComposeUtils.
     */
    override fun getKoin(): Koin = ComposeUtils.getKoinInstance()

    override fun onMessageReceived(message: RemoteMessage) {
        // Both casts assume Koin binds PushRepositoryImpl and that its pushService is a
        // PushService; anything else throws ClassCastException.
        val pushService = (pushRepository as PushRepositoryImpl).pushService as PushService
        pushService.lifecycle.coroutineScope.launch {
            pushService.processMessage(message)
        }
    }

    override fun onNewToken(token: String) {
        val pushService = (pushRepository as PushRepositoryImpl).pushService as PushService
        pushService.lifecycle.coroutineScope.launch {
            pushService.sendToken(token)
        }
    }
}
