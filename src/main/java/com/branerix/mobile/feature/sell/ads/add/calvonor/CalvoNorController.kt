/*
 * Shows a Compose screen for a multi-step flow tied to one listing id, with the step held in the
 * view model's screenParamsFlow. Back presses walk backwards through the ScreenType entries until
 * the first one. The nav bar's text button closes the flow by dismissing the parent controller.
 */
package com.branerix.mobile.feature.sell.ads.add.calvonor

import android.content.Context
import com.branerix.mobile.viewcontroller.ViewController
import composeview.ComposeViewWrapper
import app.calvonor.CalvoNorSessionController
import app.calvonor.ScreenType
import navbar.NavBarDescriptor
import navbar.createTextButton
import navigation.dismissController

class CalvoNorController(
    listingId: Long
) : ViewController() {

    /**
     * The view model receives the listing id when it is created.
     */
    val viewModel: CalvoNorSessionController by viewModels(parameters = {
        listingId
    })
    init {
        title = translations.translate("private-seller.add-funnel.title")
    }

    override fun createView(context: Context): ComposeViewWrapper = createComposeView(context) {
        ScreenContent()
    }

    override fun backPressed(): Boolean {
        val value = viewModel.screenParamsFlow.value

        // On the first step (ordinal 0), the default back handling runs instead.
        if (value.screenType.ordinal == 0) {
            return super.backPressed()
        }
        // Step back to the previous screen of the flow instead of leaving it
        val updatePrevious = ScreenType.entries[value.screenType.ordinal - 1]
        // Only screenType changes and the other params are kept, so a step at ordinal 2 moves to
        // entries[1].
        viewModel.screenParamsFlow.value = value.copy(screenType = updatePrevious)

        // Returning true consumes the press, so the controller stays open.
        return true
    }

    override fun getNavBarDescriptor(): NavBarDescriptor = super.getNavBarDescriptor().apply {
        setItems(listOf { context: Context ->
            createTextButton(
                context,
                translations.translate("private-seller.add-funnel.end-funnel"),
            ) {
                // Dismisses the parent container; with no parent, the tap does nothing.
                parent?.let { dismissController(it) }
            }
        })
    }

}
