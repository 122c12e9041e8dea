/*
 * Supplies view models on demand, with ready-made instances shared through the companion.
 */
package app.consent.initial

import com.branerix.mobile.feature.consent.initial.ConsentConfigViewModel
import com.branerix.mobile.feature.consent.initial.ConsentViewModel
import com.branerix.mobile.viewcontroller.ViewModel
import kotlin.reflect.full.primaryConstructor

// Builds the view model selected by kind through its primary constructor
class ViewModelFactory(@JvmField val kind: Int) : () -> ViewModel {

    override fun invoke(): ViewModel {
        return when (kind) {
            // primaryConstructor!! throws if the class has none, and call() with no arguments
            // fails if the constructor declares any parameter, optional ones included.
            0 -> ConsentConfigViewModel::class.primaryConstructor!!.call()
            // Builds the same type as kind 0.
            1 -> ConsentConfigViewModel::class.primaryConstructor!!.call()
            else -> ConsentViewModel::class.primaryConstructor!!.call()
        }
    }

    companion object {
        @JvmField
        val configViewModelFactory = ViewModelFactory(0)

        @JvmField
        val configViewModelFactoryAlt = ViewModelFactory(1)

        @JvmField
        val consentViewModelFactory = ViewModelFactory(2)
    }
}
