/*
 * Provides the content of the login screen's text buttons as a composable slot. Kind 0 shows the
 * translated password-lost label and any other kind shows the register label, each with horizontal
 * padding from the theme spacing. The two companion instances are the prepared variants.
 */
@file:OptIn(InternalComposeApi::class)

package app.compose.cache

import slots.ContentSlot
import modifier.ModifierCompanion
import app.ui.common.WindowSizePresets
import app.theme2.SpacingLocal
import layout.ButtonScope
import com.branerix.mobile.model.domain.Translations
import runtime.Composer
import androidx.compose.runtime.InternalComposeApi

class LoginTextButtonContent(
    private val kind: Int,
) : ContentSlot {
    /**
     * Arguments arrive untyped: the button scope, the composer, and the changed flags as a number.
     * A value of the wrong type fails its cast.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as ButtonScope
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // kind 0 renders the "password lost" label, any other kind the register label
        when (kind) {
            0 -> {
                // If the changed flags masked with 0x51 equal 16 and the composer is skipping, the
                // body jumps to the group end and emits nothing. For example, changed 16 gives 16
                // and may skip, while changed 0 gives 0 and always renders.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Translations are read from the composer through WindowSizePresets.extraSmall
                    // and turn the key into the shown text.
                    val translations: Translations = composer.consume(WindowSizePresets.extraSmall) as Translations
                    val key = "login.passwordLost"
                    val title = translations.translate(key)
                    // horizontal padding taken from the theme spacing
                    val modifierM = androidx.compose.foundation.layout.a_2.padding(
                        ModifierCompanion.modifier,
                        composer.consume(SpacingLocal.local).spacing.value,
                        0.0f,
                        2,
                    )
                    // The title, the padded modifier and the composer go to q, and the other
                    // arguments are fixed values.
                    android.support.v4.media.session.a_2.q(
                        title,
                        modifierM,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        131068
                    )
                }
            }

            else -> {
                // Uses the same skip check as kind 0. Only the translation key differs between the
                // two branches.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val title: Translations = composer.consume(WindowSizePresets.extraSmall) as Translations
                    val key: String = "login.registerButton.label"
                    val text: String = title.translate(key)
                    // horizontal padding taken from the theme spacing
                    val modifierM = androidx.compose.foundation.layout.a_2.padding(
                        ModifierCompanion.modifier,
                        composer.consume(SpacingLocal.local).spacing.value,
                        0.0f,
                        2,
                    )
                    android.support.v4.media.session.a_2.q(
                        text,
                        modifierM,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        131068
                    )
                }
            }
        }
        // The slot returns Unit whichever branch ran or was skipped.
        return Unit
    }

    companion object {
        /**
         * SlimTextButton uses kind 0 for the password-lost label, and TextButton uses kind 1 for
         * the register label.
         */
        val SlimTextButton = LoginTextButtonContent(0)
        val TextButton = LoginTextButtonContent(1)
    }
}
