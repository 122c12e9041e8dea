// Cases of PriceChartSlot that nothing in the code constructs (its view-model constructor, kinds 1
// and 2: the cancel buttons of the custom item and base data dialogs); kept out of the build.
package app.chart

import app.addcustomitem.AddCustomItemViewModel
import app.labels.EditNormeVioItemBaseDataViewModel
import app.locals.AppLocals
import app.ui.components.DialogComponentsKt
import collection.ui.CollectionClickAction
import com.branerix.mobile.model.domain.TranslationStringsKt
import com.branerix.mobile.viewcontroller.FormViewModel
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.model.shared.PointChange

/**
 * Builds the cancel button of a dialog for a composable slot. `kind` decides which view model type
 * the captured object is cast to and which tag the click action gets: kind 1 needs an
 * AddCustomItemViewModel, and any other kind needs an EditNormeVioItemBaseDataViewModel, or the
 * cast throws.
 */
private class PriceChartSlotUnused {
    /**
     * Held as Any so that one class serves both view model types; its real type is checked only by
     * the cast inside invoke.
     */
    private val captured: Any?
    private val canvasSize: Long
    /**
     * Passed unchanged to the click action, together with canvasSize.
     */
    private val selectedPointState: MutableState<PointChange?>
    private val kind: Int

    internal constructor(viewModel: FormViewModel, canvasSize: Long, state: MutableState<PointChange?>, kind: Int) {
        this.kind = kind
        captured = viewModel
        this.canvasSize = canvasSize
        selectedPointState = state
    }

    fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            1 -> {
                // When the change flags masked by 0xb are exactly 2 and the composer reports
                // skipping, the group's earlier output is kept and nothing is emitted again.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The label is read from the translations that the composition provides
                    // through AppLocals.LocalTranslations.
                    val cancelLabel = TranslationStringsKt.commonCancel(composer.consume(AppLocals.LocalTranslations))
                    // Tag 1 marks this as the custom item dialog's cancel; the captured view
                    // model, canvas size and selected point state go with it.
                    val cancelAction = CollectionClickAction(
                        captured as AddCustomItemViewModel,
                        canvasSize,
                        selectedPointState,
                        1
                    )
                    // The button shows the translated cancel label and runs cancelAction when
                    // clicked.
                    DialogComponentsKt.DialogTextButton(
                        0,
                        10,
                        null,
                        cancelLabel,
                        cancelAction,
                        composer,
                        false
                    )
                }
            }
            else -> {
                // Any other kind binds the cancel action to an
                // EditNormeVioItemBaseDataViewModel, tagged 2.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    // This uses the same skip rule as kind 1.
                    composer.skipToGroupEnd()
                } else {
                    val cancelLabel = TranslationStringsKt.commonCancel(composer.consume(AppLocals.LocalTranslations))
                    // Tag 2 marks this as the base data dialog's cancel; the state it passes is
                    // the same as for kind 1.
                    val cancelAction = CollectionClickAction(
                        captured as EditNormeVioItemBaseDataViewModel,
                        canvasSize,
                        selectedPointState,
                        2
                    )
                    DialogComponentsKt.DialogTextButton(
                        0,
                        10,
                        null,
                        cancelLabel,
                        cancelAction,
                        composer,
                        false
                    )
                }
            }
        }
    }
}
