/*
 * Holds the overview's state as flows in viewModelScope. Login state and three chart request
 * states are combined into chartsState, which is then combined with the onboarding-seen flag into
 * overviewState; both start from fixed initial values. observeCollections starts the overview
 * request and the owned and followed category observers. requestChartUpdate loads one price chart,
 * and ChartLoadContinuation writes the result back into collectionStateFlow. The query methods
 * read chartsState.value and selectedCategory.value at call time.
 */
package app.lifecycle

import app.analytics.OnboardingRepository as NormeVioShowRepositoryImpl
import app.analytics.SessionViewModel as SessionRepositoryImpl
import app.di.UrlRepository as ApiClientConfig
import app.di.LocalizationRepository
import app.di.SessionRepository
import app.di.OnboardingContract as ShowRepository
import app.di.TrackingRepository
import app.enummap.TrackingRepositoryHolder
import app.flow.ActionFlow
import app.messenger.contracts.EmptyListingState
import app.messenger.contracts.ItemsListContent
import app.messenger.contracts.ListingStateLoading
import app.messenger.contracts.ShowNormeVioOverviewChartData
import app.messenger.contracts.NormeVioState as ShowNormeVioOverviewContent
import app.messenger.contracts.ScreenState
import app.messenger.contracts.ShowNormeVioOverviewChartTypeData
import app.model.shared.ChartFilter
import app.model.shared.ChartFilter2
import app.model.shared.ChartType
import app.model.shared.NormeVioType
import app.persistence.UserSessionStore
import app.results.UiResult
import app.state.FlowStateHelper
import app.callbacks3.NormeVioCategory as CollectionType
import androidx.lifecycle.viewModelScope
import com.branerix.mobile.model.domain.LoginState
import com.branerix.mobile.model.domain.TrackingScreen
import com.branerix.mobile.model.state.RequestState
import com.branerix.mobile.model.state.requestFlow
import com.branerix.mobile.viewcontroller.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn

