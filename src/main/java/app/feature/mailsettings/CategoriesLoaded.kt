/*
 * Holds the category list from a successful mail settings load as one view state.
 */
package app.feature.mailsettings

import com.branerix.mobile.model.api.response.MailSettingsCategory

class CategoriesLoaded(
    val categories: List<MailSettingsCategory>,
) : MailSettingsViewState
