/*
 * Passes a received token on to the view model's settings sync.
 */
package app.analytics

internal class SaveTokenContinuation(private val viewModel: NotificationSettingsSync) {
   suspend operator fun invoke(token: String) { viewModel.syncSettings(token) }
}
