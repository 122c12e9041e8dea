/*
 * Turns stored arguments into a call to one composable screen element, chosen by `kind`, when the
 * lambda is invoked as `(Composer, Int) -> Unit`. Each constructor fixes how its arguments land in
 * the six fields. `invoke` casts those fields back to the parameter types the chosen element
 * expects. The field names only loosely match what they hold: for some kinds `modifier` carries a
 * Filter, ArticleListData, ArticleItem, Painter, String or function. A `kind` whose fields hold
 * other types fails with ClassCastException when invoked.
 */
package app.preview

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import app.articles.ArticleListData
import app.articles.ui.ArticleListHeaderKt
import app.favorites.FavoriteButtonKt
import app.favorites.item.ItemCardKt
import app.items.UiItem
import app.items.ui.UiItemRowKt
import app.state.TeaserState
import app.teaser.TeaserCardKt
import app.teaser.TeaserHintKt
import app.ui.box.ContentBoxKt
import app.ui.checkbox.CheckboxRowKt
import app.ui.components.FilterActionHandler
import app.ui.components.OptionRow
import app.ui.components.OptionRowStyle
import app.ui.components.ShapedButtonKt
import app.ui.itemdata.ItemDataCardKt
import app.ui.name.NameLabelKt
import app.ui.sidesheet.SideSheetDragHelper
import com.branerix.mobile.feature.mychrono.ArticleFormatSwitchHandler
import com.branerix.mobile.feature.mychrono.UiActionHandler
import com.branerix.mobile.model.api.response.ItemData
import com.branerix.mobile.model.api.shared.ArticleItem
import com.branerix.mobile.model.domain.ArticleItemFormat
import com.branerix.mobile.model.domain.Filter
import datepicker.DatePickerKt
import androidx.compose.runtime.updateChangedFlags

/**
 * Composable parameter lambda. Each kind forwards its stored target and payload
 * to the composable it was created for, with the modifier, flag and changed bits.
 */
class ParamComposableLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val modifier: Any?,
    @JvmField val flag: Boolean,
    @JvmField val changed: Int,
    @JvmField val payload: Any?,
) : Function2<Composer, Int, Unit> {

    /**
     * Fixes kind 6, so invoke calls DatePickerKt.PickerButton with target as the click function
     * and payload as the button content.
     */
    constructor(changed: Int, modifier: Modifier, target: () -> Unit, payload: ComposableLambda, flag: Boolean) :
        this(6, target, modifier, flag, changed, payload)

    /**
     * Fixes kind 0, which invokes NameLabel; payload may be null and is passed through as a
     * nullable String.
     */
    constructor(modifier: Modifier, target: String, payload: String?, flag: Boolean, changed: Int) :
        this(0, target, modifier, flag, changed, payload)

    /**
     * Fixes kind 10 and stores b_2.a as the modifier; the TeaserHint branch never reads the
     * modifier field.
     */
    constructor(target: TeaserState, flag: Boolean, payload: () -> Unit, changed: Int) :
        this(10, target, androidx.compose.foundation.layout.b_2.a, flag, changed, payload)

    /**
     * Fixes kind 8 for ItemDataCard, whose payload function is passed third and the modifier
     * fourth.
     */
    constructor(target: ItemData, flag: Boolean, payload: () -> Unit, modifier: Modifier, changed: Int) :
        this(8, target, modifier, flag, changed, payload)

    /**
     * Takes the kind from the caller; kinds 1, 3, 4, 7, 9, 11 and 12 have no fixed constructor and
     * are built through this or the next two overloads.
     */
    constructor(target: Any?, modifier: Modifier, flag: Boolean, payload: Any?, changed: Int, kind: Int) :
        this(kind, target, modifier, flag, changed, payload)

    /**
     * Same field mapping as the previous overload, with modifier first and payload required to be
     * a function.
     */
    constructor(modifier: Any?, target: Any?, flag: Boolean, payload: Function<*>, changed: Int, kind: Int) :
        this(kind, target, modifier, flag, changed, payload)

    /**
     * Used where both target and payload are functions, as in kinds 11 and 12, which read the
     * target as a one-argument callback.
     */
    constructor(modifier: Any?, flag: Boolean, target: Function<*>, payload: Function<*>, changed: Int, kind: Int) :
        this(kind, target, modifier, flag, changed, payload)

    /**
     * Fixes kind 13, which no branch matches, so it falls to the else branch and TeaserCard; here
     * the modifier field holds a nullable String.
     */
    constructor(target: String, payload: String, modifier: String?, flag: Boolean, changed: Int) :
        this(13, target, modifier, flag, changed, payload)

    /**
     * Fixes kind 2 for ShapedButton, with payload holding the Shape.
     */
    constructor(target: () -> Unit, modifier: Modifier, payload: Shape, flag: Boolean, changed: Int) :
        this(2, target, modifier, flag, changed, payload)

    /**
     * Fixes kind 5 for FavoriteButton, where the modifier field holds the first click function and
     * target holds the second.
     */
    constructor(flag: Boolean, modifier: () -> Unit, target: () -> Unit, payload: ArticleItemFormat, changed: Int) :
        this(5, target, modifier, flag, changed, payload)

    /**
     * Example: a stored changed of 6 becomes 6 or 1 = 7 before updateChangedFlags; a stored 1
     * stays 1.
     */
    override fun invoke(composer: Composer, value: Int) {
        // The incoming value is unused. The stored changed bits, with bit 0 set, are passed
        // through updateChangedFlags to the target.
        val changed = updateChangedFlags(this.changed or 1)
        when (kind) {
            0 -> NameLabelKt.NameLabel(
                modifier as Modifier,
                target as String,
                payload as String?,
                flag,
                composer,
                changed,
            )
            1 -> ContentBoxKt.ContentBox(
                modifier as Modifier,
                target as Alignment,
                flag,
                payload as ComposableLambda,
                composer,
                changed,
            )
            2 -> ShapedButtonKt.ShapedButton(
                target as () -> Unit,
                modifier as Modifier,
                payload as Shape,
                flag,
                composer,
                changed,
            )
            3 -> (target as OptionRow).Content(
                modifier as Modifier,
                flag,
                payload as OptionRowStyle,
                composer,
                changed,
            )
            // Kind 4 reads the Filter from the modifier field and the list of entries from target.
            4 -> SideSheetDragHelper.FilterSection(
                modifier as Filter,
                target as List<*>,
                flag,
                payload as FilterActionHandler,
                composer,
                changed,
            )
            5 -> FavoriteButtonKt.FavoriteButton(
                flag,
                modifier as () -> Unit,
                target as () -> Unit,
                payload as ArticleItemFormat,
                composer,
                changed,
            )
            6 -> DatePickerKt.PickerButton(
                target as () -> Unit,
                flag,
                modifier as Modifier,
                payload as ComposableLambda,
                composer,
                changed,
            )
            7 -> UiItemRowKt.UiItemRow(
                target as UiItem,
                modifier as Modifier,
                flag,
                payload as UiActionHandler,
                composer,
                changed,
            )
            8 -> ItemDataCardKt.ItemDataCard(
                target as ItemData,
                flag,
                payload as () -> Unit,
                modifier as Modifier,
                composer,
                changed,
            )
            // Kind 9 reads the ArticleListData from the modifier field; target is the click
            // function and payload the format-switch handler.
            9 -> ArticleListHeaderKt.ArticleListHeader(
                modifier as ArticleListData,
                flag,
                target as () -> Unit,
                payload as ArticleFormatSwitchHandler,
                composer,
                changed,
            )
            10 -> TeaserHintKt.TeaserHint(
                target as TeaserState,
                flag,
                payload as () -> Unit,
                composer,
                changed,
            )
            // Kind 11 passes target as a one-argument callback and payload as a two-argument
            // callback, both unchecked casts.
            11 -> ItemCardKt.ItemCard(
                modifier as ArticleItem,
                flag,
                target as (Any?) -> Unit,
                payload as (Any?, Any?) -> Unit,
                composer,
                changed,
            )
            // Kind 12 reads the Painter from the modifier field and the label from target.
            12 -> CheckboxRowKt.CheckboxRow(
                modifier as Painter,
                target as String,
                flag,
                payload as (Any?) -> Unit,
                composer,
                changed,
            )
            else -> TeaserCardKt.TeaserCard(
                target as String,
                payload as String,
                modifier as String?,
                flag,
                composer,
                changed,
            )
        }
    }
}
