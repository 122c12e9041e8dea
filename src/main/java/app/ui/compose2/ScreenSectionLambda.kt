/*
 * Renders one of two composable sections, fixed by which constructor built the instance. Kind 0
 * formats a message timestamp as a local time string, remembering it per instant. It shows that
 * time and a status-dependent indicator, then a TranslateButton wired to two callbacks. Kind 1
 * wraps its content and actions into one lambda and passes it with label, value, shape and color
 * to BaseViewController.Slot. Both constructors reuse the same seven fields with different
 * meanings, so `invoke` must cast each field according to the kind.
 */
package app.ui.compose2

import android.text.format.DateFormat
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import app.messenger.AttachmentColors
import app.messenger.AttachmentStatus
import app.messenger.ButtonTextStyle
import app.messenger.ErrorStatus
import app.result.ExploreEntry
import app.messenger.MessageStatus
import app.theme2.SpacingLocal
import app.ui.components.BaseViewController
import app.ui.components.ComposableSlot
import app.ui.components3.ScreenComponentsKt
import app.ui.gestures.ComposeIllegalStateBuilder
import app.ui.helpers.ComposeUtilKt
import app.ui.icons.SwipeDismissState
import app.ui.sidesheet.SideSheetDragHelper
import java.text.SimpleDateFormat
import java.time.format.DateTimeFormatter
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalTime
import kotlinx.datetime.toLocalDateTime

/**
 * Section lambda used by screens; kind 0 renders a message time with its status
 * indicator and a trailing button, any other kind renders a composable slot.
 */
class ScreenSectionLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val primary: Any?,
    @JvmField val color: Long,
    @JvmField val secondary: Any?,
    @JvmField val extra: Any?,
    @JvmField val handler: Function<*>,
    @JvmField val action: Function<*>,
) : Function2<Composer, Int, Unit> {

    /**
     * Kind 1 mapping: label goes to primary, value to secondary, shape to extra, content to
     * handler and actions to action.
     */
    constructor(
        label: (Composer, Int) -> Unit,
        value: (Composer, Int) -> Unit,
        shape: Shape,
        color: Long,
        content: (Composer, Int) -> Unit,
        actions: ComposableLambda,
    ) : this(1, label, color, value, shape, content, actions)

    /**
     * Kind 0 mapping: timestamp goes to primary, status to secondary, colors to extra, the
     * one-argument callback to handler and the no-argument callback to action.
     */
    constructor(
        timestamp: Instant,
        color: Long,
        status: MessageStatus,
        colors: AttachmentColors,
        open: (Any?) -> Unit,
        previous: () -> Unit,
    ) : this(0, timestamp, color, status, colors, open, previous)

    override fun invoke(composer: Composer, changed: Int) {
        // If the masked changed bits equal 2 and the composer is skipping, nothing is recomposed.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (kind) {
            0 -> {
                val instant = primary as Instant
                composer.startReplaceableGroup(-1879967546)
                val context = composer.consume(LocalContext)
                composer.startReplaceableGroup(-1158563683)
                // The time string is rebuilt only when the instant changed or nothing is
                // remembered yet (Composer.Empty on first composition). A time-zone or 12/24-hour
                // setting change alone does not rebuild it.
                val instantChanged = composer.changed(instant)
                var localTime = composer.rememberedValue()
                if (instantChanged || localTime === Composer.Empty) {
                    // The instant is converted in the system default zone, and only its time of
                    // day is kept.
                    val localDateTime = instant
                        .toLocalDateTime(TimeZone.currentSystemDefault())
                        .time
                        .toJavaLocalTime()
                    // Use the device's 12/24 hour pattern, falling back to 24 hours.
                    localTime = localDateTime.format(
                        DateTimeFormatter.ofPattern(
                            (DateFormat.getTimeFormat(context) as? SimpleDateFormat)
                                ?.toPattern() ?: "HH:mm",
                        ),
                    )
                    // The stored string is what later compositions reuse while the instant is
                    // unchanged.
                    composer.updateRememberedValue(localTime)
                }
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                // The formatted time is passed to q with the section color.
                android.support.v4.media.session.a_2.q(
                    localTime as String, null, color, 0L, null, null, null, 0L, null, 0, 0L, 0,
                    false, 0, 0, null, null, composer, 0, 0, 131066,
                )
                // The status chooses the indicator: ExploreEntry gets SpacerHeight,
                // ButtonTextStyle gets an icon tinted with the section color, and ErrorStatus or
                // AttachmentStatus get nothing.
                when (val status = secondary as MessageStatus) {
                    is ExploreEntry -> {
                        composer.startReplaceableGroup(1549804466)
                        ScreenComponentsKt.SpacerHeight(color, composer, 0)
                        composer.endReplaceableGroup()
                    }
                    is ButtonTextStyle -> {
                        composer.startReplaceableGroup(1549930729)
                        // The icon is read from SwipeDismissState on each composition and cast to
                        // ImageVector.
                        val swipeDismissState = SwipeDismissState.icon.value as ImageVector
                        ComposeUtilKt.renderIcon(
                            swipeDismissState,
                            null,
                            null,
                            color,
                            SideSheetDragHelper.dpToPx(composer),
                            composer,
                            48,
                            4,
                        )
                        composer.endReplaceableGroup()
                    }
                    else -> {
                        // Any status other than the four handled types throws the exception built
                        // by ComposeIllegalStateBuilder.build.
                        if (status !is ErrorStatus && status !is AttachmentStatus) {
                            throw ComposeIllegalStateBuilder.build(
                                -365650639,
                                composer,
                                false,
                            )
                        }
                        // An empty group still opens and closes, so every status branch emits a
                        // group.
                        composer.startReplaceableGroup(-365633196)
                        composer.endReplaceableGroup()
                    }
                }
                // TranslateButton gets the attachment colors, the section color, both callbacks,
                // and a modifier built from the dimens pad value.
                ScreenComponentsKt.TranslateButton(
                    extra as AttachmentColors,
                    color,
                    handler as (Any?) -> Unit,
                    action as () -> Unit,
                    androidx.compose.foundation.layout.a_2.padding(
                        Modifier,
                        composer.consume(SpacingLocal.LocalDimens).pad,
                        0.0f,
                        0.0f,
                        0.0f,
                        14,
                    ),
                    composer,
                    0,
                )
            }
            else -> {
                val actions = action as ComposableLambda
                val content = handler as (Composer, Int) -> Unit
                // The content and actions pair is wrapped as a ComposableSlot of kind 1 under key
                // 471843280; label, value, shape and color are passed alongside it.
                BaseViewController.Slot(
                    x0.f_2.composableLambda(
                        composer,
                        471843280,
                        ComposableSlot(content, actions, 1),
                    ),
                    null,
                    primary as (Composer, Int) -> Unit,
                    secondary as (Composer, Int) -> Unit,
                    extra as Shape,
                    color,
                    composer,
                    6,
                )
            }
        }
    }
}
