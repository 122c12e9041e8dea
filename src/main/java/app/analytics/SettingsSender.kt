/*
 * On a successful request, emits a DescriptionChanged event carrying the held update request to
 * the owner's edit events.
 */
package app.analytics

import api.request.NormeVioUpdateCaliberInfoRequest
import app.events.EntryPointEvent
import com.branerix.mobile.model.state.RequestResult

internal class SettingsSender(val owner: ImageEditViewModel, val sink: NormeVioUpdateCaliberInfoRequest) {
    /**
     * The result's content is not read; only its success type is required.
     */
    suspend operator fun invoke(request: RequestResult.SuccessResult<*>) {
        owner.editEvents.emit(EntryPointEvent.DescriptionChanged(sink))
    }
}
