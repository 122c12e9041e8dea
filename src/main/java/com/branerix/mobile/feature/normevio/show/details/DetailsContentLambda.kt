/*
 * Composes the details screen body inside the given padding. It collects the main view model's
 * item details, price charts, onboarding flag, sheet flag and share state, plus the feedback
 * controller's two states. It then passes the current value of each to DetailsScreen along with an
 * actions bundle. Fields are stored as loose types and cast back in invoke, which holds only
 * because the one constructor takes the exact types those casts expect.
 */
package com.branerix.mobile.feature.normevio.show.details

import p0.g
import app.ui4.ScreenActionHandler as DetailsScreenActions
import com.branerix.mobile.feature.explore.youtube.VideosTabActions
import app.ui.components.FormState as FeedbackUiState
import app.quavador.ParameterizedFactory
import app.compose.state.collectStateOfFlow as collectAsState
import app.callbacks.FeedbackState as FeedbackResult
import hotwatch.HotWatchBannerState as HotWatchState
import app.callbacks.NormeVioFeedbackController
import obdalia.ItemsState as ItemDetailsState
import share.ShareState as NavBarState
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Modifier

class DetailsContentLambda : Function3<PaddingValues, Composer, Int, Unit> {

    /**
     * Fixed at 0 by the constructor, which selects the only branch of invoke that draws anything.
     */
    val variant: Int
    val viewModel: Any?
    val hotWatchFeedbackViewModel: Any?
    val onNavBarStateChange: Function1<*, *>
    val navIconAction: Function1<*, *>
    val videosTabActions: Any?
    val decoratorFactory: Function2<*, *, *>
    val interactionTrackingUid: Function<*>
    val videoRedirectionHandler: Function<*>
    val videoRedirectionHookup: Function0<*>

    internal constructor(
        viewModel: NormeVioItemDetailsViewModel,
        hotWatchFeedbackViewModel: NormeVioFeedbackController,
        onNavBarStateChange: DetailsCallbackLambda,
        navIconAction: ControllerActionLambda,
        videosTabActions: VideosTabActions,
        decoratorFactory: ParameterizedFactory,
        interactionTrackingUid: VideosTabActions,
        videoRedirectionHandler: ControllerActionLambda,
        videoRedirectionHookup: ControllerCallbacks,
    ) {
        variant = 0
        this.viewModel = viewModel
        this.hotWatchFeedbackViewModel = hotWatchFeedbackViewModel
        this.onNavBarStateChange = onNavBarStateChange
        this.navIconAction = navIconAction
        this.videosTabActions = videosTabActions
        this.decoratorFactory = decoratorFactory
        this.interactionTrackingUid = interactionTrackingUid
        this.videoRedirectionHandler = videoRedirectionHandler
        this.videoRedirectionHookup = videoRedirectionHookup
    }


    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // When the padding's change bits are unset, they are first filled in from the
                // composer's check of padding. The body is skipped only if, after that, the masked
                // bits report no change and the composer permits skipping.
                if (((if ((changed and 0xe) == 0) changed or (if (composer.g(padding)) 4 else 2) else changed) and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val detailsViewModel = viewModel as NormeVioItemDetailsViewModel
                    val itemState = collectAsState(detailsViewModel.details, composer)
                    val hotWatchState = collectAsState(detailsViewModel.priceCharts, composer)
                    // This flow is cast to StateFlow before it is collected; a flow of another
                    // type throws ClassCastException here.
                    val onboardingShown = collectAsState(detailsViewModel.normeVioDetailsFlow as kotlinx.coroutines.flow.StateFlow<*>, composer)
                    val showDetailsSheet = collectAsState(detailsViewModel.mutableShowDetailsSheet, composer)
                    val navBarState = collectAsState(detailsViewModel.share, composer)
                    val feedbackViewModel = hotWatchFeedbackViewModel as NormeVioFeedbackController
                    val feedbackUiState = collectAsState(feedbackViewModel.state, composer)
                    val feedbackResult = collectAsState(feedbackViewModel.state2, composer)
                    // The replaceable group brackets the conditional call, so the composition
                    // keeps the same structure whether or not the onboarding branch runs.
                    composer.startReplaceableGroup(-546515409)
                    // setOnboardingShown is handed on only while the onboarding flag reads false.
                    if (!(onboardingShown.value as Boolean)) {
                        za.m0_2.v(detailsViewModel::setOnboardingShown, composer, 0)
                    }
                    composer.endReplaceableGroup()
                    // The current share state is the effect's key, and NavBarStateEffect gets the
                    // collected state, the nav bar callback and the view model.
                    p0.p_2.LaunchedEffect(
                        navBarState.value as NavBarState,
                        NavBarStateEffect(navBarState, onNavBarStateChange as DetailsCallbackLambda, detailsViewModel, null),
                        composer
                    )
                    // Padding from the caller becomes the content modifier, so the screen is inset
                    // by it.
                    val contentModifier = androidx.compose.foundation.layout.a_2.padding(Modifier, padding)
                    // Each collected value is cast to the type DetailsScreen expects, so a flow
                    // emitting another type fails here. Every new emission recomposes this body
                    // with fresh values.
                    DetailsScreen(
                        itemState.value as ItemDetailsState,
                        navBarState.value as NavBarState,
                        hotWatchState.value as HotWatchState,
                        feedbackUiState.value as FeedbackUiState,
                        feedbackResult.value as FeedbackResult,
                        showDetailsSheet.value as Boolean,
                        DetailsScreenActions(
                            navIconAction as ControllerActionLambda,
                            detailsViewModel,
                            videosTabActions as VideosTabActions,
                            decoratorFactory as ParameterizedFactory,
                            interactionTrackingUid as VideosTabActions,
                            videoRedirectionHandler as ControllerActionLambda,
                            videoRedirectionHookup as ControllerCallbacks,
                            feedbackViewModel,
                            2
                        ),
                        contentModifier,
                        composer,
                        8 shl 9,
                        0
                    )
                }
            }
            // Variant 1 stands in DetailsContentLambdaUnused.kt: nothing constructs it.
            else -> Unit
        }
    }
}
