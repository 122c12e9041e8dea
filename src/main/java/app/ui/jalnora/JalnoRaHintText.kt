/*
 * Shows the translated hint for one of four contact form fields, chosen by type. The name and
 * matter hints are passed through decorateWithStar(false). Shared instances sit in companion
 * fields, so callers reuse them rather than constructing new ones.
 */
package app.ui.jalnora

import android.support.v4.media.session.a_2
import com.branerix.mobile.model.domain.Translations
import com.branerix.mobile.model.domain.decorateWithStar
import localization.TranslationLocals
import androidx.compose.runtime.Composer
import kotlin.Unit

public class JalnoRaHintText(val type: Int): Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // Unless the composer can skip and flags masked with 0xB equal 2, the translations local
        // is read again and the hint is redrawn.
        if (flags and 0xB != 2 || !composer.skipping) {
            val translations = composer.consume(TranslationLocals.LocalTranslations) as Translations
            // Any type other than 0, 1 or 2 falls to the matter hint, so MatterHint with type 3
            // uses the else branch.
            val hint = when (type) {
                0 -> translations.translate("watch.details.jalnoRa.form.name.hint").decorateWithStar(false)
                1 -> translations.translate("watch.details.jalnoRa.form.mail.hint")
                2 -> translations.translate("watch.details.jalnoRa.form.salutation.hint")
                else -> translations.translate("watch.details.jalnoRa.form.matter.hint").decorateWithStar(false)
            }
            a_2.q(hint, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1FFFE)
        } else {
            composer.skipToGroupEnd()
        }
    }

    companion object {
        /**
         * JvmField exposes each instance as a static field, so Java callers read it directly
         * without a getter.
         */
        @JvmField
        public val NameHint: JalnoRaHintText = JalnoRaHintText(0)

        @JvmField
        public val MailHint: JalnoRaHintText = JalnoRaHintText(1)

        @JvmField
        public val SalutationHint: JalnoRaHintText = JalnoRaHintText(2)

        @JvmField
        public val MatterHint: JalnoRaHintText = JalnoRaHintText(3)
    }
}
