/*
 * Extension functions on NormeVioEditRepository that fetch one item and save its sections through
 * NormeVioEditApi, each returned as a requestFlow of RequestState values. The api is reached by
 * casting the receiver to ImageEditViewModel, so every function here needs a repository that is an
 * ImageEditViewModel. The save flows hand each success to a lambda built from that same view model
 * and the request, and they let every other state through unchanged.
 */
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
import kotlinx.coroutines.flow.onEach
import app.analytics.EmitGenderUpdateAction
import app.analytics.ProgressStateLambda
import app.analytics.StateUpdateLambda
import com.branerix.mobile.model.state.RequestResult

/**
 * The getter casts again on each access and throws ClassCastException for any receiver that is not
 * an ImageEditViewModel.
 */
private val NormeVioEditRepository.editApi: NormeVioEditApi
    get() = (this as ImageEditViewModel).editApi

/** All sections of the item as the edit screens show them: loading first, then the result. */
fun NormeVioEditRepository.fetchByIdRequest(normeVioItemId: Long): Flow<RequestState<NormeVioEditItemDataResponse>> =
    requestFlow(editApi) { it.getItem(normeVioItemId) }

/** Each saved section is announced on [NormeVioEditRepository.editEvents]. */
fun NormeVioEditRepository.updateNote(request: NormeVioUpdateNoteRequest): Flow<RequestState<Unit>> =
    requestFlow(editApi) { it.updateNote(request) }
        .onEach { if (it is RequestResult.SuccessResult) StateUpdateLambda(this as ImageEditViewModel, request)(it) }

/**
 * Works like updateNote, but a success goes to EmitGenderUpdateAction; onEach does not filter, so
 * loading and failure states still reach the collector.
 */
fun NormeVioEditRepository.saveGender(request: NormeVioUpdateGenderRequest): Flow<RequestState<Unit>> =
    requestFlow(editApi) { it.updateGender(request) }
        .onEach { if (it is RequestResult.SuccessResult) EmitGenderUpdateAction(this as ImageEditViewModel, request)(it) }

/**
 * Works like updateNote, but a success goes to ProgressStateLambda instead.
 */
fun NormeVioEditRepository.updatePurchaseInfo(request: NormeVioUpdatePurchaseInfoRequest): Flow<RequestState<Unit>> =
    requestFlow(editApi) { it.updatePurchaseInfo(request) }
        .onEach { if (it is RequestResult.SuccessResult) ProgressStateLambda(this as ImageEditViewModel, request)(it) }

/**
 * This flow has no onEach step, so a successful case update reaches the collector without being
 * handed to any lambda.
 */
fun NormeVioEditRepository.updateCaseInfo(request: NormeVioUpdateCaseInfoRequest): Flow<RequestState<Unit>> =
    requestFlow(editApi) { it.updateCaseInfo(request) }
