package app.addcustomitem

import api.request.NormeVioAddCustomItemRequest
import api.request.NormeVioAddItemRequest
import app.analytics.AddRepository
import app.analytics.ContactRequestContinuation
import app.analytics.UploadCollectionImageLambda
import app.analytics.WatchEditDependencies
import app.di.ApiClient
import app.di.LocalizationRepository
import app.di.ProfileStore
import app.di.translations
import app.search.tracking.SearchTracker
import app.store.ComposeUtils
import com.branerix.mobile.model.domain.FileData
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.RequestState
import com.branerix.mobile.model.state.requestFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import listing.form.FormErrorState
import listing.form.FormOptionsLoading
import listing.form.FormOptionsState

// The add repository's calls; each throws ClassCastException unless the client is the app's AddRepository.

/** Sends a custom item: a catalogue product that matches it first, else the item is added. */
internal fun ApiClient.createCustomItem(request: NormeVioAddCustomItemRequest): Flow<RequestState<*>> =
    requestFlow(this as AddRepository, ContactRequestContinuation(request))

/** Adds the custom item to the collection as it is. */
internal fun ApiClient.addCustomItemToCollection(request: NormeVioAddCustomItemRequest): Flow<RequestState<*>> =
    requestFlow((this as AddRepository).addApi) { api -> api.addCustomWatchItem(request) }

internal fun ApiClient.addProduct(request: NormeVioAddItemRequest): Flow<RequestState<*>> =
    (this as AddRepository).addProduct(request)

/** Uploads a picked image of the item. */
@Suppress("UNCHECKED_CAST")
internal fun ApiClient.uploadImage(file: FileData): Flow<RequestState<Any?>> =
    requestFlow((this as AddRepository).imageApi) { api -> UploadCollectionImageLambda(file)(api) as RequestState<Any?> }

/**
 * The options that the item's fields are picked from: loading, the options, or the error. Throws
 * ClassCastException unless the store is the app's WatchEditDependencies.
 */
internal fun ProfileStore.itemOptions(): Flow<Any?> =
    requestFlow((this as WatchEditDependencies).editApi) { api -> api.getFieldOptions() }.map { result ->
        when (result) {
            RequestState.LoadingState -> FormOptionsLoading
            is RequestResult.SuccessResult -> FormOptionsState(result.data)
            is RequestResult.ErrorResult ->
                FormErrorState(result.toErrorData(ComposeUtils.getKoinInstance().get<LocalizationRepository>().translations))
        }
    }

/** Conversion of a custom item. */
internal fun SearchTracker.trackAddCustomItem(request: NormeVioAddCustomItemRequest) = trackSearchCaseRequest(request)

/** Conversion of a catalogue item. */
internal fun SearchTracker.trackAddItem(request: NormeVioAddItemRequest) = trackSearchRequest(request)
