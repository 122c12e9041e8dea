/*
 * The idle form state: getLabel gives the e-mail and getMillis gives the watchId.
 */
package app.clock

data class Content(
    val email: String,
    val watchId: Long,
) : TimedItem {
    override fun getMillis(): Long = watchId
    override fun getLabel(): String = email
}
