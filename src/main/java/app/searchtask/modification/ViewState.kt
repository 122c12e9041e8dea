/*
 * Immutable screen state for editing a search task, replaced by copy. A null mailSwitchDto skips
 * the global toggle save.
 */
package app.searchtask.modification

import com.branerix.mobile.model.api.response.MailSettingsSwitchDto

data class ViewState(
    val isLoading: Boolean,
    val intention: SearchTaskIntention,
    val name: String,
    val mailEnabled: Boolean,
    val pushEnabled: Boolean,
    val mailSwitchDto: MailSettingsSwitchDto?
)
