package app.talrora

import app.calvonor.ScreenType

/**
 * Sends the security images when the flow's button submits their section (it loaded them again, so the section could
 * not be saved); other screens' events are left alone.
 */
class RefreshCollector(private val viewModel: CalvoNorViewModel) : suspend (ScreenType) -> Unit {
    override suspend fun invoke(screenType: ScreenType) {
        if (screenType == ScreenType.SecurityImages) {
            viewModel.submitImages()
        }
    }
}
