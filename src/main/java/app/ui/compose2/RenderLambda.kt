/*
 * Replays one of two composables with values captured at construction: a message status row drawn
 * through a MessageAttachmentsScope, or an image shown by ScreenComponents.showImage. The chosen
 * constructor fixes the case index. invoke casts each generic slot back to the type that case
 * stored there. It then hands over the composer, the stored change bits with the low bit set, and
 * the stored default bits, while its own changed argument goes unused.
 */
package app.ui.compose2

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import app.imageloading.ImageRequestOptions
import app.messenger.AttachmentPlacement
import app.messenger.AttachmentStatus
import app.messenger.AttachmentColors
import app.ui.components3.MessageStatus
import app.ui.images.ScreenComponents
import app.ui.layout.MessageAttachmentsScope
import com.branerix.mobile.model.domain.TextFieldShape
import kotlinx.datetime.Instant

/**
 * Re-runs a composable with its captured arguments when its scope recomposes.
 */
@Suppress("UNCHECKED_CAST")
class RenderLambda private constructor(val caseIndex: Int,
                   val primary: Any?,
                   val secondary: Comparable<*>?,
                   val tertiary: Any?,
                   val quaternary: Any?,
                   val modifier: Modifier,
                   val placement: Any?,
                   val state: Any?,
                   val onEvent: Any?,
                   val onValueChange: Function1<*, *>?,
                   val changedBits: Int,
                   val defaultBits: Int) : (Composer, Int) -> Unit {

    /**
     * Image case, index 1: the slots named placement, state, onEvent and onValueChange hold the
     * color filter, shape, request options and error callback, so field names do not match their
     * contents here.
     */
    constructor(primary: Uri?, secondary: String?, modifier: Modifier, tertiary: Alignment?,
                quaternary: ContentScale?, placement: ColorFilter?, state: TextFieldShape?,
                onEvent: ImageRequestOptions?, onValueChange: Function1<*, *>?, changedBits: Int, defaultBits: Int) :
            this(1, primary, secondary, tertiary, quaternary, modifier, placement, state, onEvent, onValueChange,
                 changedBits, defaultBits)

    /**
     * Message status case, index 0: secondary holds the timestamp, and the two function slots hold
     * the value-change and event callbacks.
     */
    constructor(primary: MessageAttachmentsScope?, secondary: Instant?, tertiary: AttachmentStatus?,
                quaternary: MessageColors?, placement: AttachmentPlacement?, modifier: Modifier,
                state: AttachmentColors?, onValueChange: Function1<*, *>?, onEvent: Function0<*>?,
                changedBits: Int, defaultBits: Int) :
            this(0, primary, secondary, tertiary, quaternary, modifier, placement, state, onEvent, onValueChange,
                 changedBits, defaultBits)

    override fun invoke(composer: Composer, changed: Int) {
        when (caseIndex) {
            0 -> {
                // Every cast in this branch is non-null, so a null in any slot throws here before
                // MessageStatus is called.
                val messageStatus = this.primary as MessageAttachmentsScope
                val timestamp = this.secondary as Instant
                val transmissionStatus = this.tertiary as AttachmentStatus
                val colors = this.quaternary as MessageColors
                val placement = this.placement as AttachmentPlacement
                val state = this.state as AttachmentColors
                val onValueChange: Any? = this.onValueChange
                val onEvent: Any? = this.onEvent
                messageStatus.MessageStatus(timestamp, transmissionStatus, colors, placement, modifier, state,
                                            onValueChange as (Any?) -> Unit, onEvent as () -> Unit,
                                            composer, updateChangedFlags(changedBits or 1), defaultBits)
            }
            else -> {
                // Only the uri must be non-null in this branch. Every other value is cast as
                // nullable and passed on as is, so showImage receives any nulls.
                val uri = this.primary as Uri
                val contentDescription = this.secondary as String?
                val alignment = this.tertiary as Alignment?
                val contentScale = this.quaternary as ContentScale?
                val colorFilter = this.placement as ColorFilter?
                val shape = this.state as TextFieldShape?
                val options = this.onEvent as ImageRequestOptions?
                val onError = this.onValueChange as ((Any?) -> Unit)?
                ScreenComponents.showImage(
                    uri, contentDescription, modifier, alignment, contentScale,
                    colorFilter, shape, options, onError,
                    composer, updateChangedFlags(changedBits or 1), defaultBits
                )
            }
        }
    }
}
