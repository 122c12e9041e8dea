package com.branerix.mobile.model.domain

/**
 * The button and message texts that the classic dialogs use.
 */
object DialogTexts {
    fun yes(translations: Translations): String = translations.commonYes()

    fun no(translations: Translations): String = translations.commonNo()

    fun ok(translations: Translations): String = translations.globalOk()

    fun cancel(translations: Translations): String = translations.globalCancel()

    fun unknownError(translations: Translations): String = translations.globalUnknownError()
}
