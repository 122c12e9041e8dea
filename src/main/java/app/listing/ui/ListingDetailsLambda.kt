/*
 * Packs two unrelated composable calls into one class: a watch card details layout for kind 0 and
 * a text field decoration for kind 1. Fields are typed Any?, so either call's arguments fit. For
 * kind 1 the values sit under the card's field names: subtitle holds a MutableInteractionSource,
 * currency an InputState, and so on. invoke casts each field back to the type its branch expects,
 * so a field's real type depends only on which constructor built the instance.
 */
package app.listing.ui

import app.slot.ContentSlot
import app.ui4.InputState
import app.ui4.TextFieldColors
import app.ui4.TextFieldKt
import app.ui4.TextFieldPadding
import com.branerix.mobile.model.domain.ListingSummary
import com.branerix.mobile.model.domain.PriceFormat
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.foundation.interaction.MutableInteractionSource

/**
 * Being private, this constructor is reachable only through the two public constructors below,
 * which keeps each kind paired with the argument types its branch casts to.
 */
class ListingDetailsLambda private constructor(
    val kind: Int,
    val title: String?,
    val subtitle: Any?,
    val currency: Any?,
    val price: Any?,
    val country: Any?,
    val secondaryText: Any?,
    val summary: Any?,
    val modifier: Any?,
    val slot: Function2<Composer, Int, Unit>?,
    val extraSlot: Any?,
    val format: Any?,
    val usage: Any?,
    val showFavorite: Boolean,
    val highlighted: Boolean,
    val isNewSearchResult: Any?,
    val changedFlags: Int,
    val changedFlags2: Int,
    val changedFlags3: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Card details, kind 0: every field gets a value of exactly the type the kind-0 branch casts
     * it to.
     */
    constructor(
        title: String,
        subtitle: String,
        currency: String?,
        price: String,
        country: String,
        secondaryText: String?,
        summary: ListingSummary?,
        modifier: Modifier?,
        slot: Function2<Composer, Int, Unit>?,
        extraSlot: ContentSlot?,
        format: PriceFormat,
        usage: FormatState,
        showFavorite: Boolean,
        highlighted: Boolean,
        isNewSearchResult: () -> Unit,
        changedFlags: Int,
        changedFlags2: Int,
        changedFlags3: Int,
    ) : this(0, title, subtitle, currency, price, country, secondaryText, summary, modifier, slot, extraSlot, format, usage, showFavorite, highlighted, isNewSearchResult, changedFlags, changedFlags2, changedFlags3)

    /**
     * Text field decoration, kind 1: each parameter is named after the field it fills, so the
     * mapping is by name, not position. slot is non-null here, which lets the kind-1 branch apply
     * !! to it without throwing.
     */
    constructor(
        slot: Function2<Composer, Int, Unit>,
        subtitle: MutableInteractionSource,
        currency: InputState,
        price: TextFieldPadding?,
        country: TextFieldColors?,
        secondaryText: Shape?,
        showFavorite: Boolean,
        highlighted: Boolean,
        summary: Function2<Composer, Int, Unit>?,
        modifier: Function2<Composer, Int, Unit>?,
        title: String?,
        changedFlags: Int,
        extraSlot: List<*>?,
        format: Function2<Composer, Int, Unit>?,
        usage: Function2<Composer, Int, Unit>?,
        isNewSearchResult: TextStyle,
        changedFlags2: Int,
        changedFlags3: Int,
    ) : this(1, title, subtitle, currency, price, country, secondaryText, summary, modifier, slot, extraSlot, format, usage, showFavorite, highlighted, isNewSearchResult, changedFlags, changedFlags2, changedFlags3)

    override fun invoke(composer: Composer, i: Int) {
        // Only kind 0 reaches the card branch; kind 1 and any other value take the else branch,
        // which expects the second constructor's field types.
        when (kind) {
            0 -> {
                // For kind 0, changedFlags and changedFlags2 pass through updateChangedFlags, and only the
                // first gets bit 0 set. changedFlags3 goes through as stored.
                val changedFlags = updateChangedFlags(this.changedFlags or 1)
                val changedFlags2 = updateChangedFlags(this.changedFlags2)
                // Each cast here matches a kind-0 constructor parameter type; for example,
                // isNewSearchResult as () -> Unit recovers the callback the first constructor
                // stored.
                WatchCardKt.WatchCardDetails(
                    title as String, subtitle as String, currency as String?, price as String,
                    country as String, secondaryText as String?, summary as ListingSummary?,
                    modifier as Modifier?, slot,
                    extraSlot as ContentSlot?, format as PriceFormat, usage as FormatState,
                    showFavorite, highlighted, isNewSearchResult as () -> Unit,
                    composer, changedFlags, changedFlags2, changedFlags3
                )
            }
            else -> {
                // For kind 1 the flag words shift by one. changedFlags is passed raw as an
                // ordinary argument, while changedFlags2 (with bit 0 set) and changedFlags3 go
                // through updateChangedFlags.
                val changedFlags = updateChangedFlags(this.changedFlags2 or 1)
                val changedFlags2 = updateChangedFlags(this.changedFlags3)
                // title needs no cast because the field is already String?, the type this call
                // takes.
                TextFieldKt.TextFieldDecoration(
                    slot!!,
                    subtitle as MutableInteractionSource, currency as InputState,
                    price as TextFieldPadding?, country as TextFieldColors?,
                    secondaryText as Shape?, showFavorite, highlighted,
                    summary as Function2<Composer, Int, Unit>?,
                    modifier as Function2<Composer, Int, Unit>?,
                    title, this.changedFlags, extraSlot as List<*>?,
                    format as Function2<Composer, Int, Unit>?,
                    usage as Function2<Composer, Int, Unit>?,
                    isNewSearchResult as TextStyle, composer, changedFlags, changedFlags2
                )
            }
        }
    }
}
