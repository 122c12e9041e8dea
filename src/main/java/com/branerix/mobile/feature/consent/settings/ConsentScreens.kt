/*
 * These are stateless Compose parts for consent settings. They cover rows for consent types and
 * their parties, the overview and details lists built from those rows, and wrappers that choose
 * between loading, error and content from a ConsentUiState. Data comes in as ConsentData, and
 * every change goes back up through callbacks that carry ids, so the caller owns the consent
 * state. The overview wrapper opens the privacy policy itself from a Uri, while the details
 * wrapper is given a ready click callback.
 */
package com.branerix.mobile.feature.consent.settings

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.consent.ui.ConsentContent
import app.consent.ui.ConsentError
import app.consent.ui.ConsentUiState
import app.model.shared.ConsentData
import app.model.shared.ConsentPartyDto
import app.model.shared.ConsentTypeDto
import ui.openInChrome

/**
 * One consent type: its title and description, and a switch unless the type is required. A click
 * on the row opens the type's details.
 */
@Composable
fun ConsentTypeRow(
    type: ConsentTypeDto,
    onClick: (ConsentTypeDto) -> Unit,
    onConsentChange: (typeId: Int, hasConsent: Boolean) -> Unit,
) {
    // The row's clickable and the Switch are separate targets: tapping the switch reports a
    // consent change, and tapping anywhere else on the row hands the type to onClick.
    Row(
        modifier = Modifier.fillMaxWidth().clickable { onClick(type) }.padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(type.title, style = MaterialTheme.typography.titleMedium)
            Text(type.description, style = MaterialTheme.typography.bodySmall)
        }
        // A required type always shows as checked and is disabled, so onConsentChange is only
        // reached for optional types; for example, required=true with hasConsent=false renders
        // checked and locked.
        Switch(
            checked = type.hasConsent || type.required,
            enabled = !type.required,
            onCheckedChange = { onConsentChange(type.id, it) },
        )
    }
}

/**
 * One party of a consent type, with a switch unless the party is required.
 */
@Composable
fun ConsentPartyRow(
    typeId: Int,
    party: ConsentPartyDto,
    onConsentChange: (typeId: Int, partyId: Int, hasConsent: Boolean) -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(party.label, modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
        // Parties follow the same rule as the type switch: a required party renders checked and
        // cannot be toggled. The type id is sent along so the caller can find the party within its
        // type.
        Switch(
            checked = party.hasConsent || party.required,
            enabled = !party.required,
            onCheckedChange = { onConsentChange(typeId, party.id, it) },
        )
    }
}

/**
 * The consent types of data, one row each, with the privacy policy link below.
 */
@Composable
fun ConsentOverviewContent(
    data: ConsentData,
    onConsentElementClick: (ConsentTypeDto) -> Unit,
    onConsentTypeChange: (typeId: Int, hasConsent: Boolean) -> Unit,
    onPrivacyPolicyClick: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        // A divider follows every type, including the last one, before the policy link.
        for (type in data.types) {
            ConsentTypeRow(type, onConsentElementClick, onConsentTypeChange)
            HorizontalDivider()
        }
        TextButton(onClick = onPrivacyPolicyClick, modifier = Modifier.padding(8.dp)) {
            Text(data.buttonLabels.privacyPolicy)
        }
    }
}

/**
 * The description and parties of the consent type with typeId, with the privacy policy link below.
 */
@Composable
fun ConsentDetailsContent(
    typeId: Int,
    data: ConsentData,
    onConsentPartyChange: (typeId: Int, partyId: Int, hasConsent: Boolean) -> Unit,
    onPrivacyPolicyClick: () -> Unit,
) {
    // If no type has typeId, the composable returns early and draws nothing, not even the policy
    // link.
    val type = data.types.firstOrNull { it.id == typeId } ?: return
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        Text(type.description, modifier = Modifier.padding(16.dp), style = MaterialTheme.typography.bodyMedium)
        for (party in type.parties) {
            ConsentPartyRow(type.id, party, onConsentPartyChange)
            HorizontalDivider()
        }
        TextButton(onClick = onPrivacyPolicyClick, modifier = Modifier.padding(8.dp)) {
            Text(data.buttonLabels.privacyPolicy)
        }
    }
}

/**
 * A progress indicator while loading, the first error message of a failed load, or content.
 */
@Composable
private fun ConsentStateContent(state: ConsentUiState, content: @Composable (ConsentData) -> Unit) {
    // ConsentContent and ConsentError are matched by type; any other ConsentUiState falls through
    // to the spinner.
    when (state) {
        is ConsentContent -> content(state.consentData)
        is ConsentError -> Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
            // Only the first global error is shown, as its html string; with no global errors or a
            // null htmlText, the text is empty.
            Text(state.errorData.global.firstOrNull()?.htmlText?.html.orEmpty())
        }
        else -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }
}

/**
 * Wraps the overview in loading and error handling; a privacy-policy click opens privacyPolicyUri
 * using the current Compose context.
 */
@Composable
fun OverviewScreenContent(
    state: ConsentUiState,
    onConsentElementClick: (ConsentTypeDto) -> Unit,
    onConsentTypeChange: (typeId: Int, hasConsent: Boolean) -> Unit,
    privacyPolicyUri: Uri,
) {
    // The context is read here because LocalContext can only be read during composition, not
    // inside the click lambda.
    val context = LocalContext.current
    // ConsentStateContent calls this lambda only for ConsentContent, so the overview is never
    // composed while loading or on error.
    ConsentStateContent(state) { data ->
        ConsentOverviewContent(data, onConsentElementClick, onConsentTypeChange) {
            context.openInChrome(privacyPolicyUri)
        }
    }
}

/**
 * Wraps the details in loading and error handling; privacyPolicyUri here is a () -> Unit that is
 * passed straight through as the link's click handler.
 */
@Composable
fun DetailsScreenContent(
    id: Int,
    state: ConsentUiState,
    onConsentPartyChange: (typeId: Int, partyId: Int, hasConsent: Boolean) -> Unit,
    privacyPolicyUri: () -> Unit,
) {
    ConsentStateContent(state) { data ->
        ConsentDetailsContent(id, data, onConsentPartyChange, privacyPolicyUri)
    }
}
