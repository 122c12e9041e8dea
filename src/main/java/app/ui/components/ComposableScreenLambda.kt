/*
 * Adapts fourteen composable calls to one restartable Composer lambda. The constructors pack three
 * untyped arguments, two flag words and a kind, and invoke casts those arguments to the types the
 * chosen composable needs. Kinds 0 to 12 each pick a fixed composable, and any other kind renders
 * SellOptionList. Every branch passes the composer, changedFlags with its lowest bit set and run
 * through updateChangedFlags, and stableFlags unchanged.
 */
package app.ui.components

import account.UserPinSection
import actions.UiActionHandler
import android.net.Uri
import benefits.BenefitItem
import com.branerix.mobile.model.api.shared.User
import com.branerix.mobile.model.domain.BenefitModel
import com.branerix.mobile.model.domain.PriceFormat
import app.compose.runtime.ComposableLambda
import app.listing.ui.FormatState
import formatting.FormattedValue
import inputs.PlaceholderText
import layout.PaddingValues
import layout.RangeData
import listings.ProductDetailsHeader
import modifiers.PaddedContent
import app.model.shared.ProductDetailsDto
import runtime.Composer
import runtime.updateChangedFlags
import search.QuickSelect
import searchfilters.QuickSelectRow
import sections.HeaderedSection
import sections.InfoLinkRow
import sections.TitledText
import selling.SellOptionList
import settings.AppVersionFooter
import text.TextAppearance
import typography.StyledText
import ui.Modifier2
import widgets.ActionText

/**
 * The slot named modifier holds a Modifier2 for most kinds but a callback or a String for others,
 * so kind and arguments must match exactly or invoke fails on a cast.
 */
internal class ComposableScreenLambda private constructor(
    private val kind: Int,
    private val modifier: Any?,
    private val changedFlags: Int,
    private val stableFlags: Int,
    private val value: Any?,
    private val extra: Any?
) : Function2<Composer, Int, Unit> {

    /**
     * Puts the modifier first. The three public constructors differ only in argument order and all
     * store into the same slots.
     */
    constructor(
        modifier: Modifier2?,
        value: Any?,
        extra: Any?,
        changedFlags: Int,
        stableFlags: Int,
        kind: Int
    ) : this(kind, modifier, changedFlags, stableFlags, value, extra)

    /**
     * Takes value and extra first; the modifier still goes into the modifier slot.
     */
    constructor(
        value: Any?,
        extra: Any?,
        modifier: Modifier2?,
        changedFlags: Int,
        stableFlags: Int,
        kind: Int
    ) : this(kind, modifier, changedFlags, stableFlags, value, extra)

    // Here the middle argument takes the modifier slot; some cases read it as another value
    constructor(
        value: Any?,
        modifier: Any?,
        extra: Any?,
        changedFlags: Int,
        stableFlags: Int,
        kind: Int
    ) : this(kind, modifier, changedFlags, stableFlags, value, extra)

    /**
     * The casts run on every call, so a null in a non-null slot, such as kind 0's String, throws
     * here rather than at construction.
     */
    override fun invoke(composer: Composer, i: Int) {

        // Matches the exact value, so 13, -1 or any other unmatched number falls through to
        // SellOptionList, which reads value as a List and extra as a callback.
        when (kind) {
            0 -> StyledText(
                value as String,
                modifier as Modifier2?,
                extra as TextAppearance?,
                composer,
                updateChangedFlags(changedFlags or 1),
                stableFlags
            )

            1 -> HeaderedSection(
                modifier as Modifier2?,
                value as ComposableLambda,
                extra as ComposableLambda,
                composer,
                updateChangedFlags(changedFlags or 1),
                stableFlags
            )

            // Here the modifier slot carries an optional Function0 callback, and extra carries an
            // optional RangeData.
            2 -> ActionText(
                value as String?,
                modifier as Function0<Unit>?,
                extra as RangeData?,
                composer,
                updateChangedFlags(changedFlags or 1),
                stableFlags
            )

            3 -> PaddedContent(
                modifier as Modifier2?,
                value as PaddingValues?,
                extra as ComposableLambda,
                composer,
                updateChangedFlags(changedFlags or 1),
                stableFlags
            )

            // extra is cast to a non-null InfoButtonConfig, so this kind needs both value and
            // extra present.
            4 -> ProductDetailsHeader(
                value as ProductDetailsDto,
                modifier as Modifier2?,
                extra as InfoButtonConfig,
                composer,
                updateChangedFlags(changedFlags or 1),
                stableFlags
            )

            5 -> FormattedValue(
                modifier as Modifier2?,
                value as FormatState,
                extra as PriceFormat,
                composer,
                updateChangedFlags(changedFlags or 1),
                stableFlags
            )

            // The modifier slot must hold a non-null String for this kind, while value may be
            // null.
            6 -> PlaceholderText(
                value as String?,
                modifier as String,
                extra as TextAppearance?,
                composer,
                updateChangedFlags(changedFlags or 1),
                stableFlags
            )

            // extra must be a non-null Function0 and the modifier is passed third, the same order
            // the second constructor takes.
            7 -> UserPinSection(
                value as User,
                extra as Function0<Unit>,
                modifier as Modifier2?,
                composer,
                updateChangedFlags(changedFlags or 1),
                stableFlags
            )

            8 -> BenefitItem(
                value as BenefitModel,
                modifier as Modifier2?,
                extra as TextAppearance?,
                composer,
                updateChangedFlags(changedFlags or 1),
                stableFlags
            )

            9 -> TitledText(
                value as String?,
                extra as String?,
                modifier as Modifier2?,
                composer,
                updateChangedFlags(changedFlags or 1),
                stableFlags
            )

            10 -> QuickSelectRow(
                modifier as Modifier2?,
                value as QuickSelect,
                extra as UiActionHandler,
                composer,
                updateChangedFlags(changedFlags or 1),
                stableFlags
            )

            // As in kind 6, the modifier slot holds a required String, here beside a required
            // value String and an optional Uri.
            11 -> InfoLinkRow(
                value as String,
                modifier as String,
                extra as Uri?,
                composer,
                updateChangedFlags(changedFlags or 1),
                stableFlags
            )

            // The generic types of the Function1 cast are unchecked, so a callback with the wrong
            // argument type fails only when it is called.
            12 -> AppVersionFooter(
                modifier as Modifier2?,
                value as String,
                extra as Function1<Any, Unit>,
                composer,
                updateChangedFlags(changedFlags or 1),
                stableFlags
            )

            else -> SellOptionList(
                value as List<*>,
                extra as Function1<Any, Unit>,
                modifier as Modifier2?,
                composer,
                updateChangedFlags(changedFlags or 1),
                stableFlags
            )
        }
    }
}
