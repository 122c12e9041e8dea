/*
 * Persists four regional strings and derives a Locale from language and country, also offered as a
 * state flow.
 */
package app.persistence

import androidx.lifecycle.lifecycleScope
import app.callbacks3.ListingCache
import app.dorsavel.ui.ImagePickerFactory
import app.ui5.createStringPersistor
import java.util.Locale
import kotlinx.coroutines.flow.combine

class RegionalSettings : PersistentSettingsBase(), ListingCache {

    override val country by createStringPersistor(TrackingFeature.Country)
    override val language by createStringPersistor(TrackingFeature.Language)
    override val currency by createStringPersistor(TrackingFeature.Currency)
    override val targetShippingCountry by createStringPersistor(TrackingFeature.TargetShippingCountry)

    /**
     * Built fresh on each read from the current values, language first, so language de with
     * country AT gives de_AT.
     */
    override val locale
        get() = Locale(language.value, country.value)

    // Emits the current locale whenever country or language change
    val localeFlow = ImagePickerFactory.toStateFlow(
        combine(country, language) { c, l ->
            locale
        },
        lifecycleScope,
        locale
    )
}
