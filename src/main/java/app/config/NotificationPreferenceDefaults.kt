/*
 * Provides the notification category list as a public value, and in the init block builds a sample
 * mail-settings switch plus a copy that nests two references to it. Property initializers and init
 * blocks run in source order, so categories is already set when the init block runs.
 */
package app.config

import com.branerix.mobile.model.api.response.MailSettingsCategoryListItemDto
import com.branerix.mobile.model.api.response.MailSettingsSwitchDto
import com.branerix.mobile.model.api.response.MailSettingsSwitchInputModelDto
import com.branerix.mobile.model.api.response.PhoneCountryModel
import app.model.shared.HtmlText

object NotificationPreferenceDefaults {
    /**
     * Each entry holds a key, an icon URL and a German label, and the four keys are distinct.
     */
    val categories = listOf(
        MailSettingsCategoryListItemDto("NewsletterAndNotifications", "https://app.staging.examplewatches.example/images/icons/svg/rating.svg", "Angebote und Trends"),
        MailSettingsCategoryListItemDto("PrivateClientAdvisor", "https://app.staging.examplewatches.example/images/icons/svg/premium.svg", "Premium Kaufberatung"),
        MailSettingsCategoryListItemDto("UxResearch", "https://app.staging.examplewatches.example/images/icons/svg/document.svg", "ExampleWatches Studien"),
        MailSettingsCategoryListItemDto("FollowUp", "https://app.staging.examplewatches.example/images/icons/svg/mychrono24.svg", "Rückfragen"),
    )

    init {
        val emailSwitch = MailSettingsSwitchDto(
            true,
            emptyList(),
            false,
            HtmlText("Ich möchte regelmäßig personalisierte E-Mails zu meiner Watch Collection von der <a href=\"https://staging.examplewatches.example/de/info/datenschutz.htm\" target=\"_blank\">ExampleWatches GmbH</a> erhalten. Diese Einwilligung kann ich jederzeit widerrufen."),
            "https://app.staging.examplewatches.example/images/icons/svg/rating.svg",
            -1,
            "E-Mail-Benachrichtigungen aktivieren",
            MailSettingsSwitchInputModelDto(PhoneCountryModel()),
            HtmlText("Welche <strong>Benachrichtigungen</strong> möchten Sie gerne von uns erhalten?"),
            null,
        )
        // List(2) calls its lambda twice, but both calls return the same emailSwitch, so the
        // copy's list holds that one object twice. The copy also sets its first flag to true.
        emailSwitch.copy(true, List(2) { emailSwitch })
    }
}
