/*
 * Each call builds a new VideosTabViewModel by reflectively invoking its primary constructor with
 * no arguments.
 */
package com.branerix.mobile.feature.explore.youtube

import com.branerix.mobile.viewcontroller.ViewModel
import kotlin.reflect.full.primaryConstructor

object VideosTabViewModelFactory : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        // Throws if the class has no primary constructor or if that constructor needs arguments.
        return VideosTabViewModel::class.primaryConstructor!!.call()
    }
}
