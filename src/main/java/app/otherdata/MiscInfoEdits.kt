package app.otherdata

import app.analytics.ImageEditViewModel
import app.api.NormeVioEditApi
import app.events.EntryPointEvent
import com.branerix.mobile.model.api.request.NormeVioUpdateMiscInfoRequest

/** Saves the other data (misc info) of a collection item. */
internal suspend fun NormeVioEditApi.topValues(payload: NormeVioUpdateMiscInfoRequest) = updateMiscInfo(payload)

/** Tells the screens of the item that its other data was saved. */
internal suspend fun ImageEditViewModel.onMiscInfoUpdated(request: NormeVioUpdateMiscInfoRequest) {
    editEvents.emit(EntryPointEvent.EntryPointEventLinkChanged(request))
}
