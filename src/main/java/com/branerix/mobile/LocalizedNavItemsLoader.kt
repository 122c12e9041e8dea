package com.branerix.mobile

import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

private suspend fun ChronoTabViewModel.collectLocalizedNavItems() {
    // Each language value re-emits nav items. A newer language cancels a pending emit.
    localizationRepository.preferencesDatasource.getLanguage().asStateFlow().collectLatest(this::emitNavItems)
}
