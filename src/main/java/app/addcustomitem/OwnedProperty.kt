/*
 * Property object for the form's owned flag; get reads it directly, and the rest delegates to the
 * reference.
 */
package app.addcustomitem

import com.branerix.mobile.model.form.NormeVioAddCustomItemFormRequest
import kotlin.reflect.KProperty1

object OwnedProperty :
    KProperty1<NormeVioAddCustomItemFormRequest, Boolean?> by NormeVioAddCustomItemFormRequest::owned {
    override fun get(r: NormeVioAddCustomItemFormRequest): Boolean? = r.owned
}
