/*
 * Property object for the form's unworn flag; get reads it directly, and the rest delegates to the
 * reference.
 */
package app.addcustomitem

import com.branerix.mobile.model.form.NormeVioAddCustomItemFormRequest
import kotlin.reflect.KProperty1

object UnwornProperty :
    KProperty1<NormeVioAddCustomItemFormRequest, Boolean?> by NormeVioAddCustomItemFormRequest::unworn {
    override fun get(r: NormeVioAddCustomItemFormRequest): Boolean? = r.unworn
}
