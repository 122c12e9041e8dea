/*
 * Builds an opt-in request from the given switches and gets a flow for it from the user settings
 * repository. That flow is passed to I_2.e together with a toggle updater built from the same view
 * model, enabled value and section.
 */
package mailsettings

import api.request.OptInRequest
import com.branerix.mobile.feature.settings.mail.detail.MailSettingsDetailViewModel
import com.branerix.mobile.model.api.response.MailSettingsSwitchDto
import dc.I_2

class SaveOptInsAction(
    private val viewModel: MailSettingsDetailViewModel,
    private val optIns: List<MailSettingsSwitchDto>,
    private val enabled: Boolean,
    private val switchWrapper: MailSettingsSection
) {
    suspend fun save() {
        val request = OptInRequest(optIns)
        val flow = viewModel.userSettingsRepository.postOptIns(request)
        val action = MailSettingsToggleUpdater(
            viewModel = viewModel,
            enabled = enabled,
            switchWrapper = switchWrapper
        )
        I_2.e(flow, action)
    }
}
