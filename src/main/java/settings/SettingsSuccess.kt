/*
 * Successful settings result holding the groups in display order, with a shortened `toString`
 * label.
 */
package settings

internal data class SettingsSuccess(
    val items: List<SettingsContentGroup>,
) : SettingsResult {
    override fun toString(): String = "Success(items=$items)"
}
