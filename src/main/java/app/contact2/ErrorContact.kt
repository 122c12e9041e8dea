/*
 * Contact event that carries one ErrorData value and nothing else.
 */
package app.contact2

import com.branerix.mobile.model.domain.ErrorData

class ErrorContact(val errorData: ErrorData) : ContactEvent
