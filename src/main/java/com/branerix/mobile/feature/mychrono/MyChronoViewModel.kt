/*
 * Keeps the MyChrono screen state in a StateFlow of MyChronoUiState, and the companion updateState
 * rebuilds that state in full from the user, the teaser and the badge counts. At construction the
 * session and badge flows are combined, and each emission republishes the user and restarts teaser
 * observation. That observation collects the teaser repository state through TeaserLoader, which
 * reloads the teaser on every emission. dismissTeaser and onShowInboxClick change one input and
 * then rely on updateState's defaults to keep the rest.
 */
package com.branerix.mobile.feature.mychrono

import repository.BuyerProtectionRepository
import app.di.AuthenticationRepository
import app.di.BadgeRepository
import app.di.LocalizationRepository
import app.di.SessionRepository
import app.di.TeaserRepository
import app.di.TrackingRepository
import app.di.UrlRepository

import androidx.lifecycle.viewModelScope

import com.branerix.mobile.model.api.response.BuyerProtectionEntry
import com.branerix.mobile.model.api.response.Teaser
import com.branerix.mobile.model.api.shared.Badges
import com.branerix.mobile.model.api.shared.User
import com.branerix.mobile.model.domain.Translations
import com.branerix.mobile.viewcontroller.BaseViewModel

import icons.CheckoutIcon
import icons.InfoIcon
import icons.MessagesIcon
import icons.SettingsIcon
import icons.SupportIcon

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.branerix.mobile.model.domain.SearchTaskType
import com.branerix.mobile.model.domain.TrackingScreen
import tracking.trackScreen

import ui.MyChronoSection
import ui.MyChronoUiState
import ui.SectionType

