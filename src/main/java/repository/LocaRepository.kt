package repository

import app.di.LocalizationRepository
import app.di.translations
import com.branerix.mobile.model.domain.Translations

/** The app's texts, under the name the attachment pickers read them by. */
typealias LocaRepository = LocalizationRepository

/** The texts that a picked attachment's checks show when it can't be used (type, size, read error). */
fun LocaRepository.attachmentConfig(): Translations = translations
