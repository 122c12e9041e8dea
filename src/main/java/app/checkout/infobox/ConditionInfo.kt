/*
 * Holds a condition's title with its list of point strings.
 */
package app.checkout.infobox

data class ConditionInfo(
    val conditionTitle: String,
    val conditionPoints: List<String>
)
