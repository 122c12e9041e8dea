/*
 * Renders either a country selection sheet or a price screen as a four-argument composable lambda
 * chosen by kind. Kind 0 finds the country in items whose code matches payload, remembers a
 * callback that pairs onSelect with the SheetController held in scope, and passes the groups from
 * o1 to SelectionLists.groupedSelectionList. Any other kind ignores o and switches on a
 * PriceAnimatedState to show the empty, error or loaded price content. The constructor values are
 * loosely typed so that both kinds can carry different objects, and each branch casts them back.
 */
package app.picker

import actions.SheetActionLambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import app.bottomsheet.SheetController
import callbacks.MessageAttachmentsScope
import com.branerix.mobile.model.domain.MoneyInput
import errorcontent.ErrorLambda
import errors.ErrorViews
import forms.PriceInputModel
import app.lambdas.MultiLambda
import app.model.shared.CountryDto
import app.presets.CurrencyViewState
import presets.PriceAnimatedState
import app.presets.PriceErrorState
import app.presets.PriceLoadedState
import price.PriceScreens
import retry.RetryAction
import selection.SelectionLists
import java.io.Serializable
import java.util.Locale

class SearchablePickerContent(
    val items: Any?,
    val onSelect: (Any?) -> Unit,
    val scope: Any?,
    payload: Serializable?,
    extra: Serializable?,
    val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * Stored as Any? so that kind 0 can read payload as the selected country code and the other
     * kind as a callback; extra is likewise a Locale or a RetryAction.
     */
    val payload: Any? = payload
    val extra: Any? = extra

    override fun invoke(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? =
        when (kind) {
            0 -> {
                val controller = o as SheetController
                val groups = o1 as List<*>
                val composer = o2 as Composer
                val intValue = o3 as Int
                // This is null when no country matches or payload is null. items must hold only
                // CountryDto values.
                val selected = (items as List<*>).firstOrNull { (it as CountryDto).code == payload as String? }
                composer.startReplaceableGroup(-894601392)
                val d = onSelect
                val k2 = scope as SheetController
                // The callback is rebuilt when either onSelect or the controller changes, so it
                // never closes over a stale sheet.
                val changed = composer.changed(d) or composer.changed(k2)
                val cached = composer.rememberedValue()
                val function =
                    if (changed || cached === Composer.Empty) {
                        val computed = SheetActionLambda(d, k2, 3)
                        composer.updateRememberedValue(computed)
                        computed
                    } else {
                        cached
                    }
                composer.endReplaceableGroup()
                // Country rows are labelled through a MessageAttachmentsScope built with the
                // Locale from extra, and the header and footer come from CountryPickerLambdas.
                SelectionLists.groupedSelectionList(
                    controller,
                    selected as CountryDto?,
                    function as (Any?) -> Unit,
                    groups,
                    CountryPickerLambdas.header,
                    MultiLambda(10),
                    MessageAttachmentsScope(extra as Locale, 10),
                    CountryPickerLambdas.footer,
                    composer,
                    (0xe and intValue) or 0xc37000,
                    0,
                )
                Unit
            }
            else -> {
                val state = o1 as PriceAnimatedState
                val composer = o2 as Composer
                o3 as Int
                // Each state opens its own group key, so switching between states replaces the
                // previous content instead of reusing its slots.
                when (state) {
                    CurrencyViewState -> {
                        composer.startReplaceableGroup(-1320188290)
                        PriceScreens.renderEmptyState(0, composer)
                        composer.endReplaceableGroup()
                    }
                    is PriceErrorState -> {
                        composer.startReplaceableGroup(-1320186399)
                        // The error content captures the retry action from extra, so extra must be
                        // a RetryAction for this kind.
                        ErrorViews.renderErrorState(
                            null,
                            null,
                            composableLambda(composer, 582977981, true, ErrorLambda(state, 5, extra as RetryAction)),
                            composer,
                            384,
                            3,
                        )
                        composer.endReplaceableGroup()
                    }
                    is PriceLoadedState -> {
                        composer.startReplaceableGroup(-1320179285)
                        // Here items must be a PriceInputModel, scope a no-argument callback and
                        // payload a one-argument callback, or the casts throw.
                        PriceScreens.renderPriceContent(
                            items as PriceInputModel,
                            onSelect,
                            scope as () -> Unit,
                            state,
                            payload as (Any?) -> Unit,
                            composer,
                            MoneyInput.`$stable` or 0x1008,
                        )
                        composer.endReplaceableGroup()
                    }
                }
                Unit
            }
        }
}
