/*
 * Renders the current toast inside a swipe-to-dismiss container, clipped to the theme's medium
 * shape, with a delete icon behind it. A swipe from end to start sets a derived flag that starts
 * the controller's five-second hide timer. Any other settled swipe springs back to the default
 * position. The composable reads controller.toast for its content and changes the controller only
 * through hideAfter.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package app.toast

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Box
import androidx.compose.material.DismissDirection.EndToStart
import androidx.compose.material.DismissValue
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.rememberDismissState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import kotlinx.coroutines.launch
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@Composable
fun AnimatedVisibilityScope.ToastAnimation(controller: ToastController) {
    val dismissState = rememberDismissState()
    // derivedStateOf notifies readers only when the end-to-start dismissed answer flips, not on
    // every change of the dismiss state.
    val timerExpired by remember {
        derivedStateOf {
            dismissState.isDismissed(EndToStart)
        }
    }

    // Keyed on the flag, so the timer starts once per end-to-start swipe; if the flag turns false
    // again, the effect restarts and the pending delay is cancelled.
    LaunchedEffect(timerExpired) {
        if (timerExpired) controller.hideAfter(5.toDuration(DurationUnit.SECONDS))
    }

    // Runs each time the swipe settles on a new value, and a swipe in the other direction is
    // animated back to Default, so only end-to-start dismisses the toast.
    LaunchedEffect(
        key1 = dismissState.currentValue,
    ) {
        launch {
            if (
                dismissState.dismissDirection != EndToStart
            ) {
                dismissState.animateTo(
                    DismissValue.Default, spring(Spring.DampingRatioMediumBouncy)
                )
            }
        }
    }

    Box(
        modifier = Modifier
            .clip(MaterialTheme.shapes.medium),
        contentAlignment = Alignment.Center
    ) {
        SwipeToDismiss(
            state = dismissState,
            background = {
                Icon(
                    Icons.Filled.Delete, null
                )
            },
            dismissContent = {
                ToastContent(controller.toast)
            }
        )
    }
}
