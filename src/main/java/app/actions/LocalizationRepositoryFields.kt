package app.actions

import app.analytics.LocalizationRepositoryImpl
import app.callbacks3.LocalizationDatasource
import app.di.LocalizationRepository
import app.serialization2.JsonHolder
import com.branerix.mobile.model.domain.Translations
import kotlinx.coroutines.flow.MutableStateFlow

/** The in-memory translations and their hash, which the translations refresh replaces. */
internal val LocalizationRepository.localizationDatasource: LocalizationDatasource
    get() = (this as LocalizationRepositoryImpl).localizationDatasource

/** The translations cache, which the translations refresh writes and loadTranslations reads. */
internal val LocalizationRepository.cachedDatasource: JsonHolder
    get() = (this as LocalizationRepositoryImpl).cachedDatasource

internal val LocalizationDatasource.translationsState: MutableStateFlow<Translations>
    get() = translations

internal var LocalizationDatasource.translationsHash: String
    get() = hash
    set(value) { hash = value }
