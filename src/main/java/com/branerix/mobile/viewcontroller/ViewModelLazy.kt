/*
 * A Lazy that reuses or creates the view model held in the owner's _viewModel, so delegates with
 * the same owner share one instance, and each delegate caches what it returns.
 */
package com.branerix.mobile.viewcontroller

import androidx.annotation.Keep

@Keep
class ViewModelLazy<T : ViewModel> (
    private val initializer: () -> T,
    private val viewModelOwner: () -> BaseViewController,
) : Lazy<T> {
    private var viewModel: T? = null

    override val value: T
        get() {
            viewModel?.let { return it }
            val instance = viewModelOwner()._viewModel
            // This check comes after _viewModel is read, so a detached owner throws even when it
            // already holds a model.
            if(viewModelOwner().parent == null) {
                throw IllegalStateException("ViewModels can only be created when the owning ViewController is attached to the controller hierarchy")
            }
            return if(instance != null) {
                // The cast is unchecked, so a stored model of another type fails only where it is
                // used as T.
                instance as T
            } else {
                val newInstance = initializer.invoke()
                viewModelOwner()._viewModel = newInstance
                newInstance
            }.also { viewModel = it }
        }

    override fun isInitialized(): Boolean = viewModel != null
}
