/*
 * Bundles the translation, locale, shipping-country and currency state flows with a toast provider
 * and two image loaders into one value. As a data class, its equality and copy come from these
 * seven fields.
 */
package app.ui.common

import data.store.ImageLoader
import app.toast.ToastProvider
import com.branerix.mobile.model.domain.Translations
import java.util.Locale
import kotlinx.coroutines.flow.StateFlow

data class ComposeLocalDependencies(
    val translationsState: StateFlow<Translations?>,
    val localeState: StateFlow<Locale?>,
    val targetShippingCountryState: StateFlow<*>,
    val currencyState: StateFlow<*>,
    val globalToastProvider: ToastProvider,
    val defaultImageLoader: ImageLoader,
    val topModelsImageLoader: ImageLoader,
)
