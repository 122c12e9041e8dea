/*
 * Shows a campaign teaser as a modal screen drawn with Compose, backed by a
 * CampaignTeaserViewModel for its tracking. Attaching the view sets up its root and records a
 * screen view. A back press and a teaser button tap both go through the view model's click
 * tracking and then dismiss the modal. Only a button input carrying a URL leads on to the
 * navigateToWebView callback.
 */
package com.branerix.mobile.feature.teaser

import android.content.Context
import com.branerix.mobile.model.api.response.TeaserButtonInput
import com.branerix.mobile.util.blockInteractions
import com.branerix.mobile.util.dismissModal
import com.branerix.mobile.viewcontroller.NavBarDescriptor
import com.branerix.mobile.viewcontroller.ViewController
import com.branerix.mobile.viewcontroller.ViewModelLazy

class CampaignTeaserController(
    private val navigateToWebView: (url: String) -> Unit
) : ViewController() {

    /**
     * Created on first access by the factory lambda, so the Compose content and the tracking calls
     * below share one instance.
     */
    val viewModel: CampaignTeaserViewModel by ViewModelLazy({ CampaignTeaserViewModel() }, { this })

    override fun createView(context: Context) =
        createComposeView(context) { CampaignTeaserContent(viewModel, ::clickAction) }

    override fun attachedView() {
        super.attachedView()

        view?.blockInteractions()

        // A clickable root consumes touches so they don't reach views below
        view?.isClickable = true

        // Runs on every attach, so a re-attached view records another screen view and pixel.
        viewModel.trackScreen()
    }

    /**
     * Counts as a click with no button input, which the view model tracks with the destination
     * "back". Returning true marks the press as handled.
     */
    override fun backPressed(): Boolean {
        viewModel.clickActionTracking()
        dismissModal(true)
        return true
    }

    override fun getNavBarDescriptor(): NavBarDescriptor {
        // Force no navigation bar
        return super.getNavBarDescriptor().apply { visible = false }
    }

    /**
     * Tracking runs before dismissal. Navigation follows only for a non-null URL, and an empty URL
     * string is still passed on.
     */
    fun clickAction(input: TeaserButtonInput?) {
        viewModel.clickActionTracking(buttonInput = input)
        dismissModal(true)
        input?.url?.also { url ->
            navigateToWebView(url)
        }
    }
}
