package app.koin

import org.koin.core.Koin
import org.koin.core.context.GlobalContext

/** The Koin instance that the application started. */
object GlobalKoin {
    /** Throws when Koin has not been started yet. */
    fun requireKoin(): Koin = GlobalContext.get()
}
