/*
 * Composable lambda that forwards stored arguments to one of two composables: NormeVioActions for
 * variant 0 and LabeledSwitch for variant 1. Each public constructor fixes the variant and packs
 * its arguments into the same shared fields, so each field's type depends on the variant. invoke
 * takes the Composer as p0 and reuses the stored changed flags.
 */
package app.ui.compose

import app.links.SellWatchButtonState
import app.ui.controls.LabeledSwitch
import app.ui.collection.NormeVioActions
import app.ui.input.LabeledSwitchStyle
import app.ui.interaction.SwitchInteractions
import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.branerix.mobile.model.api.shared.SearchParameters
import kotlin.jvm.functions.Function2

/**
 * label, action, data and callback are untyped slots. Variant 0 puts SearchParameters,
 * SellWatchButtonState, Uri and onSellWatchClick in them; variant 1 puts the label text, a
 * Function2, LabeledSwitchStyle and SwitchInteractions.
 */
class WatchActionContent private constructor(
    private val label: Any?,
    private val action: Any?,
    private val data: Any?,
    private val callback: Any?,
    private val enabled: Boolean,
    private val onClick: Function1<Any?, Unit>?,
    private val isSelected: Boolean,
    private val modifier: Modifier?,
    private val variant: Int,
    private val changedFlags: Int
) : Function2<Any?, Any?, Unit> {

    constructor(
        enabled: Boolean,
        onClick: Function1<Any?, Unit>?,
        label: String?,
        modifier: Modifier?,
        action: Function2<Any?, Any?, Unit>?,
        isSelected: Boolean,
        style: LabeledSwitchStyle?,
        interactions: SwitchInteractions?,
        changedFlags: Int
    ) : this(label, action, style, interactions, enabled, onClick, isSelected, modifier, 1, changedFlags)

    /**
     * Arguments are reordered into the slots: onShowOffersClick goes to onClick and
     * onSellWatchClick to callback.
     */
    constructor(
        enabled: Boolean,
        isSelected: Boolean,
        searchParameters: SearchParameters?,
        sellWatchButtonState: SellWatchButtonState?,
        uri: Uri?,
        onShowOffersClick: Function1<Any?, Unit>?,
        onSellWatchClick: Function1<Any?, Unit>?,
        modifier: Modifier?,
        changedFlags: Int
    ) : this(
        searchParameters,
        sellWatchButtonState,
        uri,
        onSellWatchClick,
        enabled,
        onShowOffersClick,
        isSelected,
        modifier,
        0,
        changedFlags
    )

    override fun invoke(
        p0: Any?,
        p1: Any?
    ) {
        when (variant) {
            0 -> {
                val composer = p0 as Composer
                val sellWatchButtonState = action as SellWatchButtonState
                // Variant 0 requires onShowOffersClick; a null value throws NullPointerException
                // here.
                val onShowOffersClick = onClick!!
                val onSellWatchClick = callback as Function1<Any?, Unit>
                NormeVioActions(
                    enabled,
                    isSelected,
                    label as SearchParameters?,
                    sellWatchButtonState,
                    data as Uri?,
                    onShowOffersClick,
                    onSellWatchClick,
                    modifier,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }
            else -> {
                val composer = p0 as Composer
                // Variant 1 needs a non-null label and throws here on null, while the other slots
                // are cast to nullable types.
                val text = label as String
                LabeledSwitch(
                    enabled,
                    onClick,
                    text,
                    modifier,
                    action as Function2<Any?, Any?, Unit>?,
                    isSelected,
                    data as LabeledSwitchStyle?,
                    callback as SwitchInteractions?,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }
        }
    }
}
