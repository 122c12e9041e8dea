/*
 * Turns a fixed integer index into one object, so a single class can serve as many Function0
 * suppliers. Most branches fetch a view model from the owner's ViewModelStore through Koin's
 * resolveViewModel. That call builds the instance from its root-scope definition on first request
 * and returns the stored one for the same key afterwards. Koin's global context is read on each
 * invoke, not at construction, so a factory may be built before Koin starts but must only be
 * invoked after it. The index never changes, so repeated calls on one factory always yield the
 * same kind of object.
 */
package app.lifecycle

import app.browser.di.SessionViewModel
import app.checkout.CheckoutViewModel
import app.checkout.address.AddressBindingsViewModel
import app.checkout.address.ChangePersonalDataViewModel
import app.compose.style.ChangePasswordViewModel
import app.config2.ChangeEmailViewModel
import app.di.definitions.AppStartViewModel
import app.discover.DiscoverViewModel
import app.filter.NorbeNiaViewModel as FilterNorbeNiaViewModel
import app.impressum.AppVersionController
import app.init.ui.StartupViewModel
import app.lanlaza.ListingViewModel
import app.norbenia.NorbeNiaViewModel
import app.support.SupportViewModel
import app.tracking2.TrackingViewController
import app.update.AppStatusViewController
import app.viewmodel.ViewModelFactoryExtras
import com.branerix.mobile.feature.mychrono.MyChronoViewModel
import com.branerix.mobile.viewcontroller.ViewController
import feature.account.compose.ResetPasswordViewController
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext

