/*
 * Shows a modal sheet titled with the translated dial-colour label, with a DialColorSheetContent
 * built from the caller's state and callbacks as its body. The call runs inside a restart group.
 * After endRestartGroup it registers an update scope that calls the same function again with the
 * same arguments whenever that scope has to recompose.
 */
package app.bottomsheet2

import app.calvonor.ModalContainer
import app.results.ChartData
import app.search.FilterSelectionLambda
import app.search.SearchResultsLambda
import app.search.ViewModelActionLambda
import app.compose.runtime.ComposableLambda
import app.ui.compose6.Composer
import app.ui.compose6.ComposerKt
import app.ui.compose6.rememberComposableLambda
import app.ui.common.WindowSizePresets
import com.branerix.mobile.model.domain.Translations

object DialColorSheet {
    fun ProxyInflaterView(
        state: ChartData,
        buttonContent: ComposableLambda,
        emptyState: ComposableLambda,
        onClose: ViewModelActionLambda,
        onCheckedChange: FilterSelectionLambda,
        onSelect: SearchResultsLambda,
        composer: Composer,
        i: Int
    ) {
        composer.startRestartGroup(1832106431)
        // The composition-local value is cast straight to Translations, so a provider of any other
        // type makes this cast throw.
        val translations = composer.consume(WindowSizePresets.extraSmall) as Translations
        // `i shr 9 and 14` is evaluated as `(i shr 9) and 14`. It moves the onClose flags, which
        // sit in bits 10 to 12 as the fourth parameter, into bits 1 to 3, the slot of
        // ModalContainer's first argument.
        ModalContainer(
            onClose,
            null,
            translations.translate("common.dial-color.label.long"),
            false,
            false,
            null,
            0L,
            0L,
            0.0f,
            0L,
            null,
            null,
            null,
            rememberComposableLambda(
                composer,
                557193472,
                DialColorSheetContent(
                    state = state,
                    emptyState = emptyState,
                    onCheckedChange = onCheckedChange,
                    onSelect = onSelect,
                    buttonContent = buttonContent
                )
            ),
            composer,
            i shr 9 and 14,
            3072,
            8186
        )
        val endRestartGroup = composer.endRestartGroup()
        if (endRestartGroup != null) {
            // Setting the lowest bit before updateChangedFlags marks the replayed call as forced,
            // so the restarted function does not skip on its stored flags.
            endRestartGroup.updateScope = { c, _ ->
                ProxyInflaterView(
                    state = state,
                    buttonContent = buttonContent,
                    emptyState = emptyState,
                    onClose = onClose,
                    onCheckedChange = onCheckedChange,
                    onSelect = onSelect,
                    composer = c,
                    i = ComposerKt.updateChangedFlags(i or 1)
                )
            }
        }
    }
}
