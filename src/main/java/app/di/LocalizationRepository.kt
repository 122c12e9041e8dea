package app.di

import app.model.shared.CountryDto
import com.branerix.mobile.model.api.response.TranslationsResponse
import com.branerix.mobile.model.domain.Translations
import com.branerix.mobile.model.state.RequestResult
import java.util.Locale
import kotlinx.coroutines.flow.StateFlow

/**
 * The chosen country, currency and language, the lists they are chosen from, and the texts in the
 * chosen language.
 */
interface LocalizationRepository {
    val languageSetting: StateFlow<String>

    val currentLocale: Locale

    val availableLocales: List<CountryDto>

    val deviceLocales: List<Locale>

    fun getTranslations(): Translations

    suspend fun initialize()

    suspend fun loadTranslations()

    suspend fun observeTranslations(): RequestResult<TranslationsResponse>
}
