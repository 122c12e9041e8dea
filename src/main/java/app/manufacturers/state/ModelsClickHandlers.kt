/*
 * Click handlers for a manufacturer's models list. Each one builds query params that narrow a
 * search and pushes a SearchResultController with that search onto the controller's navigation,
 * passing true. ModelSelectLambda searches by the clicked model's watch type. ActionDispatcher
 * searches by the manufacturer's id.
 */
package app.manufacturers.state

import com.branerix.mobile.feature.explore.categories.modules.manufacturersmodels.ManufacturersModelsController
import com.branerix.mobile.feature.search.SearchResultController
import com.branerix.mobile.model.api.response.Model
import com.branerix.mobile.model.domain.SearchFilterKey
import com.branerix.mobile.model.util.QueryParams
import com.branerix.mobile.model.util.createSearchRequest

/** Opens the search for the clicked model, titled with its manufacturer and name. */
class ModelSelectLambda(val controller: ManufacturersModelsController, val kind: Int) : (Model) -> Unit {
    override fun invoke(model: Model) {
        // The list param holds exactly one value, the model's watch type id.
        val params = QueryParams.build { addListParam(SearchFilterKey.WatchTypesKey, listOf(model.watchTypeId)) }
        // A manufacturer named "A" and a model named "B" give the title "A B".
        val title = StringBuilder(model.manufacturerName).append(" ").append(model.name).toString()
        controller.navigationPush(SearchResultController(createSearchRequest(params) { Pair(params, title) }), true)
    }
}

/** Opens the search for all models of the controller's manufacturer, titled with its name. */
class ActionDispatcher(val controller: ManufacturersModelsController, val kind: Int) : () -> Unit {
    override fun invoke() {
        // The manufacturer is read from the view model at click time, not when the handler is
        // made.
        val manufacturer = controller.viewModel.manufacturer
        val params = QueryParams.build { addListParam(SearchFilterKey.ManufacturerIdsKey, listOf(manufacturer.id)) }
        controller.navigationPush(SearchResultController(createSearchRequest(params) { Pair(params, manufacturer.name) }), true)
    }
}
