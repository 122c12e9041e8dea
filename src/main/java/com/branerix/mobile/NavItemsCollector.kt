/*
 * Emits a freshly built item list; LocalizedNavItemsLoader calls this on each language change.
 */
package com.branerix.mobile

internal suspend fun ChronoTabViewModel.emitNavItems(language: String) {
    _navItems.emit(items())
}
