/*
 * Click handler over the overview view model: kind 0 marks the overview onboarding as seen and
 * sets the state to false; any other kind tracks the currently selected category and sets the
 * state to null.
 */
package app.lifecycle

import androidx.compose.runtime.MutableState
import app.callbacks3.NormeVioCategory as OnboardingScreen

class ViewModelClickAction(
    val viewModel: NormeVioOverviewViewModel,
    val delegateState: MutableState<Any?>,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val screen = OnboardingScreen.NormeVioOverview
                viewModel.normeVioShowRepository.markOnboardingSeen(screen)
                delegateState.value = false
            }

            else -> {
                viewModel.trackCollectionType(viewModel.selectedCategory.value)
                delegateState.value = null
            }
        }
    }
}
