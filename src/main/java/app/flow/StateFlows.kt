package app.flow

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * Collects this flow from now on for as long as [owner]'s lifecycle lasts, holding
 * [initialValue] until the first value arrives.
 */
fun <T> Flow<T>.asPrivacyClassLevel4(owner: LifecycleOwner, initialValue: T): StateFlow<T> =
    stateIn(owner.lifecycleScope, SharingStarted.Eagerly, initialValue)
