package app.ui.common

/** The translations local holder under this package's name for it. */
typealias TranslationsLocal = localization.TranslationsLocal
