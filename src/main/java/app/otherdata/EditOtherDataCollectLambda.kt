package app.otherdata

import app.analytics.EffectCollector
import com.branerix.mobile.feature.normevio.edit.otherdata.EditNormeVioItemOtherDataController
import kotlinx.coroutines.CoroutineScope

/**
 * Forwards effects from the other-data view model to the controller's navigator; other response
 * types are ignored.
 */
class EditOtherDataCollectLambda(
    private val controller: EditNormeVioItemOtherDataController,
) {

    // Collects the view model's shared flow for as long as the launching scope is alive; never returns.
    suspend operator fun invoke(scope: CoroutineScope) = controller.viewModel.refreshFlow.collect { response ->
        when (response) {
            is EffectCollector -> response.state.followups().consume { followup ->
                when (followup) {
                    is Followup.Navigation -> {
                        // Only Navigation followups are acted on; each is handed to the screen
                        // navigator together with its origin.
                        controller.simpleScreenViewNavigator.onNavigate(followup.action, followup.origin)
                    }
                }
            }
        }
    }
}
