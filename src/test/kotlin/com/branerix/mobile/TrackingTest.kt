package com.branerix.mobile

import androidx.startup.InitializationProvider
import app.callbacks3.ConsentDatasource
import app.di.CatalogViewLogRepository
import app.di.NotepadRepository
import app.favorite.notepad.Empty
import app.favorite.notepad.Initialized
import app.model.shared.CatalogViewLogType
import com.branerix.mobile.feature.consent.initial.ConsentViewModel
import com.branerix.mobile.feature.favorite.notepad.NotepadViewModel
import com.branerix.mobile.model.domain.CatalogViewId
import com.branerix.mobile.model.domain.ConsentParty
import com.branerix.mobile.model.domain.ListingItem
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The app's own tracking calls (visited pages, logged events) reach the backend. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "de-rDE")
class TrackingTest : StartedAppTest() {
    private fun tracked(key: String, value: String) =
        synchronized(server.state) { server.state.tracked.any { it[key]?.toString()?.trim('"') == value } }

    @Test
    fun visitsAndEventsReachTheBackend() {
        // The visitor accepts the consent layer that a German device is shown; the app keeps the accepted types and parties.
        ConsentViewModel().onAccept()
        val consent = GlobalContext.get().get<ConsentDatasource>()
        consent.consentTypes.awaitValue("consent stored") { consent.hasConsent(ConsentParty.FirstParty) }
        val tracker = GlobalContext.get().get<CatalogViewLogRepository>()
        // Android creates the manifest's providers (the process lifecycle's among them) as the app starts; Robolectric doesn't.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.branerix.mobile.androidx-startup")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The screens shown reach the analytics service too, whose collection the accepted consent allows.
        awaitThat("screen view in analytics") {
            Firebase.analytics.collectionEnabled && Firebase.analytics.events.toList().any { it.first == "screen_view" && it.second?.getString("screen_name") != null }
        }

        // A visit of the Explore tab is kept until the app goes to the background, then sent when a watch page closes.
        tracker.recordLogVisit(CatalogViewId.EXPLORE, null)
        activity.pause().stop()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        tracker.notifyPendingItems()
        awaitThat("visit logged") { tracked("pageId", "explore") }

        // Showing a seller's phone numbers is logged at once.
        tracker.logCatalogView(CatalogViewLogType.ShowSellerPhoneNumbers, 30003)
        awaitThat("event logged") { tracked("type", "ShowSellerPhoneNumbers") && tracked("watchId", "30003") }
    }

    @Test
    fun favoritesListAndItsEmptyStateAreTracked() {
        ConsentViewModel().onAccept()
        val consent = GlobalContext.get().get<ConsentDatasource>()
        consent.consentTypes.awaitValue("consent stored") { consent.hasConsent(ConsentParty.GoogleAnalytics) }
        fun lastScreen() = Firebase.analytics.events.toList().lastOrNull { it.first == "screen_view" }?.second?.getString("screen_name")

        // The favorites list with a noted listing counts as the saved watches screen, the emptied list as its empty state.
        val viewModel = NotepadViewModel()
        GlobalContext.get().get<NotepadRepository>().toggleEntry(30001, null, null, null)
        val listed = viewModel.getViewState().awaitValue("noted listing") { it is Initialized } as Initialized
        awaitThat("the saved watches screen tracked") { lastScreen() == "SavedWatches" }
        viewModel.togglePendingRemoval(listed.items.filterIsInstance<ListingItem.Watch>().single().watch, true)
        viewModel.executeDelete()
        viewModel.getViewState().awaitValue("removed listing") { it is Empty }
        awaitThat("the empty state tracked") { lastScreen() == "SavedWatchesEmptyState" }
    }
}