class NormeVioOverviewViewModel(
    val normeVioShowRepository: ShowRepository,
    val localizationRepository: LocalizationRepository,
    urlRepository: ApiClientConfig,
    val sessionRepository: SessionRepository,
    trackingRepository: TrackingRepository
) : BaseViewModel() {
    val trackingHelper = TrackingRepositoryHolder(trackingRepository)
    /**
     * Stays null until something sets it, and requestChartUpdate does nothing while it is null.
     */
    val collectionStateFlow = MutableStateFlow<ShowNormeVioOverviewChartData?>(null)
    val collectionStateReadOnly = collectionStateFlow.asStateFlow()
    @JvmField internal val selectedItem = MutableStateFlow<Any?>(null)
    val selectedItemReadOnly = selectedItem.asStateFlow()
    /**
     * All three chart request states start as LoadingState, so the chartsState combination can
     * emit as soon as the user info flow has a value.
     */
    val chartLoadState = MutableStateFlow<RequestState<*>>(RequestState.LoadingState)
    val secondaryChartState = MutableStateFlow<RequestState<*>>(RequestState.LoadingState)
    val tertiaryChartState = MutableStateFlow<RequestState<*>>(RequestState.LoadingState)
    internal val selectedChart = MutableStateFlow<Any?>(null)
    val selectedChartReadOnly = selectedChart.asStateFlow()
    /**
     * Starts at Owns; isEmpty and the chart request read its value at the time they run.
     */
    val selectedCategory = MutableStateFlow(NormeVioType.Owns)

    /**
     * Combines login state with the three chart request states and holds an empty
     * ShowNormeVioOverviewContent until the combination emits.
     */
    val chartsState = FlowStateHelper.stateIn(
        combine(
            ((sessionRepository as SessionRepositoryImpl).sessionDatasource as UserSessionStore).userInfoFlow,
            chartLoadState,
            secondaryChartState,
            tertiaryChartState,
            CombineStatesFunction(this, null) as suspend (LoginState, RequestState<*>, RequestState<*>, RequestState<*>) -> ScreenState
        ),
        viewModelScope,
        ShowNormeVioOverviewContent()
    )

    /**
     * Starts as false and, since combine waits for a value from both sources, stays false until
     * both have emitted.
     */
    val overviewState = FlowStateHelper.stateIn(
        combine(
            (normeVioShowRepository as NormeVioShowRepositoryImpl).observeOnboardingSeen(CollectionType.NormeVioOverview),
            chartsState,
            SuccessCheckFunction(3, null) as suspend (Boolean, ScreenState) -> Boolean
        ),
        viewModelScope,
        false
    )

    val visibilityState = MutableStateFlow(true)
    val visibilityStateReadOnly = visibilityState.asStateFlow()

    /**
     * Both the loading and the empty listing states count as loading; any other screen state does
     * not.
     */
    fun isChartLoading(): Boolean {
        val state = chartsState.value
        if (state is ListingStateLoading) return true
        return state is EmptyListingState
    }

    /**
     * Whether the selected collection has no item: true as well until its list has loaded.
     */
    fun isEmpty(): Boolean {
        // Any screen state other than ShowNormeVioOverviewContent, for example a loading listing
        // state, also returns true.
        val state = chartsState.value as? ShowNormeVioOverviewContent ?: return true
        val items = when (selectedCategory.value) {
            NormeVioType.Owns -> state.ownedItemsListState
            NormeVioType.Followed -> state.followedItemsListState
        }
        return items !is ItemsListContent || items.items.isEmpty()
    }

    fun observeCollections() {
        val sessionValue = ((sessionRepository as SessionRepositoryImpl).sessionDatasource as UserSessionStore).userInfoFlow.value
        // When logged out, nothing is requested or observed; only the current value is read, so
        // after a later login this must be called again.
        if (sessionValue == LoginState.LoggedOut) return

        val repository = normeVioShowRepository as NormeVioShowRepositoryImpl
        val normeVioFlow = requestFlow(repository) { it.showApi.getNormeVioOverview() }
        // Each call launches three further collectors in viewModelScope, which run until that
        // scope is cancelled.
        ActionFlow(normeVioFlow, StateValueContinuation(this, null) as suspend (Any?) -> Any?, 2).launchIn(viewModelScope)

        val observeOwns = repository.observeCategory(NormeVioType.Owns)
        ActionFlow(observeOwns, FirstStateContinuation(this, null) as suspend (Any?) -> Any?, 2).launchIn(viewModelScope)

        val observeFollowed = repository.observeCategory(NormeVioType.Followed)
        ActionFlow(observeFollowed, SecondStateContinuation(this, null) as suspend (Any?) -> Any?, 2).launchIn(viewModelScope)
    }

    fun requestChartUpdate(chartType: ChartType, filter: ChartFilter?) {
        val collectionData = collectionStateFlow.value ?: return

        // The current result for chartType goes to ChartLoadContinuation, so a loading state keeps
        // showing it and a success merges into its price charts.
        val dataResult = when (chartType) {
            ChartType.EstimatedWorth -> collectionData.estimatedWorthRequestState
            ChartType.ProfitLoss -> collectionData.profitLossRequestState
        }

        // A null filter sends a null range key to the API.
        val key: ChartFilter2? = filter?.value

        val repository = normeVioShowRepository as NormeVioShowRepositoryImpl
        val requestFlow = requestFlow(repository.showApi) {
            it.getNormeVioOverviewChart(selectedCategory.value, chartType, key)
        }

        // The continuation gets collectionData as read now, so its writes to collectionStateFlow
        // start from this snapshot.
        ActionFlow(
            requestFlow,
            ChartLoadContinuation(dataResult as UiResult<ShowNormeVioOverviewChartTypeData>?, this, chartType, collectionData) as suspend (Any?) -> Any?,
            2
        ).launchIn(viewModelScope)
    }

    fun trackCollectionType(normeVioType: NormeVioType) {
        val screen: TrackingScreen = when (normeVioType) {
            NormeVioType.Owns -> TrackingScreen.WC_MY_WATCHES
            NormeVioType.Followed -> TrackingScreen.WC_FOLLOWED_WATCHES
        }
        // The completion callback is empty, so the tracking result is not used.
        trackingHelper.trackingRepository.trackScreen(screen) { }
    }
}
