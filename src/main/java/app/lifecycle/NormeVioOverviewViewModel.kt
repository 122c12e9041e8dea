package app.lifecycle

import app.combine.CombinedFlow
import app.data.LoadChartLambda
import app.analytics.LoadUserLambda
import app.data.SessionRepositoryImpl
import app.data.NormeVioShowRepositoryImpl
import app.di.ApiClientConfig
import app.di.LocalizationRepository
import app.di.SessionRepository
import app.di.ShowRepository
import app.di.TrackingRepository
import app.enummap.TrackingRepositoryHolder
import app.flow.ActionFlow
import app.messenger.contracts.EmptyListingState
import app.messenger.contracts.ListingStateLoading
import app.messenger.contracts.ShowNormeVioOverviewChartData
import app.messenger.contracts.ShowNormeVioOverviewContent
import app.model.shared.ChartFilter
import app.model.shared.ChartFilter2
import app.model.shared.ChartType
import app.model.shared.NormeVioType
import app.persistence.UserSessionStore
import app.results.UiResult
import app.state.FlowStateHelper
import app.store.CollectionType
import app.ui.helpers.ComposeUtilKt
import androidx.lifecycle.viewModelScope
import com.branerix.mobile.model.domain.LoginState
import com.branerix.mobile.model.domain.TrackingScreen
import com.branerix.mobile.model.state.RequestState
import com.branerix.mobile.model.state.RequestStateKt
import com.branerix.mobile.viewcontroller.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn

class NormeVioOverviewViewModel(
    private val normeVioShowRepository: ShowRepository,
    val localizationRepository: LocalizationRepository,
    urlRepository: ApiClientConfig,
    private val sessionRepository: SessionRepository,
    trackingRepository: TrackingRepository
) : BaseViewModel() {
    private val trackingHelper = TrackingRepositoryHolder(trackingRepository)
    /**
     * Stays null until a collection state is written, and requestChartUpdate returns early while
     * it is null.
     */
    val collectionStateFlow = MutableStateFlow<ShowNormeVioOverviewChartData?>(null)
    val collectionStateReadOnly = collectionStateFlow.asStateFlow()
    private val selectedItem = MutableStateFlow<Any?>(null)
    val selectedItemReadOnly = selectedItem.asStateFlow()
    /**
     * These three chart request states stay LoadingState until their first request result is
     * written.
     */
    val chartLoadState = MutableStateFlow<RequestState<*>>(RequestState.LoadingState)
    val secondaryChartState = MutableStateFlow<RequestState<*>>(RequestState.LoadingState)
    val tertiaryChartState = MutableStateFlow<RequestState<*>>(RequestState.LoadingState)
    private val selectedChart = MutableStateFlow<Any?>(null)
    val selectedChartReadOnly = selectedChart.asStateFlow()
    private val selectedCategory = MutableStateFlow(NormeVioType.Owns)

    /**
     * Combines login state with the three chart request states and holds an empty
     * ShowNormeVioOverviewContent until the combination emits.
     */
    val chartsState = FlowStateHelper.stateIn(
        CombinedFlow(
            arrayOf<Flow<*>>(
                ((sessionRepository as SessionRepositoryImpl).sessionStore as UserSessionStore).loginState,
                chartLoadState,
                secondaryChartState,
                tertiaryChartState
            ),
            6,
            CombineStatesFunction(this, null)
        ),
        viewModelScope,
        ShowNormeVioOverviewContent()
    )

    /**
     * Stays false until both the repository updates and chartsState have emitted at least once,
     * since combine waits for every source.
     */
    val overviewState = FlowStateHelper.stateIn(
        combine(
            (normeVioShowRepository as NormeVioShowRepositoryImpl).observeUpdates(CollectionType.NormeVioOverview),
            chartsState,
            SuccessCheckFunction(3, null)
        ),
        viewModelScope,
        false
    )

    val visibilityState = MutableStateFlow(true)
    val visibilityStateReadOnly = visibilityState.asStateFlow()

    /**
     * A loading listing and an empty listing both count as loading.
     */
    fun isChartLoading(): Boolean {
        val state = chartsState.value
        if (state is ListingStateLoading) return true
        return state is EmptyListingState
    }

    fun observeCollections() {
        val sessionValue = ((sessionRepository as SessionRepositoryImpl).sessionStore as UserSessionStore).loginState.value
        // Login state is read once here, so a later login does not start observation by itself.
        if (sessionValue == LoginState.LoggedOut) return

        val repository = normeVioShowRepository as NormeVioShowRepositoryImpl
        val normeVioFlow = RequestStateKt.requestFlow(
            repository,
            LoadUserLambda(2, null)
        )
        // Each collector is launched in viewModelScope and runs until that scope is cancelled.
        ActionFlow(normeVioFlow, StateValueContinuation(this, null), 2).launchIn(viewModelScope)

        val observeOwns = repository.observeCategory(NormeVioType.Owns)
        ActionFlow(observeOwns, FirstStateContinuation(this, null), 2).launchIn(viewModelScope)

        val observeFollowed = repository.observeCategory(NormeVioType.Followed)
        ActionFlow(observeFollowed, SecondStateContinuation(this, null), 2).launchIn(viewModelScope)
    }

    fun requestChartUpdate(chartType: ChartType, filter: ChartFilter?) {
        // The current result for this chart type is handed on so it stays shown while loading and
        // later price charts merge into it.
        val collectionData = collectionStateFlow.value ?: return

        val dataResult = when (chartType) {
            ChartType.First -> collectionData.estimatedWorthRequestState
            ChartType.Second -> collectionData.profitLossRequestState
        }

        // A null filter passes a null key to the loader.
        val key: ChartFilter2? = filter?.value

        val repository = normeVioShowRepository as NormeVioShowRepositoryImpl
        val requestFlow = RequestStateKt.requestFlow(
            repository.api,
            LoadChartLambda(chartType, key, null)
        )

        ActionFlow(
            requestFlow,
            ChartLoadContinuation(dataResult, this, chartType, collectionData),
            2
        ).launchIn(viewModelScope)
    }

    fun trackCollectionType(normeVioType: NormeVioType) {
        val screen: TrackingScreen = when (normeVioType) {
            NormeVioType.Owns -> TrackingScreen.WC_MY_WATCHES
            NormeVioType.Followed -> TrackingScreen.WC_FOLLOWED_WATCHES
        }
        ComposeUtilKt.trackScreen(
            trackingHelper.trackingRepository,
            screen
        )
    }
}
