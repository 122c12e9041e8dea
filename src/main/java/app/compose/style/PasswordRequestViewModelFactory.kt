/*
 * Its factory builds a new PasswordRequestViewModel on each call by reflectively calling the
 * primary constructor with no arguments.
 */
package app.compose.style

import com.branerix.mobile.feature.profile.password.PasswordRequestViewModel
import com.branerix.mobile.viewcontroller.ViewModel
import kotlin.reflect.full.primaryConstructor

object PasswordRequestViewModelFactory {
    val instance: () -> ViewModel = { PasswordRequestViewModel::class.primaryConstructor!!.call() }
}
