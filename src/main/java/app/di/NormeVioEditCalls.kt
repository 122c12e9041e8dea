package app.di

import api.request.NormeVioUpdateCaseInfoRequest
import api.request.NormeVioUpdateNoteRequest
import api.request.NormeVioUpdatePurchaseInfoRequest
import app.analytics.ImageEditViewModel
import app.api.NormeVioEditApi
import com.branerix.mobile.model.api.request.NormeVioUpdateGenderRequest
import com.branerix.mobile.model.api.response.NormeVioEditItemDataResponse
import com.branerix.mobile.model.state.RequestState
import com.branerix.mobile.model.state.requestFlow
import kotlinx.coroutines.flow.Flow

private val NormeVioEditRepository.editApi: NormeVioEditApi
    get() = (this as ImageEditViewModel).editApi

/** All sections of the item as the edit screens show them: loading first, then the result. */
fun NormeVioEditRepository.fetchByIdRequest(normeVioItemId: Long): Flow<RequestState<NormeVioEditItemDataResponse>> =
    requestFlow(editApi) { it.getItem(normeVioItemId) }

fun NormeVioEditRepository.updateNote(request: NormeVioUpdateNoteRequest): Flow<RequestState<Unit>> =
    requestFlow(editApi) { it.updateNote(request) }

fun NormeVioEditRepository.saveGender(request: NormeVioUpdateGenderRequest): Flow<RequestState<Unit>> =
    requestFlow(editApi) { it.updateGender(request) }

fun NormeVioEditRepository.updatePurchaseInfo(request: NormeVioUpdatePurchaseInfoRequest): Flow<RequestState<Unit>> =
    requestFlow(editApi) { it.updatePurchaseInfo(request) }

fun NormeVioEditRepository.updateCaseInfo(request: NormeVioUpdateCaseInfoRequest): Flow<RequestState<Unit>> =
    requestFlow(editApi) { it.updateCaseInfo(request) }
