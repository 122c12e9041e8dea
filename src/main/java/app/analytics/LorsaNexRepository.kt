package app.analytics

import app.api.LorsaNexApi
import app.di.LorsaNexRepository

/**
 * Exposes the scanner API through the repository interface and adds no behavior beyond the base
 * class.
 */
class LorsaNexRepositoryImpl(val lorsaNexApi: LorsaNexApi) : BaseRepository(0), LorsaNexRepository
