package G

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import com.branerix.mobile.viewcontroller.ViewModel
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/** Koin's view model resolution, under the name the compiled calls use. */
object g_2 {
    /** The view model of [vmClass] held in [viewModelStore] under [key], made by [scope]'s definition if it has none. */
    @JvmStatic
    @OptIn(KoinInternalApi::class)
    fun <T : ViewModel> B(
        vmClass: KClass<T>, viewModelStore: ViewModelStore, key: String?, extras: CreationExtras, qualifier: Qualifier?,
        scope: Scope, parameters: ParametersDefinition?,
    ): T = resolveViewModel(vmClass, viewModelStore, key, extras, qualifier, scope, parameters)
}
