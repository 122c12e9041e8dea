package app.analytics

import app.api.ExpiringAuthCodeApi
import app.di.PinRepository

/**
 * Declares no members of its own; pinApi is held but never read here.
 */
class PinViewModel2(
    private val pinApi: ExpiringAuthCodeApi,
) : BaseRepository(), PinRepository {

}
