/*
 * Screen state that wraps one loaded withdrawal-content response; two instances are equal exactly
 * when their contents are equal.
 */
package app.screens

import com.branerix.mobile.model.api.response.ProfileCreationWithdrawalContentResponse

public class ContentState(public val content: ProfileCreationWithdrawalContentResponse) : ViewState {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentState) return false

        if (content != other.content) return false

        return true
    }

    public override fun hashCode(): Int = content.hashCode()

    /**
     * The label printed is Content, not ContentState.
     */
    public override fun toString(): String = "Content(content=$content)"
}
