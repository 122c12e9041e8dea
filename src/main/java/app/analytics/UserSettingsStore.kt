package app.analytics

import app.api.UserSettingsApi
import app.di.UserSettingsRepository

/**
 * No body: this class only binds userSettingsApi to the repository interface.
 */
class UserSettingsStore(val userSettingsApi: UserSettingsApi) : KoinComponentBase(), UserSettingsRepository
