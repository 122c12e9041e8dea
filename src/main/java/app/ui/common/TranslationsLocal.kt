package app.ui.common

/** The translations local holder under this package's name for it. */
typealias TranslationsLocal = localization.TranslationsLocal

/** The same holder under the name that the listing's contact button reads it by. */
typealias TranslationLocal = localization.TranslationsLocal
