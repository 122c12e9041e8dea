/*
 * Wraps one product details response as a view state whose equality and hash depend only on that
 * response.
 */
package app.state2

import com.branerix.mobile.model.api.response.NormeVioProductDetailsResponse

class ContentState(
    val data: NormeVioProductDetailsResponse,
) : ViewState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentState) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun toString(): String {
        // Prints as Content(...) rather than using the class name.
        return "Content(data=$data)"
    }
}
