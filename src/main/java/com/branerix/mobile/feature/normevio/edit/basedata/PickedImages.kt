package com.branerix.mobile.feature.normevio.edit.basedata

import android.content.Context
import app.di.LocalizationRepository
import app.di.translations
import app.imageloader.ContentSuccess
import app.imageloader.ImageLoaderConfigFactory
import app.ui.normevio.NormeVioHelpers
import com.branerix.mobile.model.domain.Translations

/** The loader of the picked content. */
internal fun ImageLoaderConfigFactory.resolve(context: Context): NormeVioHelpers = createLoader(context)

/**
 * Hands a picked file that passed the checks to [block]; a failed one is shown in a toast with
 * [translations]' message.
 */
internal fun NormeVioHelpers.process(context: Context, translations: Translations, block: (ContentSuccess) -> Unit) =
    showMessageToast(context, translations, block)

/** The same, with the handler of the picked file as its callers build it (a function of one argument). */
internal fun NormeVioHelpers.handle(context: Context, translations: Translations, handler: (Any?) -> Any?) =
    showMessageToast(context, translations) { handler(it) }

/** The texts of the messages about a picked image. */
internal fun LocalizationRepository.imageProcessingMessage(): Translations = translations

/** The image slot that the picked file was asked for. */
internal val ContentSuccess.localId: Long
    get() = id.toLong()
