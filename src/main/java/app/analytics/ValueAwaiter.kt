/*
 * Resends the account activation through the dispatcher's userAccountApi value and never uses the
 * scope argument.
 */
package app.analytics

import app.api.UserAccountApi
import kotlinx.coroutines.CoroutineScope

class ValueAwaiter(val dispatcher: ComposeLambdaDispatcher) {
    suspend operator fun invoke(scope: CoroutineScope) {
        (dispatcher.userAccountApi.value as UserAccountApi).resendActivation()
    }
}
