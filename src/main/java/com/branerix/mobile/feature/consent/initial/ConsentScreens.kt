/*
 * Two Compose screens connect consent controllers to the shared consent content. Each screen reads
 * its controller's view model and collects its state flow, so a new state recomposes the screen.
 * It then passes the data and the view-model callbacks down. A click in the overview pushes a
 * details controller built from the clicked type's id, and the details screen shows the parties of
 * that id.
 */
package com.branerix.mobile.feature.consent.initial

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.branerix.mobile.feature.consent.settings.ConsentDetailsContent
import com.branerix.mobile.feature.consent.settings.ConsentOverviewContent
import ui.openInChrome

/**
 * The consent types of the data being configured; a click opens a type's parties.
 */
@Composable
internal fun ConfigurationOverviewScreen(controller: ConsentConfigOverviewController) {
    val viewModel = controller.viewModel
    val state by viewModel.state.collectAsState()
    // The controller's context is nullable, so without one the privacy-policy click does nothing;
    // the details screen instead takes a non-null Context as a parameter.
    val context = controller.context
    ConsentOverviewContent(
        data = state.state(),
        onConsentElementClick = { controller.navigationPush(ConsentConfigDetailsController(it.id), true) },
        onConsentTypeChange = viewModel::toggleConsentType,
        onPrivacyPolicyClick = { context?.openInChrome(viewModel.privacyPolicyUri) },
    )
}

/**
 * The parties of the consent type that the controller shows.
 */
@Composable
internal fun ConfigurationDetailsScreen(controller: ConsentConfigDetailsController, context: Context) {
    val viewModel = controller.viewModel
    val state by viewModel.state.collectAsState()
    ConsentDetailsContent(
        typeId = controller.id,
        data = state.state(),
        onConsentPartyChange = viewModel::toggleConsentParty,
        onPrivacyPolicyClick = { context.openInChrome(viewModel.privacyPolicyUri) },
    )
}
