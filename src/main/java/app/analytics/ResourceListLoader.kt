package app.analytics

import com.branerix.mobile.model.state.RequestResult

internal class ResourceListLoader {
    /**
     * Cached calling codes skip the network call; only a successful fetch fills the cache, so
     * failures are retried.
     */
    suspend operator fun invoke(repository: CallingCodeRepository): RequestResult<List<String>> {
        val callingCodes = repository.callingCodeDatasource.callingCodes
        if (callingCodes != null) return RequestResult.SuccessResult(callingCodes)
        return repository.resourceApi.getCallingCodes()
            .onSuccess {
                repository.callingCodeDatasource.callingCodes = it
            }
    }
}
