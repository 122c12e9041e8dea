/*
 * Shows a step-by-step listing editor. The progress bar and the section screen both follow the
 * view model's current screen type, and the bottom button sends that same type back through a
 * coroutine. The section screens receive only the listing id, so each one loads and edits its own
 * part of the listing while this frame just switches between them. State flows one way: the view
 * model sets the screen type, this composable reads it, and a click hands it back.
 */
package com.branerix.mobile.feature.sell.ads.add.calvonor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.browser.di.ConditionRoute
import app.calvonor.ScreenRequestEmitter
import app.calvonor.ScreenType
import app.catalog.watchhint.SecurityImagesRoute
import app.chrono.ui.EvsaTecScreen
import app.details.state.YearPickerRoute
import app.dorsavel.ui.ImageUploadRoute
import app.explore.DescriptionEditScreen
import app.ui.screens2.ScopeOfDeliveryScreen
import kotlinx.coroutines.launch
import localization.LocalTranslations
import lorsanex.ui.PriceScreenHost
import theme.LocalDimens

/**
 * The frame of the listing edit flow: how far the listing has come through its sections, the
 * current section's screen, and the button that submits the current section. Submitting sends the section's screen type to the
 * listing's component, where the view model of that section saves it; while the section is
 * processing, the button is disabled.
 */
@Composable
internal fun CalvoNorController.ScreenContent() {
    // Each new UI state recomposes the frame. The click handler reads this delegate again when it
    // runs, so it sends the screen type that is current at click time.
    val state by viewModel.uiState.collectAsState()
    val scope = rememberCoroutineScope()
    val spacing = LocalDimens.current

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(spacing.medium),
        verticalArrangement = Arrangement.spacedBy(spacing.medium),
    ) {
        // Progress is passed as a lambda, which Material3 reads when drawing. The indicator
        // expects values from 0 to 1.
        LinearProgressIndicator(
            progress = { state.screenType.progress },
            modifier = Modifier.fillMaxWidth(),
        )
        // The weight gives the section all the leftover height, which keeps the button at the
        // bottom.
        Box(Modifier.weight(1f)) {
            // A screen type with no branch here leaves the box empty.
            when (state.screenType) {
                ScreenType.Title -> EvsaTecScreen(state.listingId)
                ScreenType.BaseDetails -> YearPickerRoute(state.listingId)
                ScreenType.ScopeOfDelivery -> ScopeOfDeliveryScreen(state.listingId, currentComposer, 0)
                ScreenType.ImageUpload -> ImageUploadRoute(state.listingId)
                ScreenType.SecurityImages -> SecurityImagesRoute(state.listingId)
                ScreenType.Condition -> ConditionRoute(state.listingId)
                ScreenType.Description -> DescriptionEditScreen(state.listingId)
                ScreenType.Price -> PriceScreenHost(state.listingId)
                else -> {}
            }
        }
        // The emitter is built from the view model and the current screen type, then invoked with
        // the launched coroutine's scope. Disabling the button while processing keeps a second
        // click from starting another request for the same section.
        Button(
            onClick = { scope.launch { ScreenRequestEmitter(viewModel, state.screenType)(this) } },
            modifier = Modifier.fillMaxWidth(),
            enabled = !state.isProcessing,
        ) {
            Text(LocalTranslations.current.translate("common.next"))
        }
    }
}