class MyChronoViewModel(
    val authenticationRepository: AuthenticationRepository,
    val trackingRepository: TrackingRepository,
    val sessionRepository: SessionRepository,
    val localizationRepository: LocalizationRepository,
    val badgeRepository: BadgeRepository,
    val teaserRepository: TeaserRepository,
    val urlRepository: UrlRepository,
    val buyerProtectionRepository: BuyerProtectionRepository
) : BaseViewModel() {

    /**
     * Starting state has no user, no teaser and no sections until the first combined session/badge
     * emission calls updateState.
     */
    private val stateFlow = MutableStateFlow(
        MyChronoUiState(
            user = null,
            teaser = null,
            sections = emptyList(),
            inboxUnseenCount = 0,
            showNotificationInbox = false
        )
    )
    /**
     * Read-only view for the UI, and all writes go through updateState on stateFlow.
     */
    val uiState: StateFlow<MyChronoUiState> = stateFlow.asStateFlow()

    /**
     * Holds the running teaser collection so observeTeaser can cancel it before it starts another,
     * which keeps collectors from piling up.
     */
    private var teaserJob: Job? = null

    init {
        // React to changes of the session and of the badge counts
        val sessionFlow = sessionRepository.getAuthState()
        val badgeFlow = badgeRepository.userState
        // combine emits a new pair whenever either the session or the badge flow emits, using
        // the latest value of the other.
        val zipped = sessionFlow.combine(badgeFlow, ::Pair)
        // Only the session is used here because updateState reads the badge value itself by
        // default, and even a badge-only change restarts teaser observation.
        zipped.onEach { (session, _) ->
            updateState(this, user = session?.user)
            observeTeaser()
        }.launchIn(viewModelScope)
    }

    /**
     * Returns quietly when logged out, when the response is null or when the entry list is empty,
     * and otherwise the callback gets just the first entry.
     */
    suspend fun fetchBuyerProtection(callback: (BuyerProtectionEntry) -> Unit) {
        if (!sessionRepository.isLoggedIn()) return
        val response = buyerProtectionRepository.loadState()
        val models = response?.buyerProtectionEntryModels
        val first = models?.firstOrNull()
        if (first != null) {
            callback(first)
        }
    }

    /**
     * The inbox is seen once it is opened, so its unseen count drops to zero.
     */
    fun onShowInboxClick() {
        // Copying keeps every other badge field, and updateState then reads the zeroed count
        // through its badges default.
        badgeRepository.userState.value = badgeRepository.userState.value.copy(notificationInboxUnseenCount = 0)
        updateState(this)
    }

    /**
     * Closes the teaser on the server and removes it from the screen.
     */
    fun dismissTeaser(teaser: Teaser) {
        // Runs in viewModelScope, so it is cancelled together with the ViewModel.
        viewModelScope.launch(block = BadgeCountLoader(this, teaser))
    }

    suspend fun loadTeaser() {
        // When logged out this leaves the state as it is and does not clear an existing teaser,
        // unlike observeTeaser.
        if (sessionRepository.isLoggedIn()) {
            updateState(this, teaser = teaserRepository.loadAndStore(SearchTaskType.MyChrono))
        }
    }

    fun trackScreen() {
        trackingRepository.trackScreen(TrackingScreen.MY_CHRONO24)
    }

    fun getLocalization(): Translations {
        return localizationRepository.getTranslations()
    }

    fun observeTeaser() {
        // Cancelling comes before the login check, so a logout also stops the old collection.
        teaserJob?.cancel()
        if (!sessionRepository.isLoggedIn()) {
            updateState(this, teaser = null)
            return
        }
        val teaserFlow = teaserRepository.state
        // TeaserLoader ignores the emitted map and calls loadAndStore again each time.
        val loader = TeaserLoader(this)
        // Each logged-in call replaces the previous collection in viewModelScope, and it ends
        // when that scope is cancelled.
        teaserJob = teaserFlow.onEach(loader).launchIn(viewModelScope)
    }

    companion object {
        // Rebuilds the section list and publishes a new UI state
        fun updateState(
            viewModel: MyChronoViewModel,
            user: User? = viewModel.uiState.value.user,
            teaser: Teaser? = viewModel.uiState.value.teaser,
            badges: Badges = viewModel.badgeRepository.userState.value
        ) {
            // Defaults are read at call time from the current state, so an omitted argument is
            // kept and an explicit null clears it, e.g. updateState(vm, teaser = null) keeps the
            // user but drops the teaser.
            val flow = viewModel.stateFlow
            // Five sections in a fixed order, and only checkouts and messages show a badge, where
            // the messages count is not gated by login.
            val sections = listOf(
                MyChronoSection(
                    title = viewModel.getLocalization().translate("mychrono24.my-checkouts"),
                    subTitle = if (viewModel.sessionRepository.isLoggedIn() && badges.checkouts > 0) {
                        viewModel.localizationRepository.getTranslations().translate("mychrono24.my-checkouts.cta")
                    } else {
                        null
                    },
                    image = CheckoutIcon,
                    badgeCount = if (viewModel.sessionRepository.isLoggedIn()) badges.checkouts else 0,
                    type = SectionType.Checkout,
                    showBadge = true
                ),
                MyChronoSection(
                    title = viewModel.getLocalization().translate("mychrono.messages"),
                    image = MessagesIcon,
                    badgeCount = badges.communications,
                    type = SectionType.Messenger,
                    showBadge = true
                ),
                MyChronoSection(
                    title = viewModel.getLocalization().translate("mychrono.settings"),
                    image = SettingsIcon,
                    type = SectionType.Settings,
                    showBadge = false
                ),
                MyChronoSection(
                    title = viewModel.getLocalization().translate("mychrono.support"),
                    image = SupportIcon,
                    type = SectionType.Support,
                    showBadge = false
                ),
                MyChronoSection(
                    title = viewModel.getLocalization().translate("infoView.information.title"),
                    image = InfoIcon,
                    type = SectionType.Info,
                    showBadge = false
                )
            )
            // The inbox count and the inbox visibility come straight from the badges argument,
            // whatever the login state.
            val newState = MyChronoUiState(
                user = user,
                teaser = teaser,
                sections = sections,
                inboxUnseenCount = badges.notificationInboxUnseenCount,
                showNotificationInbox = badges.showNotificationInbox
            )
            // The whole state is replaced, and StateFlow does not notify collectors when the new
            // value equals the current one.
            flow.value = newState
        }
    }
}
