/*
 * Rebuilds the navigation items on each language change, dropping a rebuild that a newer language
 * overtakes.
 */
package com.branerix.mobile

import kotlinx.coroutines.flow.collectLatest

internal suspend fun ChronoTabViewModel.collectLocalizedNavItems() {
    localizationRepository.languageSetting.collectLatest(this::emitNavItems)
}
