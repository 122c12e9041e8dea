/*
 * Logs in again with the stored token, if one exists, then sets the holder's state to true only on
 * success; a missing token or an error sets false.
 */
package app.analytics

import app.session.SessionJobHolder
import app.session.storage.AuthStateHolder
import app.model.shared.Token
import com.branerix.mobile.model.state.RequestResult

class SessionCheckCoroutine(private val viewModel: Hint) {
	suspend operator fun SessionJobHolder.invoke() {
		val result = ((viewModel.userCredentialsDatasource as AuthStateHolder).tokenStore.tokenFlow.value as String?)
			?.let { token -> viewModel.loginAndCache(Token(token)) }
		state.update(
			when (result) {
				is RequestResult.ErrorResult, null -> false
				is RequestResult.Success -> true
			}
		)
	}
}
