/*
 * Captures the arguments of either a form text input or a watch card so the call can be replayed
 * as a (Composer, Int) function. One constructor sets kind 0 for TextInput on a FormScope, and the
 * other sets kind 1 for WatchCard. Both write into the same slots, and invoke casts the slots back
 * according to kind before making the call. Kind 1 stores card values in slots named for the text
 * input, such as the price format in onUpdate and the click callbacks in label, hint and error.
 */
package app.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.branerix.mobile.model.domain.ArticleItemData
import com.branerix.mobile.model.domain.PriceFormat
import fields.FieldOptions
import listing.CardUsage
import app.listing.ui.WatchCard
import kotlin.reflect.KProperty1

/**
 * A lambda that re-invokes either a form text input or a watch card with its captured arguments.
 */
class ListItemLambda : (Composer, Int) -> Unit {
    /**
     * 0 selects TextInput; every other value, including 1, selects WatchCard.
     */
    val kind: Int
    val modifier: Modifier?
    val receiver: Any?
    val property: Any?
    val onUpdate: Any?
    val enabled: Boolean
    /**
     * Holds the optional onAction callback for kind 0 and the isFavorite function for kind 1.
     */
    val action: Function0<*>?
    val selected: Boolean
    /**
     * For kind 1, label, hint and error hold onFavoriteClick, onItemClick and onLongClick, and
     * options holds the content lambda.
     */
    val label: Any?
    val hint: Any?
    val error: Any?
    val options: Any?
    val changed: Int
    /**
     * changed and changed1 pass through updateChangedFlags at invoke time, while default is
     * forwarded as given.
     */
    val changed1: Int
    val default: Int

    constructor(
        modifier: Modifier?,
        data: ArticleItemData,
        usage: CardUsage,
        format: PriceFormat,
        enabled: Boolean,
        isFavorite: Function0<*>,
        selected: Boolean,
        onFavoriteClick: Function0<*>,
        onItemClick: Function0<*>,
        onLongClick: Function0<*>?,
        content: Function3<*, *, *, *>?,
        changed: Int,
        changed1: Int,
        default: Int,
    ) {
        // The card arguments land in slots named for the text input: data in receiver, usage in
        // property and format in onUpdate.
        kind = 1
        this.modifier = modifier
        receiver = data
        property = usage
        onUpdate = format
        this.enabled = enabled
        action = isFavorite
        this.selected = selected
        label = onFavoriteClick
        hint = onItemClick
        error = onLongClick
        options = content
        this.changed = changed
        this.changed1 = changed1
        this.default = default
    }

    constructor(
        formScope: FormScope,
        property: KProperty1<*, *>,
        onModelUpdate: Function1<*, *>,
        modifier: Modifier?,
        label: String?,
        hint: String?,
        onAction: Function0<*>?,
        error: String?,
        enabled: Boolean,
        selected: Boolean,
        options: FieldOptions?,
        changed: Int,
        changed1: Int,
        default: Int,
    ) {
        kind = 0
        receiver = formScope
        this.property = property
        onUpdate = onModelUpdate
        this.modifier = modifier
        this.label = label
        this.hint = hint
        action = onAction
        this.error = error
        this.enabled = enabled
        this.selected = selected
        this.options = options
        this.changed = changed
        this.changed1 = changed1
        this.default = default
    }

    /**
     * The Int argument is not read; both flag words come from the captured fields.
     */
    override fun invoke(composer: Composer, changedValue: Int) {
        when (kind) {
            0 -> {
                val formScope = receiver as FormScope
                val modelProperty = property as KProperty1<*, *>
                val onModelUpdate = onUpdate as Function1<*, *>
                // Sets bit 0 of the first flag word before updateChangedFlags, as the card branch
                // also does, while changed1 is passed without it.
                val updatedChanged = updateChangedFlags(changed or 1)
                val updatedChanged1 = updateChangedFlags(changed1)
                formScope.TextInput(
                    modelProperty,
                    onModelUpdate,
                    modifier,
                    label as String?,
                    hint as String?,
                    action,
                    error as String?,
                    enabled,
                    selected,
                    options as FieldOptions?,
                    composer,
                    updatedChanged,
                    updatedChanged1,
                    default,
                )
            }
            else -> {
                val data = receiver as ArticleItemData
                val usage = property as CardUsage
                val format = onUpdate as PriceFormat
                // action came from the non-null isFavorite parameter, so the !! does not throw for
                // objects built by the kind 1 constructor.
                val isFavorite = action!!
                val onFavoriteClick = label as Function0<*>
                val onItemClick = hint as Function0<*>
                val updatedChanged = updateChangedFlags(changed or 1)
                val updatedChanged1 = updateChangedFlags(changed1)
                // onLongClick and the content lambda were cast as nullable because the constructor
                // accepts null for both.
                WatchCard(
                    modifier,
                    data,
                    usage,
                    format,
                    enabled,
                    isFavorite,
                    selected,
                    onFavoriteClick,
                    onItemClick,
                    error as Function0<*>?,
                    options as Function3<*, *, *, *>?,
                    composer,
                    updatedChanged,
                    updatedChanged1,
                    default,
                )
            }
        }
    }
}
