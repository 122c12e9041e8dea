package app.manufacturer

import app.di.ManufacturerRepository
import app.di.TrackingRepository
import com.branerix.mobile.model.api.response.SearchManufacturer
import com.branerix.mobile.viewcontroller.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.component.inject

/**
 * The list of all manufacturers, filtered by the query typed above it. Repositories come from
 * Koin; the list loads once, when the view model is made.
 */
class ManufacturerViewModel : ViewModel() {

    val trackingRepository: TrackingRepository by inject()
    private val manufacturerRepository: ManufacturerRepository by inject()

    /** Null until the repository has answered. */
    private val manufacturers = MutableStateFlow<List<SearchManufacturer>?>(null)

    private val _query = MutableStateFlow("")
    val query: StateFlow<String> = _query.asStateFlow()

    /**
     * The manufacturers whose name contains the query, ignoring case, in the repository's order;
     * null while they load.
     */
    val state: StateFlow<List<SearchManufacturer>?> = combine(manufacturers, _query) { all, query ->
        all?.filter { query.isBlank() || it.name.contains(query.trim(), ignoreCase = true) }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    init {
        viewModelScope.launch { manufacturers.value = manufacturerRepository.loadItems() }
    }

    fun updateFilterQuery(newQuery: String) {
        _query.value = newQuery
    }
}
