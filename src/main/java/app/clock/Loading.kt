/*
 * The in-flight form state, in which the view turns the button off and shows its loading display.
 */
package app.clock

data class Loading(
    val email: String,
    val watchId: Long,
) : TimedItem {
    override fun getMillis(): Long = watchId
    override fun getLabel(): String = email
}
