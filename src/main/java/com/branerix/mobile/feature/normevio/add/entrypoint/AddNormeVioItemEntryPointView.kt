/*
 * Offers the two starts of the add flow: the watch scanner and the text search. Each option has a
 * painter, a translated title and text, and one of the caller's callbacks. The composable holds no
 * state and only forwards a tap to the matching callback.
 */
package com.branerix.mobile.feature.normevio.add.entrypoint

import androidx.compose.runtime.Composable
import com.branerix.mobile.model.domain.commonAddWatch
import localization.LocalTranslations
import painters.textSearchPainter
import painters.watchScannerPainter
import sheets.StartOptionsList
import start.StartOption

/**
 * The two ways to add a watch to the collection: the watch scanner and the text search.
 */
@Composable
fun AddNormeVioItemEntryPointView(onOpenLorsaNexClick: () -> Unit, onOpenTextSearchClick: () -> Unit) {
    // Texts come from the composition local, so they follow whatever translations are provided
    // above this view.
    val translations = LocalTranslations.current
    // The heading is the shared add-watch text, and each option is bound to exactly one of the two
    // click callbacks.
    StartOptionsList(
        translations.commonAddWatch(),
        listOf(
            StartOption(
                watchScannerPainter(),
                translations.translate("wc.add.start.watch-scanner.title"),
                translations.translate("wc.add.start.watch-scanner.text"),
                onOpenLorsaNexClick,
            ),
            StartOption(
                textSearchPainter(),
                translations.translate("wc.add.start.data-input.title"),
                translations.translate("wc.add.start.data-input.text"),
                onOpenTextSearchClick,
            ),
        ),
    )
}
