/*
 * Shows an app update prompt for the given AppUpdateDto. The skip callback goes to the screen
 * unchanged, and each attach tracks the screen that the update data names.
 */
package com.branerix.mobile.feature.update

import android.content.Context
import com.branerix.mobile.model.api.shared.appupdate.AppUpdateDto
import com.branerix.mobile.viewcontroller.BaseViewController

/**
 * @param onSkip Callback invoked when user skips the app update.
 */
class AppUpdateController(
    private val updateData: AppUpdateDto,
    private val onSkip: () -> Unit,
) : BaseViewController() {
    /**
     * Created lazily by the default factory, with no parameters.
     */
    private val viewModel: AppUpdateViewModel by viewModelsFactory()

    override fun createView(context: Context) =
        createComposeView(context) {
            AppUpdateScreen(
                context = context,
                updateData = updateData,
                viewModel = viewModel,
                onSkip = onSkip,
            )
        }

    override fun attachedView() {
        super.attachedView()
        // Runs on every attach, so re-attaching the same controller logs the screen again.
        viewModel.trackScreen(updateData.trackingScreen)
    }
}
