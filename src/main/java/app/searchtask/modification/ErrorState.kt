/*
 * Action carrying the error data that the modification screen shows in a dialog.
 */
package app.searchtask.modification

import com.branerix.mobile.model.domain.ErrorData

class ErrorState(val errorData:ErrorData) : SearchTaskModificationAction
