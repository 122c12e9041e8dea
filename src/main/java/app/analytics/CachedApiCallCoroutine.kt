/*
 * Wraps one sort-criterion update: the held criterion and type go into an
 * UpdateSortCriterionRequest sent through whichever NormeVioApi is passed when invoked.
 */
package app.analytics

import api.request.UpdateSortCriterionRequest
import app.api.NormeVioApi
import app.model.shared.SortCriterion
import app.model.shared.NormeVioType

class CachedApiCallCoroutine(
    private val localStore: SortCriterion,
    private val remoteSource: NormeVioType,
) {
    suspend operator fun invoke(api: NormeVioApi) = api.updateNormeVioSortCriterion(request = UpdateSortCriterionRequest(localStore, remoteSource))
}
