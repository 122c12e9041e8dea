/*
 * Builds a PinViewModel by reflection through its primary constructor, which must exist and take
 * no parameters.
 */
package app.profile.pin

import com.branerix.mobile.feature.profile.pin.PinViewModel
import com.branerix.mobile.viewcontroller.ViewModel
import kotlin.reflect.full.primaryConstructor

object PinViewModelFactory : () -> ViewModel {
    override fun invoke(): ViewModel {
        return PinViewModel::class.primaryConstructor!!.call()
    }
}
