/*
 * Renders the body of a single-choice bottom sheet as a composable lambda that takes the sheet
 * controller, the composer and the changed flags. With kind 0 the options are CurrencyDto entries
 * matched by code; with any other kind they are Locale entries matched by language. Both paths
 * find the current selection in options and remember a click callback that wraps onSelect. They
 * then hand the controller, the selection, the callback and the rows to
 * SelectionLists.groupedSelectionList, together with header and label slots that differ by kind.
 */
package app.picker

import adapters.CallbackLambda
import androidx.compose.runtime.Composer
import app.bottomsheet.SheetController
import com.branerix.mobile.model.api.response.CurrencyDto
import app.di.lambdas.SwitchLambda
import app.lambdas.MultiLambda
import app.compose.theme.DisplayLanguageLambda
import locale.LocaleSelectedCallback
import selection.SelectionLists
import java.util.Locale

class PickerBottomSheetContent(
    val options: List<Any?>,
    val onSelect: (Any?) -> Unit,
    val rows: List<Any?>,
    val selectedValue: String,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(
        o: Any?,
        o1: Any?,
        o2: Any?,
    ): Any? =
        when (kind) {
            0 -> {
                val executeRequest = o as SheetController
                val response = o1 as Composer
                var intValue = o2 as Int
                // Bits 1–3 carry the controller's change state. When the caller left them 0
                // (unknown), ask the composer and store 4 for changed or 2 for same, so both the
                // skip test below and the flags forwarded to the list have a definite value.
                if ((intValue and 0xe) == 0) {
                    intValue = intValue or if (response.changed(executeRequest)) 4 else 2
                }
                // The body is skipped only when the masked flags equal 18 and the composer allows
                // skipping. Example: the caller passes 16 and the controller is unchanged, so
                // flags become 18 and the body may be skipped. If the controller changed, flags
                // become 20, mask to 16, and the list recomposes.
                if ((intValue and 0x5b) != 18 || !response.skipping) {
                    // This is null when no option's code equals selectedValue, and the list then
                    // shows no selection. Every option must be a CurrencyDto, or the cast throws.
                    val selected =
                        options.orEmpty()
                            .firstOrNull { (it as CurrencyDto).code == selectedValue }
                    val e = onSelect
                    // The group key brackets the remember slot, so its cached callback stays at a
                    // stable position in the slot table.
                    response.startReplaceableGroup(1055959313)
                    val changed = response.changed(e)
                    val cached = response.rememberedValue()
                    // The remembered CallbackLambda is reused unless onSelect differs from the one
                    // seen last time or nothing is cached yet, so the list gets the same callback
                    // instance across recompositions.
                    val function =
                        if (changed || cached === Composer.Empty) {
                            val computed = CallbackLambda(e, 13)
                            response.updateRememberedValue(computed)
                            computed
                        } else {
                            cached
                        }
                    response.endReplaceableGroup()
                    // Only the controller's state bits are forwarded from intValue; the other flag
                    // bits and the final argument are fixed constants at this call site.
                    SelectionLists.groupedSelectionList(
                        executeRequest,
                        selected,
                        function as (Any?) -> Unit,
                        rows,
                        CurrencyPickerLambdas.header,
                        MultiLambda(11),
                        PickerSlotRenderer.currencyName,
                        null,
                        response,
                        (intValue and 0xe) or 0x37000,
                        64,
                    )
                } else {
                    response.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                val executeRequest = o as SheetController
                val response = o1 as Composer
                var intValue = o2 as Int
                if ((intValue and 0xe) == 0) {
                    intValue = intValue or if (response.changed(executeRequest)) 4 else 2
                }
                if ((intValue and 0x5b) != 18 || !response.skipping) {
                    // The first Locale whose language equals selectedValue wins, whatever its
                    // country or variant, so options must hold only Locale objects.
                    val selected =
                        options.orEmpty()
                            .firstOrNull { (it as Locale).language == selectedValue }
                    val e = onSelect
                    response.startReplaceableGroup(-845221301)
                    val changed = response.changed(e)
                    val cached = response.rememberedValue()
                    val function =
                        if (changed || cached === Composer.Empty) {
                            // Here onSelect must also be a LocaleSelectedCallback, otherwise this
                            // cast throws on first composition or after onSelect changes.
                            val computed = CallbackLambda(e as LocaleSelectedCallback, 24)
                            response.updateRememberedValue(computed)
                            computed
                        } else {
                            cached
                        }
                    response.endReplaceableGroup()
                    // Unlike the currency path, no header is passed, and the row labels come from
                    // DisplayLanguageLambda.instance.
                    SelectionLists.groupedSelectionList(
                        executeRequest,
                        selected,
                        function as (Any?) -> Unit,
                        rows,
                        null,
                        SwitchLambda(6),
                        DisplayLanguageLambda.instance,
                        null,
                        response,
                        (intValue and 0xe) or 0x31040,
                        72,
                    )
                } else {
                    response.skipToGroupEnd()
                }
                Unit
            }
        }
}
