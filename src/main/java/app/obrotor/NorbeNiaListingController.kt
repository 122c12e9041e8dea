/*
 * View model for a custom listing form whose request carries the funnel origin. mapState turns
 * each request model into form states through SubmitRequestJob, and onEvent launches
 * SendWatchItemIdJob for a create-listing response. State and events are exposed read-only through
 * stateHolder and eventHolder.
 */
package app.obrotor

import androidx.lifecycle.viewModelScope
import api.request.norbenia.AdsFunnelOrigin
import app.api.ManufacturersApi
import app.api.NorbeNiaApi
import app.manufacturers.state2.InitialState
import app.dalvovel.NorbeNiaCreateListingResponse
import com.branerix.mobile.model.form.NorbeNiaCreateCustomListingFormRequest
import com.branerix.mobile.model.state.requestFlow
import com.branerix.mobile.viewcontroller.FormViewModel
import app.ui.components.FormState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class NorbeNiaListingController(
    origin: AdsFunnelOrigin,
    val catalogApi: ManufacturersApi,
    val norbeNiaApi: NorbeNiaApi,
) : FormViewModel(
    NorbeNiaCreateCustomListingFormRequest(origin = origin)
) {
    val _state = MutableStateFlow<Any>(InitialState)
    val stateHolder = _state.asStateFlow()

    /**
     * With no replay and no buffer, emit suspends until every current collector takes the event,
     * and an event emitted while no collector is active is lost.
     */
    val _event = MutableSharedFlow<Any>()
    val eventHolder = _event.asSharedFlow()

    override fun onEvent(event: Any) {
        // Any event that is not a NorbeNiaCreateListingResponse throws ClassCastException before
        // anything is launched.
        val response = event as NorbeNiaCreateListingResponse
        viewModelScope.launch { SendWatchItemIdJob(this@NorbeNiaListingController, response)() }
    }

    override suspend fun mapState(requestModel: Any?): Flow<FormState> {
        return requestFlow(this, SubmitRequestJob(requestModel as NorbeNiaCreateCustomListingFormRequest)::invoke).asFormStates(requestModel)
    }

    /** Loads the manufacturers that the form offers into the state. */
    suspend fun loadManufacturers() {
        LoadManufacturersJob(this)()
    }
}
