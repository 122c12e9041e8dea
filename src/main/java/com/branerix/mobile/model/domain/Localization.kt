package com.branerix.mobile.model.domain

/** The translations, under the name the scope-of-delivery section reads them by. */
typealias Localization = Translations