// Each index resolves one view model from Koin's root scope, keyed by its class;
// 12 and 13 return the parent controller and the owner itself.
class ViewModelFactory(
    val owner: ViewController,
    val i: Int,
) : Function0<Any> {
    /**
     * The opt-in is required because the root scope is reached through scopeRegistry, which Koin
     * marks as internal API.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any {
        // No branch caches its store, extras, key or scope in fields, so every invoke repeats the
        // lookup, and only the view model store decides whether a new instance is created.
        when (i) {
            0 -> {
                // Using the owner's store ties the instance's lifetime to that controller:
                // factories sharing an owner and class get one instance, while different owners
                // get separate ones.
                val viewModelStore = owner.viewModelStore
                val extras = ViewModelFactoryExtras(0)
                // The key is the class's string form, which carries the package-qualified name, so
                // each class gets its own slot in the store and later requests for the same class
                // reuse it.
                val key = "" + NormeVioOverviewViewModel::class
                // GlobalContext.get throws IllegalStateException if Koin has not been started, so
                // an invoke made too early fails here.
                val scope = GlobalContext.get().scopeRegistry.rootScope
                // The null qualifier and null parameters select the class's default, unqualified
                // definition and pass it no parameters.
                return resolveViewModel(NormeVioOverviewViewModel::class, viewModelStore, key, extras, null, scope, null)
            }

            1 -> {
                val viewModelStore = owner.viewModelStore
                val extras = ViewModelFactoryExtras(0)
                val key = "" + AppStartViewModel::class
                val scope = GlobalContext.get().scopeRegistry.rootScope
                return resolveViewModel(AppStartViewModel::class, viewModelStore, key, extras, null, scope, null)
            }

            2 -> {
                val viewModelStore = owner.viewModelStore
                val extras = ViewModelFactoryExtras(0)
                val key = "" + StartupViewModel::class
                val scope = GlobalContext.get().scopeRegistry.rootScope
                return resolveViewModel(StartupViewModel::class, viewModelStore, key, extras, null, scope, null)
            }

            // resolveViewModel accepts only ViewModel subclasses, so ResetPasswordViewController
            // must extend ViewModel despite its name, as must the other Controller-named classes
            // resolved here.
            3 -> {
                val viewModelStore = owner.viewModelStore
                val extras = ViewModelFactoryExtras(0)
                val key = "" + ResetPasswordViewController::class
                val scope = GlobalContext.get().scopeRegistry.rootScope
                return resolveViewModel(ResetPasswordViewController::class, viewModelStore, key, extras, null, scope, null)
            }

            4 -> {
                val viewModelStore = owner.viewModelStore
                val extras = ViewModelFactoryExtras(0)
                val key = "" + ChangePersonalDataViewModel::class
                val scope = GlobalContext.get().scopeRegistry.rootScope
                return resolveViewModel(ChangePersonalDataViewModel::class, viewModelStore, key, extras, null, scope, null)
            }

            5 -> {
                val viewModelStore = owner.viewModelStore
                val extras = ViewModelFactoryExtras(0)
                val key = "" + AddressBindingsViewModel::class
                val scope = GlobalContext.get().scopeRegistry.rootScope
                return resolveViewModel(AddressBindingsViewModel::class, viewModelStore, key, extras, null, scope, null)
            }

            6 -> {
                val viewModelStore = owner.viewModelStore
                val extras = ViewModelFactoryExtras(0)
                val key = "" + ChangeEmailViewModel::class
                val scope = GlobalContext.get().scopeRegistry.rootScope
                return resolveViewModel(ChangeEmailViewModel::class, viewModelStore, key, extras, null, scope, null)
            }

            7 -> {
                val viewModelStore = owner.viewModelStore
                val extras = ViewModelFactoryExtras(0)
                val key = "" + ChangePasswordViewModel::class
                val scope = GlobalContext.get().scopeRegistry.rootScope
                return resolveViewModel(ChangePasswordViewModel::class, viewModelStore, key, extras, null, scope, null)
            }

            8 -> {
                val viewModelStore = owner.viewModelStore
                val extras = ViewModelFactoryExtras(0)
                val key = "" + SupportViewModel::class
                val scope = GlobalContext.get().scopeRegistry.rootScope
                return resolveViewModel(SupportViewModel::class, viewModelStore, key, extras, null, scope, null)
            }

            9 -> {
                val viewModelStore = owner.viewModelStore
                val extras = ViewModelFactoryExtras(0)
                val key = "" + CheckoutViewModel::class
                val scope = GlobalContext.get().scopeRegistry.rootScope
                return resolveViewModel(CheckoutViewModel::class, viewModelStore, key, extras, null, scope, null)
            }

            10 -> {
                val viewModelStore = owner.viewModelStore
                val extras = ViewModelFactoryExtras(0)
                val key = "" + AppStatusViewController::class
                val scope = GlobalContext.get().scopeRegistry.rootScope
                return resolveViewModel(AppStatusViewController::class, viewModelStore, key, extras, null, scope, null)
            }

            11 -> {
                val viewModelStore = owner.viewModelStore
                val extras = ViewModelFactoryExtras(0)
                val key = "" + MyChronoViewModel::class
                val scope = GlobalContext.get().scopeRegistry.rootScope
                return resolveViewModel(MyChronoViewModel::class, viewModelStore, key, extras, null, scope, null)
            }

            // Throws NullPointerException when the owner has no parent, so index 12 works only for
            // a nested controller. The parent is returned as is, with no Koin lookup.
            12 -> return owner.parent!!

            // Returns the owner itself and touches neither Koin nor the view model store.
            13 -> return owner

            14 -> {
                val viewModelStore = owner.viewModelStore
                val extras = ViewModelFactoryExtras(0)
                val key = "" + DiscoverViewModel::class
                val scope = GlobalContext.get().scopeRegistry.rootScope
                return resolveViewModel(DiscoverViewModel::class, viewModelStore, key, extras, null, scope, null)
            }

            15 -> {
                val viewModelStore = owner.viewModelStore
                val extras = ViewModelFactoryExtras(0)
                val key = "" + SessionViewModel::class
                val scope = GlobalContext.get().scopeRegistry.rootScope
                return resolveViewModel(SessionViewModel::class, viewModelStore, key, extras, null, scope, null)
            }

            16 -> {
                val viewModelStore = owner.viewModelStore
                val extras = ViewModelFactoryExtras(0)
                val key = "" + NorbeNiaViewModel::class
                val scope = GlobalContext.get().scopeRegistry.rootScope
                return resolveViewModel(NorbeNiaViewModel::class, viewModelStore, key, extras, null, scope, null)
            }

            17 -> {
                val viewModelStore = owner.viewModelStore
                val extras = ViewModelFactoryExtras(0)
                // This class shares its simple name with the one in index 16, but its key includes
                // the app.filter package, so the two keep separate store entries.
                val key = "" + FilterNorbeNiaViewModel::class
                val scope = GlobalContext.get().scopeRegistry.rootScope
                return resolveViewModel(FilterNorbeNiaViewModel::class, viewModelStore, key, extras, null, scope, null)
            }

            18 -> {
                val viewModelStore = owner.viewModelStore
                val extras = ViewModelFactoryExtras(0)
                val key = "" + TrackingViewController::class
                val scope = GlobalContext.get().scopeRegistry.rootScope
                return resolveViewModel(TrackingViewController::class, viewModelStore, key, extras, null, scope, null)
            }

            21 -> {
                val viewModelStore = owner.viewModelStore
                val extras = ViewModelFactoryExtras(0)
                val key = "" + ListingViewModel::class
                val scope = GlobalContext.get().scopeRegistry.rootScope
                return resolveViewModel(ListingViewModel::class, viewModelStore, key, extras, null, scope, null)
            }

            else -> {
                // Every index without its own branch ends here, including 19, 20, negatives and
                // anything above 21, and yields AppVersionController instead of failing.
                val viewModelStore = owner.viewModelStore
                val extras = ViewModelFactoryExtras(0)
                val key = "" + AppVersionController::class
                val scope = GlobalContext.get().scopeRegistry.rootScope
                return resolveViewModel(AppVersionController::class, viewModelStore, key, extras, null, scope, null)
            }
        }
    }
}
