/*
 * Builds a fresh CustomerProfileViewModel on each call by reflectively invoking its primary
 * constructor with no arguments.
 */
package app.screens

import com.branerix.mobile.feature.settings.customerprofile.CustomerProfileViewModel
import com.branerix.mobile.viewcontroller.ViewModel
import kotlin.reflect.full.primaryConstructor

public object CustomerProfileViewModelFactory : () -> ViewModel {
    override fun invoke(): ViewModel {
        return CustomerProfileViewModel::class.primaryConstructor!!.call()
    }
}
