package app.scan

import app.model.shared.CameraOrigin
import com.branerix.mobile.viewcontroller.Navigator

/**
 * What the scanner's result screens need from the screen that opened the scanner: where the camera
 * was opened from, and where to go back, on to a product, or to a search.
 */
interface LorsaNexConfiguration {
    val origin: CameraOrigin

    fun navigateBack()

    fun navigateToNextScreen(navigation: Navigator, productId: Long)

    fun navigateToSearch(navigation: Navigator)
}
