/*
 * Suspend block that dismissTeaser launches: it refreshes the given teaser by id for the MyChrono
 * task type, then publishes state with the teaser cleared.
 */
package com.branerix.mobile.feature.mychrono

import com.branerix.mobile.model.api.response.Teaser
import com.branerix.mobile.model.domain.SearchTaskType
import kotlinx.coroutines.CoroutineScope

class BadgeCountLoader(
    private val viewModel: MyChronoViewModel,
    private val teaser: Teaser
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.teaserRepository.refreshTeaser(teaser.id, SearchTaskType.MyChrono)
        MyChronoViewModel.updateState(viewModel, teaser = null)
    }
}
