/*
 * Fetches the support phone number through the owner's repository, cast to SupportPhoneProvider,
 * and writes it into uiState, replacing the value set at construction.
 */
package app.support

import app.analytics.SupportPhoneProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class SessionLoadCoroutine(val owner: SupportViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val vm = owner
        val flow: MutableStateFlow<Any?> = vm.uiState
        val data = (vm.supportRepository as SupportPhoneProvider).getSupportPhoneNumber()
        flow.value = data
    }
}
