package app.store

import org.koin.core.Koin
import org.koin.core.context.GlobalContext

object ComposeUtils {

    /**
     * The Koin instance that startKoin registered for the app.
     */
    fun getKoinInstance(): Koin = GlobalContext.get()
}
