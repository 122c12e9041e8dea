package com.branerix.mobile.feature.consent.initial

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import app.consent.initial.ConsentToastShownResult
import app.model.shared.ConsentData
import com.branerix.mobile.feature.consent.settings.ConsentDetailsContent
import com.branerix.mobile.feature.consent.settings.ConsentOverviewContent
import ui.openInChrome

/**
 * The consent layer shown at the app's start: the title and text of the consent data, the buttons
 * to accept all, to accept only the required consents (when offered), to open the settings, and
 * the privacy policy link (when offered).
 */
@Composable
internal fun InitialConsentLayerScreen(
    state: ConsentToastShownResult,
    consentData: ConsentData,
    privacyPolicyUri: Uri,
    uriHandler: (Uri) -> Unit,
    onOpenSettings: () -> Unit,
    onAccept: () -> Unit,
    onAcceptOnlyRequired: () -> Unit,
) {
    val labels = consentData.buttonLabels
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(consentData.title, style = MaterialTheme.typography.headlineSmall)
        Text(
            HtmlCompat.fromHtml(consentData.description.html, HtmlCompat.FROM_HTML_MODE_COMPACT).toString(),
            style = MaterialTheme.typography.bodyMedium,
        )
        if (consentData.showAcceptOnlyRequiredButton && consentData.showAcceptOnlyRequiredButtonAsPrimary) {
            Button(onClick = onAcceptOnlyRequired, modifier = Modifier.fillMaxWidth()) { Text(labels.acceptOnlyRequired) }
            OutlinedButton(onClick = onAccept, modifier = Modifier.fillMaxWidth()) { Text(labels.accept) }
        } else {
            Button(onClick = onAccept, modifier = Modifier.fillMaxWidth()) { Text(labels.accept) }
            if (consentData.showAcceptOnlyRequiredButton) {
                OutlinedButton(onClick = onAcceptOnlyRequired, modifier = Modifier.fillMaxWidth()) {
                    Text(labels.acceptOnlyRequired)
                }
            }
        }
        TextButton(onClick = onOpenSettings, modifier = Modifier.fillMaxWidth()) { Text(labels.settings) }
        if (consentData.showPrivacyPolicyButton) {
            TextButton(onClick = { uriHandler(privacyPolicyUri) }, modifier = Modifier.fillMaxWidth()) {
                Text(labels.privacyPolicy)
            }
        }
    }
}

/**
 * The consent types of the data being configured; a click opens a type's parties.
 */
@Composable
internal fun ConfigurationOverviewScreen(controller: ConsentConfigOverviewController) {
    val viewModel = controller.viewModel
    val state by viewModel.state.collectAsState()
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
