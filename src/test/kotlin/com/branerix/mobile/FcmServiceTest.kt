package com.branerix.mobile

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import androidx.core.os.bundleOf
import app.di.AppStartRepository
import app.ui.components.TabItem
import com.branerix.mobile.feature.obdalia.ObdaLiaController
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.SavedSearch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Push through the app's FCM service: the token reaches the backend, a message shows and opens its screen.
 * A new-search-results message reloads the open saved searches list.
 */
@RunWith(RobolectricTestRunner::class)
class FcmServiceTest : StartedAppTest() {
    @Before
    fun signIn() {
        signInDemoAccount()
    }

    @Test
    fun pushTokenAndMessageOpenTheirScreen() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // A returning user: the start shows the tabs, not the sign-in layer.
        GlobalContext.get().get<AppStartRepository>().settings.didShowInitialLoginDialog.value = true
        val first = Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView
        awaitThat("the tabs show") { RootController.tabController != null }

        val service = Robolectric.buildService(FcmService::class.java).create().get()
        val mine = server.state.userData.getValue(server.state.accounts.first().id)
        service.onNewToken("device-token-1")
        awaitThat("token sent") { synchronized(server.state) { mine.pushToken } == "device-token-1" }

        // A price drop of a noted watch as FCM delivers it: the notification's fields and the data.
        service.handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(bundleOf(
            "google.message_id" to "m-1", "gcm.n.e" to "1", "gcm.n.title" to "Price drop",
            "gcm.n.body" to "A watch on your notepad is now cheaper.", "gcm.n.click_action" to "ObdaLiaNavAction",
            "gcm.n.android_channel_id" to "Notepad", "watchId" to "30003", "trackingLabel" to "price_drop",
            "chronoNotificationId" to "1",
        )))
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        awaitThat("notification shown") { notifications.allNotifications.isNotEmpty() }
        val shown = notifications.allNotifications.single()
        assertEquals("Price drop", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())

        // Opening it starts the app's activity with the notification's intent: the watch's page shows.
        val opened = shadowOf(shown.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, app.packageManager.resolveActivity(opened, 0)?.activityInfo?.name)
        Robolectric.buildActivity(MainActivity::class.java, opened).setup()
        val explore = RootController.tabController!!.children.first { it is DiscoverNavigationController } as DiscoverNavigationController
        awaitThat("watch page") { (explore.lastController() as? ObdaLiaController)?.viewModel?.watchId == 30003L }
        // Its inbox entry counts as read.
        awaitThat("inbox entry read") { synchronized(server.state) { !mine.notifications.first { it.id == 1 }.unread } }

        // The saved searches list is open when a new-search-results message arrives: the list loads anew and shows a
        // search saved meanwhile elsewhere.
        clickText(first, "Favorites")
        awaitThat("the Favorites tab") { "Searches" in screenTexts(first) }
        clickText(first, "Searches")
        awaitThat("the saved searches") { finishViewAnimations(first); "Rolex Submariner" in screenTexts(first) }
        synchronized(server.state) { mine.searchTasks.add(SavedSearch(42, "Omega Seamaster", searchParameters = buildJsonObject { put("query", "Seamaster") })) }
        service.handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(bundleOf(
            "google.message_id" to "m-2", "notificationEvent" to "NewSearchResult",
        )))
        awaitThat("the saved searches loaded anew") { finishViewAnimations(first); "Omega Seamaster" in screenTexts(first) }
    }
}
