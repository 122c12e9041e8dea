/*
 * Puts seven small composable and formatting bodies behind one Function3 type, chosen by kind; the
 * companion holds one shared instance per kind from 0 to 6. Kinds 0 to 3 return Unit and skip
 * their body when the flags and composer.skipping allow it. Kinds 4 and 5 format a Double as a
 * percent, and every other kind formats Money, each returning the formatted value from inside its
 * own replaceable group.
 */
package app.lambdas

import p0.g
import android.support.v4.media.session.a_2
import app.bottomsheet.SheetController
import app.model.shared.Money
import app.sheet.ShowSheetHelpers
import app.theme2.Dimens
import app.theme2.SpacingLocal
import app.ui.ScreenHelpers
import app.ui.UiUtils
import app.ui.common.WindowSizePresets
import app.ui.helpers.ComposeUtilKt
import app.ui.icons.CachedT3
import androidx.compose.ui.graphics.vector.ImageVector
import c0.w_2
import com.branerix.mobile.model.domain.TranslationStringsKt
import com.branerix.mobile.model.domain.Translations
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment

/**
 * kind picks the branch in invoke; any value other than 0 to 5 reaches the Money branch.
 */
class NormeVioLambda(@JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as RowScope
                val composer = p2 as Composer
                // Mask 81 keeps the bits 1, 16 and 64: changed 16 gives 16 and may skip, while
                // changed 17 gives 17 and always recomposes.
                val changed = (p3 as Number).toInt()
                // The body is skipped only when the flags masked with 81 equal 16 and composer.skipping
                // agrees. Otherwise the title text is emitted again.
                if ((changed and 81) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    a_2.q(TranslationStringsKt.catalogSearchCustomWatchTitle(composer.consume(WindowSizePresets.small) as Translations), null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
                return Unit
            }
            1 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 81) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same check as kind 0, but the string is looked up from the logged-out
                    // call-to-action key on each pass.
                    a_2.q((composer.consume(WindowSizePresets.small) as Translations).translate("watch-collection.empty-state.logged-out.cta"), null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
                return Unit
            }
            2 -> {
                val scope = p1 as w_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When the bits under mask 14 are unset, 4 is added if composer.g(scope) is true
                // and 2 otherwise; changed 16 with a false result becomes 18, which stays 18 under
                // mask 91 and may skip.
                val changedFlags = if ((changed and 14) == 0) changed or (if (composer.g(scope)) 4 else 2) else changed
                if ((changedFlags and 91) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val image = CachedT3.constant.value as ImageVector
                    // The icon modifier starts from scope.b with Alignment.Center, then takes
                    // smallSpacing and a largeSpacing size from the same Dimens.
                    val m = scope.b(Modifier, Alignment.Center)
                    val spacing = SpacingLocal.local
                    ComposeUtilKt.renderPainterImage(image, null, androidx.compose.foundation.layout.d_2.size(androidx.compose.foundation.layout.a_2.i(m, (composer.consume(spacing) as Dimens).smallSpacing, 0.0f, 2), (composer.consume(spacing) as Dimens).largeSpacing), 0L, 0.0f, composer, 48, 24)
                }
                return Unit
            }
            3 -> {
                val sheet = p1 as SheetController
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // Same flag completion as kind 2, with the sheet as the tested value.
                if ((changed and 14) == 0) {
                    changed = changed or if (composer.g(sheet)) 4 else 2
                }
                if ((changed and 91) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(1925743381)
                    // True when changed masked with 14 is 4, meaning composer.g(sheet) returned
                    // true or the caller passed 4 in those bits.
                    val invalid = (changed and 14) == 4
                    var remembered = composer.rememberedValue()
                    // The stored slot is reused unless it is empty (Composer.Empty) or invalid, so the
                    // same function instance survives passes with an unchanged sheet.
                    if (invalid || remembered === Composer.Empty) {
                        // A bound reference, so the remembered action calls animateToDismiss on
                        // the sheet captured when it was created.
                        val dismiss: () -> Unit = sheet::animateToDismiss
                        remembered = dismiss
                        composer.updateRememberedValue(remembered)
                    }
                    val function = remembered as () -> Unit
                    composer.endReplaceableGroup()
                    // dismissSheet receives the remembered action rather than a fresh reference on
                    // each pass.
                    ShowSheetHelpers.dismissSheet(function, composer, 0)
                }
                return Unit
            }
            4 -> {
                val value = (p1 as Number).toDouble()
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                composer.startReplaceableGroup(-186454159)
                // The flags masked with 14 are forwarded and 1 is passed last; the text returned
                // by formatPercent is the result of invoke.
                val text = UiUtils.formatPercent(value, composer, changed and 14, 1)
                composer.endReplaceableGroup()
                return text
            }
            5 -> {
                val value = (p1 as Number).toDouble()
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Only this group key differs from kind 4; the body is otherwise the same.
                composer.startReplaceableGroup(24420389)
                val text = UiUtils.formatPercent(value, composer, changed and 14, 1)
                composer.endReplaceableGroup()
                return text
            }
            else -> {
                val money = p1 as Money
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                composer.startReplaceableGroup(490550155)
                // Flags are (changed and 14) or 56, so changed 6 gives 6 or 56 = 62; true is
                // passed as the second argument.
                val text = ScreenHelpers.formatCurrencyComposable(money, true, composer, changed and 14 or 56, 0)
                composer.endReplaceableGroup()
                return text
            }
        }
    }

    /**
     * Each field is a shared instance whose kind alone selects its branch in invoke; kind 6 lands
     * in the else branch.
     */
    companion object {
        @JvmField
        val primaryButtonIcon = NormeVioLambda(kind = 0)

        @JvmField
        val primaryButtonLabel = NormeVioLambda(kind = 1)

        @JvmField
        val circleBox = NormeVioLambda(kind = 2)

        @JvmField
        val bottomSheet = NormeVioLambda(kind = 3)

        @JvmField
        val formatPriceA = NormeVioLambda(kind = 4)

        @JvmField
        val formatPriceB = NormeVioLambda(kind = 5)

        @JvmField
        val collectionLabel = NormeVioLambda(kind = 6)
    }
}
