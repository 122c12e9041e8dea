package com.branerix.mobile.model.domain

/** The translations, under the name that compiled callers read them by. */
typealias Translator = Translations
