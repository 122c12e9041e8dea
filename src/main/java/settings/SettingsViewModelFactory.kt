/*
 * Builds a fresh `SettingsViewModel` per call through reflection on its primary constructor,
 * called with no arguments.
 */
package settings

import com.branerix.mobile.feature.settings.SettingsViewModel
import com.branerix.mobile.viewcontroller.ViewModel
import kotlin.reflect.full.primaryConstructor

internal object SettingsViewModelFactory : () -> ViewModel {
    override fun invoke(): ViewModel = SettingsViewModel::class.primaryConstructor!!.call()
}
