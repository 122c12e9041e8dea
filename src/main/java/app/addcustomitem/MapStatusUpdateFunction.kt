/*
 * Builds list-update transforms: one turns an upload slot into an upload success after an image
 * upload, the other marks a messenger message as failed. Each constructor stores its inputs in
 * untyped fields, and invoke casts them back according to kind, so a mismatched pairing throws
 * ClassCastException only when invoked.
 */
package app.addcustomitem

import app.actions.MessengerViewModel
import android.net.Uri
import com.branerix.mobile.model.api.response.ImageUploadResponse
import com.branerix.mobile.model.domain.FileData
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.RequestState
import com.branerix.mobile.model.state.UploadState
import app.messenger.ErrorStatus
import app.messenger.MessengerDetailData
import app.messenger.OutgoingAttachment
import app.messenger.OutgoingText

// Kinds 0 and 1 turn an upload item into a success carrying the uploaded image id;
// any other kind marks the outgoing messenger message with the matching id as failed.
class MapStatusUpdateFunction : Function1<Any?, Any?> {
    /**
     * AddCustomItemViewModel passes kind 0; state must be a SuccessResult whose data is an
     * ImageUploadResponse.
     */
    constructor(file: FileData, state: RequestState<*>, itemId: Long, kind: Int) {
        this.kind = kind
        payload = file
        context = state
        this.itemId = itemId
    }

    /**
     * The error form is always kind 2 and expects MessengerDetailData as input.
     */
    constructor(itemId: Long, result: RequestResult.ErrorResult, viewModel: MessengerViewModel) {
        this.kind = 2
        this.itemId = itemId
        payload = result
        context = viewModel
    }

    private val kind: Int
    private val itemId: Long
    private val payload: Any
    private val context: Any

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0, 1 -> {
                // The input slot is ignored and rebuilt, so itemId 3 with upload id 42 yields
                // UploadSuccess(uri, 42, 3).
                val fileData = payload as FileData
                val data = (context as RequestResult.SuccessResult<*>).data as ImageUploadResponse
                val imageId = data.id
                val uri = fileData.file
                UploadState.UploadSuccess(Uri.fromFile(uri), imageId, itemId)
            }

            else -> {
                val detail = p1 as MessengerDetailData
                val errorData = payload as RequestResult.ErrorResult
                val viewModel = context as MessengerViewModel
                // Only outgoing texts or attachments whose id equals itemId get an error status;
                // all other messages are kept as they are.
                val messages = detail.messageItems.map { msg ->
                    if (msg is OutgoingText && msg.id == itemId) {
                        // The error text is localized in the current language.
                        val errStatus = ErrorStatus(errorData.toErrorData(viewModel.localizationRepository.getTranslations()))
                        val msgText: String = msg.message
                        OutgoingText(msg.id, msgText, errStatus)
                    } else if (msg is OutgoingAttachment && msg.id == itemId) {
                        val errStatus2 = ErrorStatus(errorData.toErrorData(viewModel.localizationRepository.getTranslations()))
                        OutgoingAttachment(msg.id, msg.attachments, errStatus2)
                    } else {
                        msg
                    }
                }
                // copy keeps every other detail field unchanged.
                detail.copy(messageItems = messages)
            }
        }
    }
}
