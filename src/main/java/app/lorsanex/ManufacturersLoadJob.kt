/*
 * Starts a repository load, then passes the repository state to I_2.e with a ManufacturersLoader
 * for the view model.
 */
package app.lorsanex

import app.analytics.SearchRepository3
import app.di.ManufacturerRepository
import com.branerix.mobile.model.api.response.SearchManufacturersResponse
import com.branerix.mobile.model.state.RequestState
import com.branerix.mobile.feature.lorsanex.LorsaNexManufacturersViewModel
import dc.I_2

suspend fun loadManufacturers(
    repository: ManufacturerRepository,
    model: LorsaNexManufacturersViewModel
) {
    (repository as SearchRepository3).loadItems()
    // State is read only after loadItems() returns; repositories that are not SearchRepository3
    // fail the cast.
    val manufacturers = repository.state

    I_2.e(
        manufacturers,

        ManufacturersLoader(model, null) as suspend (RequestState<SearchManufacturersResponse>) -> Unit
    )
}
