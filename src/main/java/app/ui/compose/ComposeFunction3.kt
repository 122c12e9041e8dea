/*
 * Adapts three composable pieces to one three-argument function type, picked by classId, each
 * taking a subject value, the Composer and an Int of change flags. Id 0 draws the tabs bottom
 * sheet for a SheetController with a remembered dismiss action and returns Unit. Id 1 formats a
 * Double through UiUtils.formatDecimal, and every other id formats a MoneyDto through
 * ScreenHelpers.formatCurrencyComposable; both return the text. The companion holds one shared
 * instance per id.
 */
package app.ui.compose

import p0.g
import app.bottomsheet.SheetController
import app.model.shared.MoneyDto
import app.ui.ScreenHelpers
import app.ui.UiUtils
import app.ui7.ComposeHelpers.Companion.TabsBottomSheet
import androidx.compose.runtime.Composable
import p0.g
import androidx.compose.runtime.Composer

class ComposeFunction3(val classId: Int) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (classId) {
            0 -> {
                val sheet = p1 as SheetController
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // When the 0xe bits are all clear the caller gave no verdict on the sheet, so it
                // is probed with composer.g: true ORs in 4 and false ORs in 2; for example p3 = 0
                // with a true result yields changed = 4.
                if ((changed and 0xe) == 0) {
                    changed = changed or (if (composer.g(sheet)) 4 else 2)
                }
                // The body is skipped through composer.skipToGroupEnd() only when the flags masked by 0x5b
                // equal 18 and composer.skipping is true.
                if ((changed and 0x5b) == 18 && composer.skipping) {
                    // For example p3 = 18 already has 0xe bits, so no probe happens, and 18 and
                    // 0x5b is 18, so a skipping composer jumps past the sheet; with changed = 4
                    // the masked value is 0 and the body runs.
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(-919240421)
                    // Only a value of 4 in the 0xe bits forces a new callback, while 2 keeps
                    // whatever was remembered before.
                    val invalid = (changed and 0xe) == 4
                    // Reuse the remembered dismiss callback unless the sheet changed
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === Composer.Empty) {
                        remembered = ControllerActionLambda(
                            0, sheet, SheetController::class.java, "animateToDismiss",
                            "animateToDismiss(Lkotlin/jvm/functions/Function0;)V", 0, 0,
                        )
                        composer.updateRememberedValue(remembered)
                    }
                    val onDismiss = remembered as () -> Unit
                    // Each branch closes its composer.startReplaceableGroup(key) call with composer.endReplaceableGroup(), so the
                    // two stay paired.
                    composer.endReplaceableGroup()
                    val sheetContent: @Composable () -> Unit = { TabsBottomSheet(onDismiss) }
                    (sheetContent as (Composer?, Int) -> Unit)(composer, 0)
                }
                return Unit
            }
            1 -> {
                val value = (p1 as Number).toDouble()
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                composer.startReplaceableGroup(217893230)
                // Only the 0xe bits of the caller's flags are passed on, so changed = 7 reaches
                // formatDecimal as 6.
                val text = UiUtils.formatDecimal(value, composer, changed and 0xe, 1)
                composer.endReplaceableGroup()
                return text
            }
            else -> {
                val money = p1 as MoneyDto
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                composer.startReplaceableGroup(-1357126214)
                // The 0xe bits are kept and 0x38 is ORed in, so changed = 6 reaches
                // formatCurrencyComposable as 62.
                val text = ScreenHelpers.formatCurrencyComposable(money, true, composer, (changed and 0xe) or 0x38, 0)
                composer.endReplaceableGroup()
                return text
            }
        }
    }

    companion object {
        @JvmField
        val BOTTOM_SHEET_CONTENT = ComposeFunction3(0)

        @JvmField
        val DOUBLE_FORMATTER = ComposeFunction3(1)

        @JvmField
        val AMOUNT_FORMATTER = ComposeFunction3(2)
    }
}
