/*
 * Draws the inside of an agent contact button in a RowScope, first an icon or image and then a
 * line of text, with kind choosing the pair. Kinds 0 and 2 show agent.phoneFormatted, while kind 1
 * and all other kinds show agent.whatsappLinkText. Kinds 0 and 1 draw vector icon constants, while
 * kind 2 and the rest load a drawable resource through UiHelpers.loadVectorOrBitmap.
 */
package app.ui.jalnora

import app.theme2.Dimens
import app.theme2.SpacingLocal
import app.ui.helpers.ComposeUtilKt
import app.ui.icons.PhoneIcon
import app.ui.icons.WhatsAppIcon
import app.executors2.UiHelpers
import androidx.compose.ui.graphics.vector.ImageVector
import com.branerix.mobile.R
import com.branerix.mobile.model.api.shared.JalnoRa
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

/**
 * agent supplies the text and kind chooses the branch; any value other than 0, 1 and 2 takes the
 * last branch.
 */
class SlimTextButtonContent(
    @JvmField val agent: JalnoRa,
    @JvmField val kind: Int,
) : (RowScope, Composer, Int) -> Unit {

    /**
     * scope is never read; only changed and composer.skipping decide whether a branch draws.
     */
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // When changed masked with 0x51 equals 16 and composer.skipping holds, only
                // composer.skipToGroupEnd() runs and nothing is drawn. Every branch repeats this check.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The icon's padding has the small dimension as its only nonzero value,
                    // leaving space on one side before the text drawn next. Kind 1 passes no
                    // modifier and gets no such gap.
                    ComposeUtilKt.renderIcon(
                        PhoneIcon.constant.value as ImageVector,
                        null,
                        androidx.compose.foundation.layout.a_2.padding(
                            Modifier,
                            0f,
                            0f,
                            (composer.consume(SpacingLocal.dimens) as Dimens).small,
                            0f,
                            11,
                        ),
                        0L,
                        0f,
                        composer,
                        48,
                        24,
                    )
                    // phoneFormatted is passed as it is; the text call gets no modifier or style
                    // of its own.
                    android.support.v4.media.session.a_2.q(
                        agent.phoneFormatted, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 131070,
                    )
                }
            }
            1 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ComposeUtilKt.renderIcon(
                        WhatsAppIcon.constant.value as ImageVector,
                        null,
                        null,
                        0L,
                        0f,
                        composer,
                        48,
                        28,
                    )
                    // whatsappLinkText is asserted non-null, so an agent without it throws
                    // NullPointerException when this branch draws.
                    android.support.v4.media.session.a_2.q(
                        agent.whatsappLinkText!!, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 131070,
                    )
                }
            }
            2 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The button image is a drawable resource loaded during composition rather
                    // than a vector icon constant. Unlike kind 0, it gets no padding before the
                    // text.
                    ComposeUtilKt.renderPainterImage(
                        UiHelpers.loadVectorOrBitmap(R.drawable.bg_agent_button_phone, composer),
                        "",
                        null,
                        0L,
                        0f,
                        composer,
                        56,
                        28,
                    )
                    android.support.v4.media.session.a_2.q(
                        agent.phoneFormatted, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 131070,
                    )
                }
            }
            else -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ComposeUtilKt.renderPainterImage(
                        UiHelpers.loadVectorOrBitmap(R.drawable.bg_agent_button_whatsapp, composer),
                        "",
                        null,
                        0L,
                        0f,
                        composer,
                        56,
                        28,
                    )
                    // Same non-null assertion as kind 1: a missing whatsappLinkText throws here.
                    android.support.v4.media.session.a_2.q(
                        agent.whatsappLinkText!!, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 131070,
                    )
                }
            }
        }
    }
}
