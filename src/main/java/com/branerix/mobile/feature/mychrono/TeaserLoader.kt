/*
 * Collector for observeTeaser: on each emission it reloads and stores the MyChrono teaser, then
 * publishes it into the screen state.
 */
package com.branerix.mobile.feature.mychrono

import com.branerix.mobile.model.domain.SearchTaskType

class TeaserLoader(private val viewModel: MyChronoViewModel) : suspend (Map<*, *>) -> Unit {
    override suspend fun invoke(map: Map<*, *>) {
        val existing = viewModel.teaserRepository.loadAndStore(SearchTaskType.MyChrono)
        MyChronoViewModel.updateState(viewModel, teaser = existing)
    }
}
