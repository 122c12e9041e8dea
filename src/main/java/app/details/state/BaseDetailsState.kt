package app.details.state

import app.analytics.NorbeNiaRepository
import app.api.NorbeNiaApi
import app.di.AuthStore
import com.branerix.mobile.model.state.requestFlow

/** The load state of the base details form: [Loading], [Content] or [Error]. */
typealias BaseDetailsState = ViewStateHolder

/** The listing and its field options are still loading. */
object Loading : ViewStateHolder

internal fun NorbeNiaRepository.getNorbeNiaApi(): NorbeNiaApi = norbeNiaApi

/** The suggestions for the base data of the listing [listingId]: loading first, then the result. */
fun AuthStore.loadSuggestions(listingId: Long) =
    requestFlow((this as NorbeNiaRepository).norbeNiaApi) { it.getBaseListingSuggestions(listingId) }
