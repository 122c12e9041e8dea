/*
 * Shows a one-row countdown of a checkout reservation. A CountdownCoroutine updates remembered
 * state once a second, and the row picks a translated label and a value from the time that
 * remains. Under 24 hours the value is a clock time; otherwise it is a rounded day count.
 */
package app.checkout.ui

import app.theme2.PaletteHolder
import app.theme2.SpacingLocal
import app.ui.common.WindowSizePresets
import app.ui.helpers.renderBoxContainer
import com.branerix.mobile.model.domain.fillPlaceholders
import layout.Row
import modifier.Modifier2
import runtime.Composable
import runtime.LaunchedEffect
import runtime.mutableStateOf
import runtime.remember
import java.text.SimpleDateFormat
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object ReservationTimer {
    /**
     * Formatting a duration as a UTC instant yields its hours, minutes and seconds, so 3723000 ms
     * gives 01:02:03; this holds only below 24 hours.
     */
    val timeFormat = SimpleDateFormat("HH:mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }

    @Composable
    fun Content(seconds: Long) {
        val spacing = SpacingLocal.localSpacing.current
        val colors = PaletteHolder.palette.current
        val localization = WindowSizePresets.extraSmall.current
        Row(
            modifier = androidx.compose.foundation.layout.a_2.padding(Modifier2, spacing.screenPadding, 0f, 2),
        ) {
            val durationMillis = TimeUnit.SECONDS.toMillis(seconds)
            // The state and the effect below are both keyed on durationMillis, so a new seconds
            // value restarts the state and the countdown together.
            val countdown = remember(durationMillis) { mutableStateOf(durationMillis) }
            LaunchedEffect(durationMillis, 1000L) {
                CountdownCoroutine(countdown, durationMillis, 1000L).invoke(this)
            }
            val remainingMillis = countdown.value
            val isReservation = TimeUnit.MILLISECONDS.toHours(remainingMillis) < 24
            val labels = if (isReservation) {
                "checkout.payment.remaining-reservation-time" to timeFormat.format(remainingMillis)
            } else {
                // Adding 6 hours before truncating rounds up once 18 hours of a day have passed:
                // 30 h gives 1 day, and 42 h gives 2.
                val days = TimeUnit.HOURS.toDays(TimeUnit.MILLISECONDS.toHours(remainingMillis) + 6)
                val dayLabel = if (days < 2) fillPlaceholders(localization.translate("common.day.one"), days) else fillPlaceholders(localization.translate("common.day.some"), days)
                "checkout.payment.item-is-reserved" to dayLabel
            }
            android.support.v4.media.session.a_2.q(localization.translate(labels.first), style = colors.smRegular)
            renderBoxContainer(androidx.compose.foundation.layout.d_2.width(Modifier2, spacing.itemSpacing))
            android.support.v4.media.session.a_2.q(labels.second, style = colors.smBold)
        }
    }
}
