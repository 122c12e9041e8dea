package com.branerix.mobile.feature.mychrono.notificationinbox

import app.callbacks3.ImageRepository
import app.notifications.ContentState
import app.session.AnalyticsTracker
import com.branerix.mobile.StartedAppTest
import com.branerix.mobile.awaitThat
import com.branerix.mobile.awaitValue
import com.branerix.mobile.signInDemoAccount
import org.junit.Assert.assertEquals
import org.junit.Test
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The inbox lists the account's notifications; opening one marks it read, on the server too, and the badges update. */
@RunWith(RobolectricTestRunner::class)
class NotificationInboxTest : StartedAppTest() {
    @Test
    fun inboxListsAndMarksRead() {
        signInDemoAccount()
        val inbox = NotificationInboxViewModel()
        val shown = inbox.viewState.awaitValue("inbox items") { it is ContentState } as ContentState
        assertEquals(setOf("Price drop", "New results", "Welcome"), shown.notifications.map { it.headline }.toSet())

        val unread = shown.notifications.first { it.unread }
        var badgeUpdates = 0
        (GlobalContext.get().get<ImageRepository>() as AnalyticsTracker).events
            .onEach { badgeUpdates++ }.launchIn(CoroutineScope(Dispatchers.Unconfined))
        inbox.onItemClick(unread)
        assertEquals(false, (inbox.viewState.value as ContentState).notifications.first { it.id == unread.id }.unread)
        // The click sends the seen mark in the background; the next inbox is loaded once it has arrived.
        awaitThat("marked read on the server") { server.state.data.notifications.none { it.id == unread.id && it.unread } }
        // Once the server has it, the badges are told to update (ItemLoadContinuation).
        awaitThat("badges told to update") { badgeUpdates > 0 }

        val reloaded = NotificationInboxViewModel().viewState.awaitValue("reloaded inbox") {
            it is ContentState && !it.notifications.first { n -> n.id == unread.id }.unread
        }
        assertEquals(shown.notifications.size, (reloaded as ContentState).notifications.size)
    }
}
