package app.talrora

import app.calvonor.ScreenType

/**
 * Loads the security images again when their screen asks for a refresh; other screens' events are
 * left alone.
 */
class RefreshCollector(private val viewModel: CalvoNorViewModel) : suspend (ScreenType) -> Unit {
    override suspend fun invoke(screenType: ScreenType) {
        if (screenType == ScreenType.SecurityImages) {
            viewModel.loadChallenge()
        }
    }
}
