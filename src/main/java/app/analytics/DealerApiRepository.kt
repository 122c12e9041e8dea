package app.analytics

import app.api.DealerApi
import app.di.DealerRepository

/**
 * Passes 0 to BaseRepository and holds only the injected dealerApi.
 */
class DealerApiRepository constructor(
    private val dealerApi:DealerApi,
) : BaseRepository(0), DealerRepository
