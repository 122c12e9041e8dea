package app.data

import app.callbacks3.LocalizationDatasource
import app.model.shared.CountryDto
import com.branerix.mobile.model.api.response.CurrencyDto
import com.branerix.mobile.model.domain.Translations
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The localization data in use, held in memory: empty translations and lists until the
 * localization repository loads them.
 */
class HistorySettings : LocalizationDatasource {
    override val translations = MutableStateFlow(Translations())

    override var hash = ""

    override var countries: List<CountryDto> = emptyList()

    override var currencies: List<CurrencyDto> = emptyList()

    override var locales: List<Locale> = emptyList()
}
