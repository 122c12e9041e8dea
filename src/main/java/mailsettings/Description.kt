/*
 * A text-only settings section whose HTML text is shown as a subtitle row.
 */
package mailsettings

import app.model.shared.HtmlText

data class Description(val text: HtmlText) : SettingsSection
