/*
 * Root consent settings screen. It sets the headline title when constructed and records a screen
 * view on each attach. It renders the overview from the view model's collected state, and tapping
 * a type pushes a details controller for that type's id.
 */
package com.branerix.mobile.feature.consent.settings

import android.content.Context
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.branerix.mobile.viewcontroller.ViewController
import com.branerix.mobile.viewcontroller.ViewModelLazy

/**
 * Main consent overview screen in Compose.
 */
class ConsentConfigOverviewController : ViewController() {

    val viewModel: ConsentConfigViewModel by ViewModelLazy({ ConsentConfigViewModel() }, { this })

    init {
        setTitle(getTranslations().translate("cookieConsentLayer.headline"))
    }

    override fun attachedView() {
        super.attachedView()
        // Called after super, so the base attach work runs before tracking.
        viewModel.trackScreen()
    }

    override fun createView(context: Context) = context.createComposeView {
        val state by viewModel.state.collectAsState()

        OverviewScreenContent(
            state = state,
            onConsentElementClick = { navigationPush(ConsentConfigDetailsController(id = it.id), true) },
            onConsentTypeChange = viewModel::toggleConsentType,
            privacyPolicyUri = viewModel.privacyPolicyUri
        )
    }

}
