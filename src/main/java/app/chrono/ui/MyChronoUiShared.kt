/*
 * Builds a hint card whose Lottie animation plays once and then moves up to reveal onboarding text
 * and a close button. HintCard owns one MutableTransitionState that SwitchRow and
 * ExpandableSection share. SwitchRow sets its target to true when playback ends, and
 * ExpandableSection fades the text in on that target and reports through onAnimationPlayed once
 * the fade settles. When visible is already true, the final frame and the text show at once.
 * ViewModelScreen wraps the other-data edit content in the shared content container.
 */
package app.chrono.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme2.LocalShapes
import app.theme2.LocalSpacing
import app.theme2.LocalTypography
import components.AppCard as ContentCard
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.branerix.mobile.feature.normevio.edit.otherdata.EditOtherDataContent

@Composable
fun BoxScope.ActionBar(onBackClick: () -> Unit) {
    // Aligned to the top-end corner of the enclosing Box; the icon has no content description.
    IconButton(
        onClick = onBackClick,
        modifier = Modifier.align(Alignment.TopEnd)
    ) {
        Icon(imageVector = Icons.Filled.Close, contentDescription = null)
    }
}

@Composable
fun HintCard(
    modifier: Modifier = Modifier,
    visible: Boolean,
    onHintClose: () -> Unit,
    onAnimationPlayed: (Boolean) -> Unit
) {
    ContentCard(
        modifier = modifier.fillMaxWidth().sizeIn(minHeight = 176.dp),
        shape = LocalShapes.current.medium
    ) {
        // Remembered, so only the first value of visible seeds it. Later changes of visible do not
        // reset the shared state.
        val transitionState = remember { MutableTransitionState(visible) }
        Box {
            SwitchRow(transitionState, visible, onHintClose)
            // Declared after SwitchRow, so the text row is drawn above the animation inside the
            // Box.
            ExpandableSection(transitionState, visible, onAnimationPlayed)
        }
    }
}

@Composable
fun ExpandableSection(
    state: MutableTransitionState<Boolean>,
    visible: Boolean,
    onVisibleChange: (Boolean) -> Unit
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Leaves a fixed 120dp strip at the start before the text.
        Spacer(modifier = Modifier.width(120.dp))
        // Already-seen hints show the text directly, with no fade and no report.
        if (visible) {
            OnboardingText()
        } else {
            AnimatedVisibility(
                visibleState = state,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                OnboardingText()
            }
            // Reports once the fade-in has finished
            if (state.isIdle && state.currentState) {
                onVisibleChange(true)
            }
        }
    }
}

@Composable
fun OnboardingText() {
    val translations = localization.LocalTranslations.current
    Column(
        modifier = Modifier.fillMaxWidth().padding(LocalSpacing.current.extraLarge),
        verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.small, Alignment.CenterVertically)
    ) {
        Text(
            text = translations.translate("feed.onboarding.title"),
            style = LocalTypography.current.headline
        )
        Text(text = translations.translate("feed.onboarding.body"))
    }
}

@Composable
fun BoxScope.SwitchRow(
    state: MutableTransitionState<Boolean>,
    visible: Boolean,
    onClick: () -> Unit
) {
    // Raw Lottie animation resource
    val compositionResult = rememberLottieComposition(LottieCompositionSpec.RawRes(2131820547))
    // Plays the composition through; SwitchRow reads its progress from 0 to 1.
    val progress = animateLottieCompositionAsState(compositionResult.value)
    val modifier = Modifier
        .height(176.dp)
        .width(343.dp)
        .align(if (state.targetState) Alignment.TopCenter else Alignment.Center)
    // When visible is true, progress is pinned to 1 so the last frame shows without playing.
    LottieAnimation(
        composition = compositionResult.value,
        progress = { if (visible) 1.0f else progress.value },
        modifier = modifier
    )
    // The end of the first playback sets the shared target. That moves the animation to the top,
    // shows the close button and starts the text fade-in.
    if (!visible && progress.value == 1.0f) {
        state.targetState = true
    }
    if (state.targetState) {
        // The close button calls onHintClose from HintCard.
        ActionBar(onClick)
    }
}

@Composable
fun ViewModelScreen(viewModel: app.otherdata.EditOtherDataViewModel) {
    app.ui.ScreenHelpers.contentContainer(
        content = { EditOtherDataContent(viewModel) }
    )
}
