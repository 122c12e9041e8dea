package provider

import app.ui.common.ComposeLocalDependencies

/**
 * Gives the values that Compose content under it reads through its composition locals:
 * translations, locale, shipping country, currency, the toast provider and the image loaders.
 */
interface DependencyProvider {
    fun obtainDependencies(): ComposeLocalDependencies
}
