/*
 * Shows the explore categories tab as a Compose screen and turns each navigation destination it
 * emits into a pushed controller or a checkout view. Work on the screen goes to
 * CategoriesTabViewModel: attaching the view tracks the screen, reloads the content, logs a
 * catalog visit and hides the keyboard. The screen's onNavAction callback routes here, and brand
 * or model taps first add a text query label to the search parameters before opening results. A
 * denied notification permission result is passed to the view model, which counts it.
 */
package com.branerix.mobile.feature.explore.categories

import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import app.tracking.Campaign
import app.tracking.CategoriesScreen
import app.tracking.CategoriesTabActionHandler
import app.tracking.Checkout
import app.tracking.LastViewedWatch
import categories.ManufacturersDestination
import app.tracking.NavDestination
import app.tracking.SearchBrand
import app.tracking.SearchModel
import app.tracking.SearchVisitorCategory
import app.tracking.TopModelsKey
import categories.WatchFinderDestination
import com.branerix.mobile.feature.appstart.AppStartNavigationController
import com.branerix.mobile.feature.explore.categories.modules.manufacturers.ManufacturersController
import com.branerix.mobile.feature.explore.categories.modules.topmodels.TopModelsController
import com.branerix.mobile.feature.search.SearchResultController
import com.branerix.mobile.feature.obdalia.ObdaLiaController
import com.branerix.mobile.feature.web.WebController
import com.branerix.mobile.model.domain.SearchFilterKey
import com.branerix.mobile.model.domain.TrackingContext
import com.branerix.mobile.model.domain.TrackingType
import com.branerix.mobile.model.util.QueryParams
import com.branerix.mobile.model.util.modify
import com.branerix.mobile.model.util.put
import com.branerix.mobile.viewcontroller.ViewController
import navigation.findChronoTabController
import org.koin.core.component.get
import permission.registerPermissionLauncher
import layout.fillParentWidth

class CategoriesTabController : ViewController() {

    /**
     * Created lazily through createViewModel, so the tracking repository comes from Koin on first
     * access.
     */
    val viewModel: CategoriesTabViewModel by viewModel(::createViewModel)
    /**
     * Lazy, so the activity result registry is only checked on first use; the value stays null if
     * no registry existed then.
     */
    val permissionRequestLauncher by lazy { createPermissionLauncher() }

    init {
        titleKey = "exploreView.title"
    }

    override fun createView(context: Context): ViewGroup {
        // The screen gets two callbacks: navigation actions go to onNavAction, and favourite
        // clicks on last-viewed watches go to a new CategoriesTabActionHandler for this
        // controller.
        val composeView = createComposeView(context) {
            CategoriesScreen(viewModel = viewModel, onNavAction = ::onNavAction,
                    onLastViewedFavouriteClick = { watch -> CategoriesTabActionHandler(this@CategoriesTabController, 1).invoke(watch) })
        }
        composeView.fillParentWidth()
        return composeView
    }

    /**
     * Runs each time the view attaches, so content is reloaded and the screen view is tracked
     * again on every return to the tab.
     */
    override fun attachedView() {
        super.attachedView()
        viewModel.trackScreen()
        viewModel.reload()
        viewModel.logCatalogViewEvent()
        hideKeyboard()
    }

    override fun revealedByModal(modal: ViewController) {
        super.revealedByModal(modal)

        // Skips tracking when the closing modal is the app-start flow or when no view exists yet,
        // so screen tracking runs only for a view that is actually shown.
        if (modal !is AppStartNavigationController && view != null) viewModel.trackScreen()
    }

    private fun createViewModel(): CategoriesTabViewModel = CategoriesTabViewModel(get())

    // No launcher while the controller has no activity result registry
    private fun createPermissionLauncher() = activityResultRegistry?.let {
        it.registerPermissionLauncher(::onNotificationPermissionResult)
    }

    fun onNotificationPermissionResult(isGranted: Boolean) {
        // Only denials are reported; a granted result changes nothing here.
        if (!isGranted) viewModel.reportDeniedNotificationPermission()
    }

    fun onNavAction(navAction: NavDestination) {
        // Every branch except Checkout passes true to navigationPush. Checkout does not push
        // anything; it asks the enclosing tab controller to show the details, and does nothing if
        // there is no such controller.
        when (navAction) {
            is Campaign -> navigationPush(WebController(Uri.parse(navAction.url)), true)

            is Checkout -> {
                viewModel.trackTodoActionClick()
                findChronoTabController()?.showCheckoutDetails(navAction.url)
            }

            is LastViewedWatch -> {
                viewModel.trackGA4Carousel(TrackingContext.addAsCustomWatch, TrackingType.click)
                navigationPush(ObdaLiaController(navAction.watch.id), true)
            }

            ManufacturersDestination -> navigationPush(ManufacturersController(), true)

            is SearchBrand -> {
                viewModel.trackManufacturersClick(navAction.brand)
                // Takes the brand's own searchParameters and adds a query label, so the results
                // screen shows the brand name as its search text.
                val controller = SearchResultController(modify(navAction.brand.searchParameters) {
                    putManufacturerLabel(navAction)
                })
                navigationPush(controller, true)
            }

            is SearchModel -> {
                viewModel.trackTopModelsClick(navAction.model)
                val controller = SearchResultController(modify(navAction.model.searchParameters) {
                    putTopModelLabel(navAction)
                })
                navigationPush(controller, true)
            }

            is SearchVisitorCategory -> navigationPush(
                SearchResultController(navAction.searchParameters),
                true,
            )

            TopModelsKey.instance -> navigationPush(TopModelsController(), true)

            WatchFinderDestination -> navigationPush(WebController(viewModel.watchFinderUrl), true)
        }
    }

    private fun QueryParams.FilterBuilder.FilterBuilderScope.putTopModelLabel(navAction: SearchModel) {
        // The label is the manufacturer and model joined by one space, for example
        // manufacturerName "Acme" and name "One" give "Acme One".
        put(SearchFilterKey.QueryKey, "${navAction.model.manufacturerName} ${navAction.model.name}")
    }

    private fun QueryParams.FilterBuilder.FilterBuilderScope.putManufacturerLabel(navAction: SearchBrand) {
        put(SearchFilterKey.QueryKey, navAction.brand.name)
    }
}
