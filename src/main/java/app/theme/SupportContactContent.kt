/*
 * Draws the single-line labels of the support contact area: each shared instance is a composable
 * body whose id picks the contact-security link text, the commercial-dealer label or the
 * private-seller label. All three are read from the Translations composition local, and the first
 * is the only one given an underline decoration.
 */
package app.theme

import com.branerix.mobile.model.domain.Translations
import kotlin.Unit
import kotlin.jvm.functions.Function2
import localization.TranslationsLocal
import runtime.Composer
import app.text.TextDecorations

/**
 * Text labels of the support contact section, selected by [id].
 */
public class SupportContactContent(public val id: Int) : Function2<Any?, Any?, Unit> {
    /**
     * p0 must be the Composer and p1 the changed flags as a Number.
     */
    public override operator fun invoke(p0: Any?, p1: Any?) {
        val composer = p0 as Composer
        when (id) {
            0 -> {
                // Skips only when the flags and 0xb equal 2 and the composer can skip: flags 2
                // skip, while flags 3 give 3 and recompose.
                if (((p1 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Translations are read on each composition, so the label follows the
                    // translations currently provided.
                    val strings = composer.consume(TranslationsLocal.local) as Translations
                    // Only this label passes TextDecorations.underline, with flag 100663296 and
                    // mask 130814 instead of the 0 and 131070 used by the other two.
                    android.support.v4.media.session.a_2.q(
                        strings.get("norveLor.modal.contact.contactChrono24"),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        TextDecorations.underline,
                        0,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        100663296,
                        0,
                        130814,
                    )
                }
            }

            1 -> {
                if (((p1 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val strings = composer.consume(TranslationsLocal.local) as Translations
                    // Same call shape as the private-seller branch; only the translation key
                    // differs.
                    android.support.v4.media.session.a_2.q(
                        strings.get("messenger.commercial-dealer"),
                        null,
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
                        131070,
                    )
                }
            }

            else -> {
                // Any id other than 0 and 1 shows the private-seller label.
                if (((p1 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val strings = composer.consume(TranslationsLocal.local) as Translations
                    android.support.v4.media.session.a_2.q(
                        strings.get("messenger.private-seller"),
                        null,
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
                        131070,
                    )
                }
            }
        }
    }

    /**
     * Three shared instances with ids 0, 1 and 2; since invoke reads only id, the composer and the
     * flags, one instance can serve every call site.
     */
    public companion object {
        @JvmField
        public val SecurityContact: app.theme.SupportContactContent = app.theme.SupportContactContent(0)

        @JvmField
        public val CommercialDealer: app.theme.SupportContactContent = app.theme.SupportContactContent(1)

        @JvmField
        public val NorbeNia: app.theme.SupportContactContent = app.theme.SupportContactContent(2)
    }
}
