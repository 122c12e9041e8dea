/*
 * Returns the cached calling codes when present; otherwise it fetches them from the API and caches
 * a successful result.
 */
package app.analytics

import app.model.shared.CallingCode
import com.branerix.mobile.model.state.RequestResult

internal class ResourceListLoader {
    suspend operator fun invoke(repository: CallingCodeRepository): RequestResult<List<CallingCode>> {
        val callingCodes = repository.callingCodeDatasource.callingCodes
        if (callingCodes != null) return RequestResult.SuccessResult(callingCodes)
        return repository.resourceApi.getCallingCodes()
            .onSuccess {
                // Only a success fills the cache. A failure is returned as is, and the next call
                // fetches again.
                repository.callingCodeDatasource.callingCodes = it.data
            }
    }
}
