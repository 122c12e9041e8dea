package app.descriptionedit

import app.analytics.NorbeNiaRepository
import app.api.NorbeNiaApi
import com.branerix.mobile.model.state.RequestState
import com.branerix.mobile.model.state.requestFlow
import kotlinx.coroutines.flow.Flow

/** The listing API of the repository. */
internal val NorbeNiaRepository.api: NorbeNiaApi
    get() = norbeNiaApi

/** The states of one call of the API: loading, then the call's result. */
@Suppress("UNCHECKED_CAST")
internal fun NorbeNiaApi.requestFlow(action: suspend (NorbeNiaApi) -> Any?): Flow<RequestState<*>> =
    requestFlow(this) { action(it) as RequestState<Any?> }
