/*
 * Shows one consent type, chosen by id, and lets the user toggle its parties. The Compose view
 * collects the view model's state and forwards party toggles to toggleConsentParty.
 */
package com.branerix.mobile.feature.consent.settings

import android.content.Context
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import ui.openInChrome
import com.branerix.mobile.viewcontroller.ViewController
import com.branerix.mobile.viewcontroller.ViewModelLazy
import app.consent.ui.ConsentContent

/**
 * Consent settings details screen.
 */
class ConsentConfigDetailsController(
    private val id: Int,
) : ViewController() {

    val viewModel: ConsentConfigViewModel by ViewModelLazy({ ConsentConfigViewModel() }, { this })

    override fun attachedToParent() {
        val data = viewModel.state.value as? ConsentContent
        // first throws NoSuchElementException if loaded content has no type with this id. While
        // loading or after an error, data is null and the generic headline is used.
        val title = data?.consentData?.types?.first { it.id == id }?.title
        title?.let(::setTitle)
            ?: setTitle(getTranslations().translate("cookieConsentLayer.headline"))
    }

    override fun createView(context: Context) = context.createComposeView {
        val state by viewModel.state.collectAsState()

        DetailsScreenContent(
            id = id,
            state = state,
            onConsentPartyChange = viewModel::toggleConsentParty,
            privacyPolicyUri = { context.openInChrome(viewModel.privacyPolicyUri) }
        )
    }
}
