/*
 * Implements FeatureToggleRepository on KoinComponentBase, holding an ErrorReporter as
 * featureToggleDatasource.
 */
package app.analytics

import app.callbacks3.ErrorReporter
import app.di.FeatureToggleRepository

class FeatureToggleStore(val featureToggleDatasource: ErrorReporter) : KoinComponentBase(), FeatureToggleRepository
