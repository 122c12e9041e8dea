package app.callbacks3

import app.model.shared.CountryDto
import com.branerix.mobile.model.api.response.CurrencyDto
import com.branerix.mobile.model.domain.Translations
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.Locale

/**
 * The localization data in use: the translations with the hash of their source, and the
 * countries, currencies and languages on offer.
 */
interface LocalizationDatasource {
    val translations: MutableStateFlow<Translations>

    var hash: String

    var countries: List<CountryDto>

    var currencies: List<CurrencyDto>

    var locales: List<Locale>
}
