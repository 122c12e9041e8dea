package app.di

import com.branerix.mobile.model.domain.Translations

/**
 * The texts in the chosen language, read as a property; each read asks the repository again.
 */
val LocalizationRepository.translations: Translations
    get() = getTranslations()
