/*
 * Holds a DomainError as a ContentState; its toString labels it Error, not ErrorContent.
 */
package app.collection.update

import com.branerix.mobile.model.domain.DomainError

data class ErrorContent(
    val errorData: DomainError
): ContentState {
    override fun toString(): String = "Error(errorData=$errorData)"
}
