package app.analytics

import com.branerix.mobile.model.state.RequestState

/**
 * Cached options return without a request. Loaded options are stored only on success.
 */
suspend fun WatchEditDependencies.loadCachedValue() =
    // Use the cached value if present, otherwise load it
    normeVioOptionsSource.fieldOptions?.let { RequestState.SuccessResult(it) }
        ?: editApi.getFieldOptions().onSuccess { options ->
            normeVioOptionsDatasource.setOptions(options)
        }
