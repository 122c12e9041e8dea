/*
 * Static entry points for Java callers: they return the coroutine scope of an androidx or app view
 * model or of a lifecycle owner, and set a view's tree lifecycle owner or view model store owner.
 */
package androidx.lifecycle

import android.view.View
import kotlinx.coroutines.CoroutineScope

object a0_2 {
    @JvmStatic
    fun j(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** The scope of the app's own view models, which end with them. */
    @JvmStatic
    fun j(viewModel: com.branerix.mobile.viewcontroller.ViewModel): CoroutineScope = viewModel.viewModelScope

    @JvmStatic
    fun h(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    @JvmStatic
    fun m(view: View, owner: LifecycleOwner?) = view.setViewTreeLifecycleOwner(owner)

    @JvmStatic
    fun n(view: View, owner: ViewModelStoreOwner?) = view.setViewTreeViewModelStoreOwner(owner)
}
