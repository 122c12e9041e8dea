package app.executors2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback

object UiHelpers {
    /** Each point that a drag over the chart selects gives a short haptic tick. */
    @Composable
    fun applyLayoutProperty(selection: Any?) {
        val haptics = LocalHapticFeedback.current
        LaunchedEffect(selection) {
            if (selection != null) haptics.performHapticFeedback(HapticFeedbackType.TextHandleMove)
        }
    }
}
