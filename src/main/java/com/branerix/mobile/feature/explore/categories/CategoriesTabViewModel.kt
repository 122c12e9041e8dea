package com.branerix.mobile.feature.explore.categories

import android.app.Application
import android.net.Uri
import categories.CloseTodoBoxAction
import app.tracking.CategoryNode
import app.tracking.RootScope
import categories.FactsSwipeAction
import categories.LastViewedSwipeAction
import categories.ReloadAction
import categories.SecurityCarouselSwipeAction
import categories.TodoSwipeAction
import categories.TopBrandsSwipeAction
import categories.TopModelsSwipeAction
import categories.CategoriesUiAction
import app.tracking.TrackingAction
import app.tracking.TrackingManager
import com.branerix.mobile.model.api.response.DiscoverModule
import com.branerix.mobile.model.api.response.TopBrand
import com.branerix.mobile.model.api.response.TopModel
import com.branerix.mobile.model.domain.CatalogViewId
import com.branerix.mobile.model.domain.TrackingContext
import com.branerix.mobile.model.domain.TrackingType
import com.branerix.mobile.model.domain.TrackingScreen
import tracking.trackScreen
import com.branerix.mobile.viewcontroller.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import app.di.AppStatusRepository
import app.di.CatalogViewLogRepository
import app.tracking.DiscoverLoader
import app.di.LocalizationRepository
import app.di.NotepadRepository
import app.analytics.PermissionRequestTracker
import app.tracking.SessionObserver
import app.di.SessionRepository
import app.di.DiscoverRepository
import app.di.TrackingRepository
import app.di.UrlRepository

class CategoriesTabViewModel(trackingRepository: TrackingRepository) : ViewModel() {

    /**
     * Built once from the constructor repository, so every tracking call in this view model shares
     * this manager.
     */
    private val trackingManager = TrackingManager(trackingRepository)

    val discoverRepo: DiscoverRepository by inject()
    val sessionRepository: SessionRepository by inject()
    private val appStatusRepository: AppStatusRepository by inject()
    val localizationRepository: LocalizationRepository by inject()
    private val app: Application by inject()
    private val catalogViewLogRepository: CatalogViewLogRepository by inject()
    private val urlRepository: UrlRepository by inject()
    private val notepadRepository: NotepadRepository by inject()
    private val notificationPermissionRepository: PermissionRequestTracker by inject()

    /**
     * Internal, so other code in this module, such as the loaders given this instance, can publish
     * new states; the UI sees only the read-only uiState.
     */
    internal val _uiState = MutableStateFlow<CategoryNode>(RootScope)
    val uiState: StateFlow<CategoryNode> = _uiState.asStateFlow()

    /**
     * Delegates to the repository property, so each read returns the repository's current state
     * object.
     */
    val favoritesState by notepadRepository::favoritesState

    /**
     * Delegated as well, so the controller reads the repository's current URL each time it opens
     * the watch finder.
     */
    val watchFinderUrl: Uri by urlRepository::watchFinderUrl

    /**
     * Starts true for each new instance and becomes false only in closeTodoBox, so a closed box
     * stays hidden for this instance's lifetime.
     */
    private var isTodosModuleVisible = true

    init {
        // Launched once per instance. Every session change reloads the categories.
        viewModelScope.launch(block = SessionObserver(this@CategoriesTabViewModel))
    }

    val isUserLoggedIn: Boolean
        get() = sessionRepository.isLoggedIn()

    /**
     * Returns PackageInfo.firstInstallTime for this app, in milliseconds since the epoch.
     */
    fun getAppInstallDate(): Long = app.packageManager.getPackageInfo(app.packageName, 0).firstInstallTime

    private fun closeTodoBox() {
        isTodosModuleVisible = false
        reload()
    }

    /**
     * Keeps module order. Todos is the only module ever removed, and only after the box
     * was closed.
     */
    fun List<DiscoverModule>.filter(): List<DiscoverModule> = filter {
        when (it) {
            DiscoverModule.Todos -> isTodosModuleVisible
            else -> true // Do not filter other modules
        }
    }

    fun onUiAction(uiAction: CategoriesUiAction) {
        when (uiAction) {
            CloseTodoBoxAction -> closeTodoBox()
            ReloadAction -> reload()
            FactsSwipeAction -> trackFactsSwipe()
            LastViewedSwipeAction -> trackLastViewedSwipe()
            SecurityCarouselSwipeAction -> trackSecurityCarouselSwipe()
            TodoSwipeAction -> trackTodoSwipe()
            TopBrandsSwipeAction -> trackTopBrandsSwipe()
            TopModelsSwipeAction -> trackTopModelsSwipe()
        }
    }

    fun reload() {
        // Each call starts a new loader coroutine, so repeated reloads can overlap.
        viewModelScope.launch(block = DiscoverLoader(this))
    }

    fun logCatalogViewEvent() {
        // Passes null as the second argument because the explore catalog view has no specific item
        // attached.
        catalogViewLogRepository.recordLogVisit(CatalogViewId.EXPLORE, null)
    }

    /**
     * Each denial raises the stored permission request count by one.
     */
    fun reportDeniedNotificationPermission() = notificationPermissionRepository.incrementRequestCount()

    // region TrackingAction

    fun trackGA4Carousel(trackingContext: TrackingContext, trackingType: TrackingType) {
        trackingManager.track(trackingContext, trackingType)
    }

    fun trackTopModelsClick(model: TopModel) = trackingManager.track(TrackingContext.popularModels, TrackingType.click)

    fun trackTodoActionClick() = trackingManager.track(TrackingContext.checkoutStatusBox, TrackingType.click)

    fun trackManufacturersClick(brand: TopBrand) = trackingManager.track(TrackingContext.popularManufacturers, TrackingType.click)

    fun trackTodoSwipe() {
        // The swipe handlers differ only in the integer they pass to TrackingAction, so changing
        // one of these codes changes which carousel the swipe is reported for.
        TrackingAction(trackingManager, 1).invoke()
    }

    fun trackLastViewedSwipe() {
        TrackingAction(trackingManager, 5).invoke()
    }

    fun trackTopModelsSwipe() {
        TrackingAction(trackingManager, 4).invoke()
    }

    fun trackTopBrandsSwipe() {
        TrackingAction(trackingManager, 3).invoke()
    }

    fun trackFactsSwipe() {
        TrackingAction(trackingManager, 2).invoke()
    }

    /**
     * Uses the repository behind trackingManager, so screen views and carousel events go to the
     * same repository.
     */
    fun trackScreen() = trackingManager.trackingRepository.trackScreen(TrackingScreen.CATEGORY)

    fun trackSecurityCarouselSwipe() {
        TrackingAction(trackingManager, 0).invoke()
    }

    // endregion TrackingAction
}
