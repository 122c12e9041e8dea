/*
 * Captures every argument of a button call in fields so that the call can be replayed later as a
 * (Composer, Int) function. Each constructor fixes kind and fills the shared fields. invoke
 * switches on kind, casts the fields back to the types that constructor stored, and calls
 * ActionButton for kind 0 or ActionButtonContainer for any other kind. Kind 1 stores values of
 * other types in the text, description, icon and trailing fields, so a field's meaning depends on
 * kind. The flag words come from the captured fields, not from the Int passed to invoke.
 */
package app.ui.components

import actions.ActionButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import border.ButtonBorder
import buttons.ActionButtonContainer
import buttonstyle.ActionButtonColors
import buttonstyle.ActionButtonStyle
import padding.ButtonPadding
import shapes.ContainerShape

/**
 * A lambda that re-invokes one of two button composables with its captured arguments.
 */
class ActionButtonLambda : (Composer, Int) -> Unit {
    /**
     * 0 selects ActionButton; every other value, including the 1 set by the second constructor,
     * selects ActionButtonContainer.
     */
    val kind: Int
    /**
     * Holds the button label for kind 0 and the ActionButtonColors for kind 1, and invoke's casts
     * rely on that pairing.
     */
    val text: Any?
    val onClick: Function0<*>?
    val enabled: Boolean
    val modifier: Modifier?
    val shape: ContainerShape?
    val loading: Boolean
    val highlighted: Boolean
    /**
     * For kind 1, icon holds the ActionButtonStyle, description the ButtonBorder and trailing the
     * ButtonPadding.
     */
    val icon: Any?
    val description: Any?
    val trailing: Any?
    val content: Function<*>?
    val changed: Int
    /**
     * changed and changed1 are the two captured flag words and are adjusted at invoke time, while
     * default is handed to the target composable unchanged.
     */
    val changed1: Int
    val default: Int

    constructor(
        text: String,
        onClick: Function0<*>,
        enabled: Boolean,
        modifier: Modifier?,
        shape: ContainerShape?,
        loading: Boolean,
        highlighted: Boolean,
        icon: Function2<*, *, *>?,
        description: String?,
        trailing: Function2<*, *, *>?,
        content: Function2<*, *, *>?,
        changed: Int,
        changed1: Int,
        default: Int,
    ) {
        kind = 0
        this.text = text
        this.onClick = onClick
        this.enabled = enabled
        this.modifier = modifier
        this.shape = shape
        this.loading = loading
        this.highlighted = highlighted
        this.icon = icon
        this.description = description
        this.trailing = trailing
        this.content = content
        this.changed = changed
        this.changed1 = changed1
        this.default = default
    }

    /**
     * Packs ActionButtonContainer's arguments, putting values that have no field of their own into
     * fields named for kind 0. An assignment moved here without the matching cast in invoke's else
     * branch being changed throws ClassCastException at invoke time.
     */
    constructor(
        onClick: Function0<*>,
        colors: ActionButtonColors,
        modifier: Modifier?,
        enabled: Boolean,
        loading: Boolean,
        border: ButtonBorder?,
        shape: ContainerShape?,
        style: ActionButtonStyle?,
        highlighted: Boolean,
        padding: ButtonPadding?,
        content: Function3<*, *, *, *>,
        changed: Int,
        changed1: Int,
        default: Int,
    ) {
        kind = 1
        this.onClick = onClick
        text = colors
        this.modifier = modifier
        this.enabled = enabled
        this.loading = loading
        description = border
        this.shape = shape
        icon = style
        this.highlighted = highlighted
        trailing = padding
        this.content = content
        this.changed = changed
        this.changed1 = changed1
        this.default = default
    }

    override fun invoke(composer: Composer, changedValue: Int) {
        when (kind) {
            0 -> {
                // Cast back to String, as the first constructor stored it. onClick came from a
                // non-null parameter, so the !! does not throw for objects built by that
                // constructor.
                val buttonText = text as String
                val onButtonClick = onClick!!
                // Sets bit 0 of the first flag word before updateChangedFlags; Compose reads that
                // bit as a request to recompose even when the inputs are unchanged. changed1 is
                // passed through without it.
                val updatedChanged = updateChangedFlags(changed or 1)
                val updatedChanged1 = updateChangedFlags(changed1)
                ActionButton(
                    buttonText,
                    onButtonClick,
                    enabled,
                    modifier,
                    shape,
                    loading,
                    highlighted,
                    icon as Function2<*, *, *>?,
                    description as String?,
                    trailing as Function2<*, *, *>?,
                    content as Function2<*, *, *>?,
                    composer,
                    updatedChanged,
                    updatedChanged1,
                    default,
                )
            }
            else -> {
                val onButtonClick = onClick!!
                // text carries the ActionButtonColors in this kind, as the second constructor
                // stored it.
                val colors = text as ActionButtonColors
                val contentLambda = content as Function3<*, *, *, *>
                val updatedChanged = updateChangedFlags(changed or 1)
                val updatedChanged1 = updateChangedFlags(changed1)
                ActionButtonContainer(
                    onButtonClick,
                    colors,
                    modifier,
                    enabled,
                    loading,
                    description as ButtonBorder?,
                    shape,
                    icon as ActionButtonStyle?,
                    highlighted,
                    trailing as ButtonPadding?,
                    contentLambda,
                    composer,
                    updatedChanged,
                    updatedChanged1,
                    default,
                )
            }
        }
    }
}
