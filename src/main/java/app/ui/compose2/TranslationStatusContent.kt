/*
 * Stores the arguments of one MessageBody call and repeats that call each time it is invoked with
 * a Composer. The timestamp, both statuses, the duration, the two click handlers and the modifier
 * are passed on unchanged.
 */
package app.ui.compose2

import app.messenger.AttachmentColors
import app.messenger.AttachmentStatus
import app.ui.components3.MessageBody
import kotlinx.datetime.Instant
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class TranslationStatusContent(
    @JvmField val timestamp: Instant,
    @JvmField val transmissionStatus: AttachmentStatus,
    @JvmField val translationStatus: AttachmentColors,
    @JvmField val durationMillis: Long,
    @JvmField val onTranslateClick: Function1<*, *>,
    @JvmField val onTranslateBackClick: Function0<*>,
    @JvmField val modifier: Modifier,
    @JvmField val changed: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The stored changed mask has its lowest bit set, then goes through updateChangedFlags before
     * it reaches MessageBody.
     */
    override fun invoke(composer: Composer, flags: Int) {
        MessageBody(
            timestamp,
            transmissionStatus,
            translationStatus,
            durationMillis,
            onTranslateClick,
            onTranslateBackClick,
            modifier,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
