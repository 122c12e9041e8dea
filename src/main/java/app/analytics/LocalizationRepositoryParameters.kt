package app.analytics

import app.di.LocalizationRepository
import app.interceptor.LocaleCurrencyInterceptor
import java.util.Locale

/** The request parameters of the app's localization repository. */
internal val LocalizationRepository.parameterDatasource: LocaleCurrencyInterceptor
    get() = (this as LocalizationRepositoryImpl).parameterDatasource

internal fun LocalizationRepository.getCurrentLocale(): Locale = currentLocale
