package i18n

/** The translations, under the name that compiled callers read them by. */
typealias Translator = com.branerix.mobile.model.domain.Translations

/** The translations local, under the name that compiled callers read it by. */
val LocTranslationsRef: androidx.compose.runtime.ProvidableCompositionLocal<Translator> = localization.LocalTranslations
