/*
 * A switch section with nested child sections. Copying it with a new switch pushes the checked
 * states from that switch's child list down into the existing child sections, matched by id.
 */
package mailsettings

import com.branerix.mobile.model.api.response.MailSettingsSwitchDto

class SwitchGroup(
    switch: MailSettingsSwitchDto,
    val children: List<MailSettingsSection>
) : MailSettingsSection(switch) {
    override fun copyWith(switch: MailSettingsSwitchDto): SwitchGroup {
        return SwitchGroup(
            switch = switch,
            // Each child takes the checked state of the matching incoming child, or keeps its own
            children = children.map { child ->
                val current = child.settings
                // Example: if the incoming children are only {id 1, checked true}, child 1 becomes
                // checked while child 2 keeps its own value.
                val updated =
                    switch.children.find { incoming -> incoming.id == current.id }?.checked
                        ?: current.checked
                // Each child rebuilds through its own copyWith, so it keeps its own section type.
                child.copyWith(
                    current.copy(
                        checked = updated
                    )
                )
            }
        )
    }
}
