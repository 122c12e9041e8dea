/*
 * Assembles the settings screen as a success result made of ordered groups: locale, then
 * notifications and profile, then personalization. The view model's session repository is cast to
 * `SessionViewModel` to check login, so any other repository type throws here.
 */
package settings

import app.analytics.SessionViewModel
import com.branerix.mobile.feature.settings.SettingsViewModel
import com.branerix.mobile.model.api.shared.Session
import java.util.Currency

internal class SettingsContentBuilder(
    private val viewModel: SettingsViewModel,
) {
    /**
     * `currency` must be a valid ISO 4217 code, or `Currency.getInstance` throws. The same
     * `currentLocale` fills all three locale fields. `filterNotNull` drops the personalization
     * slot when logged out, giving two groups; logged in gives three.
     */
    suspend operator fun invoke(
        session: Session,
        contact: String,
        market: String,
        currency: String,
    ): SettingsResult {
        // The account item and the personalization group are only shown to logged-in users
        return SettingsSuccess(
            listOf(
                SettingsContentGroup(
                    title = UserSettingsLocaleHeadlineRef,
                    items = listOf(LocaleSettings(
                        viewModel.currentLocale,
                        viewModel.currentLocale,
                        viewModel.currentLocale, currency =
                            Currency.getInstance(currency)
                    ))
                ),

                SettingsContentGroup(
                    title = NotificationSettingsTitleRef,
                    items = listOfNotNull(ProfileSettingsItem,
                            if ((viewModel.sessionRepository as SessionViewModel).isLoggedIn()) AccountSettingsItem else null )
                ),

                if ((viewModel.sessionRepository as SessionViewModel).isLoggedIn()) SettingsContentGroup(
                    title = PersonalizationTitleRef,
                    items = listOf(PrivacySettingsItem)
                ) else null
            ).filterNotNull()
        )
    }
}
