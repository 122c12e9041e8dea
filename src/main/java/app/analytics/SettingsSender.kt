package app.analytics

import api.request.NormeVioUpdateCaliberInfoRequest
import app.collections2.CollectionController
import app.lanlaza.EntryPointEvent
import com.branerix.mobile.model.state.RequestResult

internal class SettingsSender(val owner: CollectionController, val sink: NormeVioUpdateCaliberInfoRequest) {
    /**
     * The result's content is not read; the held request is emitted as a DescriptionChanged event.
     */
    suspend operator fun invoke(request: RequestResult.SuccessResult<*>) {
        owner.eventFlow.emit(EntryPointEvent.DescriptionChanged(sink))
    }
}
