/*
 * Loads the manufacturer catalog and the field options through fetchWithCache, starting both
 * requests before awaiting either. It then merges the two successful payloads into one
 * NormeVioAddCustomItemOptionsModel wrapped in a SuccessResult. An error from either request is
 * returned as is, with the manufacturer error checked first.
 */
package app.analytics

import com.branerix.mobile.model.api.response.CatalogManufacturersResponse
import com.branerix.mobile.model.api.response.NormeVioFieldOptionsResponse
import com.branerix.mobile.model.api.shared.ManufacturerDto
import com.branerix.mobile.model.domain.NormeVioAddCustomItemOptionsModel
import com.branerix.mobile.model.state.RequestResult
import kotlinx.coroutines.CoroutineScope
import ui.composables.fetchWithCache

internal class CatalogLoadJob(private val owner: WatchEditDependencies) {
    
    internal suspend operator fun invoke(scope: CoroutineScope): RequestResult<*> {
        val manufacturerSource = owner.manufacturerSource
        val downloadTask = scope.fetchWithCache(manufacturerSource.catalogManufacturers, manufacturerSource::updateCatalogManufacturers, ImageLoadContinuation(owner))
        val optionsSource = owner.normeVioOptionsSource
        val configJob = scope.fetchWithCache(optionsSource.fieldOptions, optionsSource::updateFieldOptions, FieldOptionsLoadJob(owner))
        val collectionsResult = downloadTask.await()
        val apiRequestResult = configJob.await()
        // If both requests fail, only the manufacturer error is returned and the options error is
        // dropped.
        return if (collectionsResult is RequestResult.ErrorResult) {
            collectionsResult
        } else if (apiRequestResult is RequestResult.ErrorResult) {
            apiRequestResult
        } else if (collectionsResult is RequestResult.SuccessResult<*> && apiRequestResult is RequestResult.SuccessResult<*>) {
            // The casts throw ClassCastException if a success payload is not the expected response
            // type.
            val manufacturers = (collectionsResult as RequestResult.SuccessResult<*>).data as CatalogManufacturersResponse
            // Only the id and name of each manufacturer model are kept.
            val mappedList = manufacturers.manufacturerModels.map { ManufacturerDto(it.id, it.name) }
            val optionsData = (apiRequestResult as RequestResult.SuccessResult<*>).data as NormeVioFieldOptionsResponse
            val newOptions = NormeVioAddCustomItemOptionsModel(mappedList, optionsData.dayOptions, optionsData.gender)
            RequestResult.SuccessResult(newOptions)
        } else {
            // Reached only when a result is neither an ErrorResult nor a SuccessResult.
            throw IllegalStateException()
        }
    }
}
