/*
 * Feeds the repository's mail settings categories into the overview view model's state. A new
 * collector is built for each run, and collectLatest cancels an unfinished collect when a newer
 * request state arrives. run suspends until the flow ends.
 */
package app.feature.mailsettings

import com.branerix.mobile.feature.settings.mail.overview.MailSettingsOverviewViewModel
import kotlinx.coroutines.flow.collectLatest

/**
 * Internal helper class used to collect state changes.
 */
internal class CollectUserSettingsCoroutine(
    private val viewModel: MailSettingsOverviewViewModel,
) {

    suspend fun run() {
        viewModel
            .userSettingsRepository
            .getMailSettingsCategories()
            .collectLatest(ViewStateCollector(viewModel)::collect)
    }
}
