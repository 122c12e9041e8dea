package app.callbacks3

import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The chosen country, language, currency and shipping country, each empty until chosen, and the
 * locale built from language and country.
 */
interface ListingCache {
    val country: MutableStateFlow<String>

    val language: MutableStateFlow<String>

    val currency: MutableStateFlow<String>

    val targetShippingCountry: MutableStateFlow<String>

    val locale: Locale
}
