package app.dorsavel.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

object ImagePickerFactory {
    /**
     * The flow's latest value, collected for as long as owner lives, initialValue until it emits.
     */
    fun <T> toStateFlow(flow: Flow<T>, owner: LifecycleOwner, initialValue: T): StateFlow<T> =
        flow.stateIn(owner.lifecycleScope, SharingStarted.Eagerly, initialValue)
}
