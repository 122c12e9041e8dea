/*
 * Wraps the show API's per-category item call and feedback call in request flows. It also tracks
 * which onboarding screens were seen, in the settings datasource, and which item ids had feedback
 * sent, in memory.
 */
package app.analytics

import app.api.NormeVioApi
import app.callbacks3.MarketRepository
import app.di.OnboardingContract
import app.model.shared.NormeVioType
import app.persistence.OnboardingSettings
import app.callbacks3.NormeVioCategory
import com.branerix.mobile.model.api.request.NormeVioSendFeedbackRequest
import com.branerix.mobile.model.state.requestFlow
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.lifecycle.lifecycleScope
import app.ui.normevio.NormeVioHelpers.Companion.mapStateIn

class OnboardingRepository(
  val showApi: NormeVioApi,
  private val onboardingDatasource: MarketRepository,
) : KoinComponentBase(), OnboardingContract {

  fun observeCategory(category: NormeVioType) = requestFlow(showApi) { api ->
    api.getNormeVioItems(category)
  }

  override fun markOnboardingSeen(onboarding: NormeVioCategory) {
    // The datasource is cast to OnboardingSettings, so any other MarketRepository type throws a
    // ClassCastException.
    val settings = onboardingDatasource as OnboardingSettings
    // A new map is assigned rather than edited in place, so the state flow gets a new value;
    // marking a seen screen again gives an equal map, which a state flow does not emit again.
    settings.onboardingScreens.value = settings.onboardingScreens.value.toMutableMap().apply {
      put(onboarding, true)
    }
  }

  /**
   * A screen missing from the map counts as not seen.
   */
  override fun observeOnboardingSeen(onboarding: NormeVioCategory) =
    (onboardingDatasource as OnboardingSettings).let { settings ->
      settings.onboardingScreens.mapStateIn(settings.owner.lifecycleScope) { state ->
        state[onboarding] ?: false
      }
    }

  /** The items whose feedback was sent in this run of the app. */
  val feedbackSentIds = MutableStateFlow(emptySet<Long>())

  override fun sendFeedback(request: NormeVioSendFeedbackRequest) = requestFlow(showApi) { api ->
    api.sendNormeVioFeedback(request)
  }

  override fun markFeedbackSent(normeVioId: Long) {
    // Set addition ignores duplicates, so marking the same id twice changes nothing.
    feedbackSentIds.value = feedbackSentIds.value + normeVioId
  }
}
