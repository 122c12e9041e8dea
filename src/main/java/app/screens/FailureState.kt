/*
 * Screen state for a failed load that wraps the resulting ErrorData; equality and hash follow that
 * value alone, and toString labels it Failure.
 */
package app.screens

import com.branerix.mobile.model.domain.ErrorData

public class FailureState(public val errorData: ErrorData) : ViewState {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FailureState) return false

        if (errorData != other.errorData) return false

        return true
    }

    public override fun hashCode(): Int = errorData.hashCode()

    public override fun toString(): String = "Failure(errorData=$errorData)"
}
