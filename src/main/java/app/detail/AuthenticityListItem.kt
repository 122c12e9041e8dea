/*
 * Groups a painter callback, a header and three text strings.
 */
package app.detail

data class AuthenticityListItem(val painter: (Any?, Int) -> Unit, val header: String, val text1: String, val text2: String, val text3: String) {

}
