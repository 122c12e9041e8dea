@file:JvmName("AccountConfirmationCalls")

package app.analytics

import app.api.UserAccountApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Requests a new confirmation mail in the background; the answer isn't shown. */
fun resendActivationMail(api: UserAccountApi) {
    CoroutineScope(Dispatchers.IO).launch { api.resendActivation() }
}
