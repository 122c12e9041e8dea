/*
 * Suspend block that asks the authentication repository's user API for the user and discards the
 * result.
 */
package com.branerix.mobile.feature.mychrono

import kotlinx.coroutines.CoroutineScope

class SessionWaiter(private val viewModel: MyChronoViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.authenticationRepository.userApi.getUser()
    }
}
