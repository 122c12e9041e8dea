/*
 * A base view model that takes its dependencies from the app's Koin, including the Context it
 * reads at construction, and owns a coroutine scope on the main dispatcher. clear() cancels that
 * scope before calling onCleared, so coroutines launched on it from onCleared are cancelled.
 */
package com.branerix.mobile.viewcontroller

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import di.appKoin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

abstract class ViewModel : KoinComponent {
    val context : Context = get()

    open fun onCleared() {
    }

    /**
     * With SupervisorJob, one failing child does not cancel the others.
     */
    val viewModelScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    val appLifecycle: Lifecycle = ProcessLifecycleOwner.get().lifecycle

    override fun getKoin(): Koin = appKoin()

    fun clear() {
        viewModelScope.cancel()
        onCleared()
    }
}
