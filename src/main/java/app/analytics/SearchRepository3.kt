/*
 * Looks up manufacturers and watch models from SearchApi and caches both. loadItems fetches
 * manufacturers once into cachedItems. findIdByCode searches that cache by canonical name, and
 * setUpManufacturerImages can replace it. loadItemsForDisplay fetches models into searchState, and
 * hasItemWithId calls it first whenever no success is stored.
 */
package app.analytics

import app.api.SearchApi
import app.di.ManufacturerRepository
import app.explore.densityBucket
import com.branerix.mobile.model.api.response.ModelsResponse
import com.branerix.mobile.model.api.response.SearchManufacturer
import com.branerix.mobile.model.api.response.SearchManufacturersResponse
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.RequestState
import kotlinx.coroutines.flow.MutableStateFlow

class SearchRepository3(
    val searchApi: SearchApi,
) : BaseRepository(), ManufacturerRepository {

    private var cachedItems: List<SearchManufacturer> = emptyList()

    val state = MutableStateFlow<RequestState<SearchManufacturersResponse>>(RequestState.LoadingState)
    val searchState = MutableStateFlow<RequestState<ModelsResponse>>(RequestState.LoadingState)

    override suspend fun loadItems(): List<SearchManufacturer> {
        // The manufacturer list is only fetched while nothing has been cached yet.
        if (cachedItems.isNotEmpty()) return cachedItems
        // If asSuccess yields null, state and cache keep their values and the next call fetches
        // again.
        searchApi.getManufacturers().asSuccess()?.let {
            state.value = it
            cachedItems = it.dataOrNull?.manufacturers.orEmpty()
        }
        return cachedItems
    }

    override suspend fun hasItemWithId(watchItemId: Int?): Boolean {
        if (searchState.value !is RequestResult.SuccessResult<*>) {
            loadItemsForDisplay()
        }
        // Matches a model by manufacturerId. A null watchItemId never matches, so null gives false
        // even when models exist.
        return (searchState.value.asSuccess()?.dataOrNull?.models.orEmpty().find {
            watchItemId != null && it.manufacturerId == watchItemId
        }) != null
    }

    suspend fun loadItemsForDisplay() {
        // Passes null for both filters plus the screen's density bucket. A stored failure is
        // replaced on the next call.
        if (searchState.value !is RequestResult.SuccessResult<*>) {
            searchState.value = searchApi.getModels(
                null, null, context.resources.displayMetrics.densityBucket,
            )
        }
    }

    override suspend fun findIdByCode(brand: String): Int? {
        return loadItems().find {
            brand == it.canonicalName
        }?.id
    }

    /** Keeps the given manufacturers, so the lookups by code need no second fetch. */
    override suspend fun setUpManufacturerImages(manufacturers: List<SearchManufacturer>) {
        if (manufacturers.isNotEmpty()) cachedItems = manufacturers
    }
}
