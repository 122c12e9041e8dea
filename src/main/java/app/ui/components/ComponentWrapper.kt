/*
 * Has the (Composer, Int) -> Unit shape of a recompose callback, holding the arguments needed to
 * compose one of several click-handling components again. `invoke` ignores its own flags argument.
 * It picks the component by `variant`, passing the stored modifier and click handler. It also
 * passes the stored `changed` mask with bit 0 set, run through `updateChangedFlags`.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.actions.ActionButton
import app.ui.banners.BannerButton
import app.ui.buttons.PrimaryActionButton
import app.ui.buttons.SecondaryActionButton
import app.ui.cards.CardButton
import app.ui.common.LinkButton
import app.ui.common.TextLinkButton
import app.ui.dialogs.DialogButton
import app.ui.prompts.PromptButton
import app.ui.security.SecurityCarousel

/**
 * Recomposes one of several clickable components; [variant] selects which one.
 */
class ComponentWrapper(
    val modifier: Modifier,
    val onClick: Function0<Unit>,
    val changed: Int,
    val variant: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Takes the same values with onClick and modifier swapped, so call sites using either order
     * build the same object.
     */
    constructor(onClick: Function0<Unit>, modifier: Modifier, changed: Int, variant: Int) :
        this(modifier, onClick, changed, variant)

    override fun invoke(composer: Composer, flags: Int) {
        // Values 0 to 11 map one-to-one to components; any other value, including a negative one,
        // falls through to DialogButton.
        when (variant) {
            0 -> LinkButton(updateChangedFlags(changed or 1), modifier, onClick, composer)
            1 -> ActionButton(updateChangedFlags(changed or 1), modifier, onClick, composer)
            2 -> android.support.v4.media.session.a_2.G(updateChangedFlags(changed or 1), modifier, onClick, composer)
            // CardButton is called with only a modifier and click handler, so the call is wrapped
            // in a composable lambda and invoked directly with the composer and the adjusted
            // flags.
            3 -> {
                val restart: @Composable () -> Unit = {
                    CardButton(modifier, onClick)
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changed or 1))
            }
            4 -> SecurityCarousel(updateChangedFlags(changed or 1), modifier, onClick, composer)
            5 -> TextLinkButton(updateChangedFlags(changed or 1), modifier, onClick, composer)
            6 -> PrimaryActionButton(updateChangedFlags(changed or 1), modifier, onClick, composer)
            7 -> SecondaryActionButton(updateChangedFlags(changed or 1), modifier, onClick, composer)
            8 -> android.support.v4.media.session.a_2.K(updateChangedFlags(changed or 1), modifier, onClick, composer)
            9 -> android.support.v4.media.session.a_2.A(updateChangedFlags(changed or 1), modifier, onClick, composer)
            10 -> BannerButton(updateChangedFlags(changed or 1), modifier, onClick, composer)
            11 -> PromptButton(updateChangedFlags(changed or 1), modifier, onClick, composer)
            else -> {
                // Same lambda wrapping as variant 3, but DialogButton takes the click handler
                // before the modifier.
                val restart: @Composable () -> Unit = {
                    DialogButton(onClick, modifier)
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changed or 1))
            }
        }
    }
}
