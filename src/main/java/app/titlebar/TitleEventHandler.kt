package app.titlebar

import app.calvonor.ScreenType

/** Runs for each screen event; the Title screen's event submits the title form. */
class TitleEventHandler(private val owner: TitleEditViewModel) : suspend (Any?) -> Any? {

    override suspend fun invoke(event: Any?): Any? {
        // Enum constants are singletons, so comparing by identity is enough.
        if ((event as ScreenType) === ScreenType.Title) {
            owner.loadState()
        }
        return Unit
    }
}
