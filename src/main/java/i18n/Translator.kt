package i18n

/** The translations, under the name that compiled callers read them by. */
typealias Translator = com.branerix.mobile.model.domain.Translations
