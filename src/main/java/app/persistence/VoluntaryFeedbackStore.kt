/*
 * Keeps a flag for whether voluntary feedback was submitted. It reads false until it is set.
 */
package app.persistence

import app.ui5.createBoolPersistorWithDefault
import app.callbacks3.VoluntaryFeedbackRepository

class VoluntaryFeedbackStore : PersistentSettingsBase(),
  VoluntaryFeedbackRepository {
  override val feedbackSubmitted by
    createBoolPersistorWithDefault(
      false,
      TrackingFeature.VoluntaryCatalogSurveySubmitted,
    )
}
