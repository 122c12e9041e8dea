// Cases of ViewModelFactory that nothing in the code constructs; kept out of the build.
package app.lifecycle

import app.manufacturer.ManufacturerViewModel
import app.screens.ScreenViewModel
import app.viewmodel.ViewModelFactoryExtras
import com.branerix.mobile.viewcontroller.ViewController
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext

/**
 * i selects which view model to resolve. Only 19 and 20 are handled, and any other value falls
 * through to the throw at the end.
 */
private class ViewModelFactoryUnused(val owner: ViewController, val i: Int) {
    @OptIn(KoinInternalApi::class)
    fun invoke(): Any {
        when (i) {
            19 -> {
                val viewModelStore = owner.viewModelStore
                val extras = ViewModelFactoryExtras(0)
                // The key is the class's string form, so the store keeps one instance per view
                // model type under that key.
                val key = "" + ManufacturerViewModel::class
                // This resolves from the root scope of the global Koin context, which must already
                // be started, or GlobalContext.get() throws.
                val scope = GlobalContext.get().scopeRegistry.rootScope
                return resolveViewModel(ManufacturerViewModel::class, viewModelStore, key, extras, null, scope, null)
            }

            20 -> {
                val viewModelStore = owner.viewModelStore
                val extras = ViewModelFactoryExtras(0)
                val key = "" + ScreenViewModel::class
                val scope = GlobalContext.get().scopeRegistry.rootScope
                return resolveViewModel(ScreenViewModel::class, viewModelStore, key, extras, null, scope, null)
            }
        }
        // This is reached only for an i other than 19 or 20.
        throw IllegalStateException()
    }
}
