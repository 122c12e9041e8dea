/*
 * Error case of TitleResult that wraps a DomainError. Equality and hash use only that error, and
 * toString prints Error(errorData=...).
 */
package app.titlebar

import com.branerix.mobile.model.domain.DomainError

public class TitleErrorResult(public val errorData: DomainError) : TitleResult {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is TitleErrorResult) return false
		if (this.errorData != other.errorData) return false
		return true
	}

	override fun hashCode() = errorData.hashCode()

	override fun toString(): String {
		return "Error(errorData=" + this.errorData + ")"
	}
}
