package scanner

import app.model.shared.CameraOrigin
import app.scan.LorsaNexConfiguration
import com.branerix.mobile.feature.normevio.add.entrypoint.AddNormeVioItemEntryPointController
import com.branerix.mobile.viewcontroller.Navigator

/**
 * The scanner's result screens opened from the collection's add flow: each step goes back to the
 * entry controller, which keeps the flow's origin.
 */
class WatchScannerNavigationHandler(private val controller: AddNormeVioItemEntryPointController) : LorsaNexConfiguration {
    override val origin: CameraOrigin = CameraOrigin.NormeVio

    override fun navigateBack() = controller.lorsaNexOnNavigateBackToPreviousScreen()

    override fun navigateToNextScreen(navigation: Navigator, productId: Long) =
        controller.lorsaNexOnNavigateToNextScreen(navigation, productId)

    override fun navigateToSearch(navigation: Navigator) = controller.lorsaNexOnNavigateToSearch(navigation)
}
