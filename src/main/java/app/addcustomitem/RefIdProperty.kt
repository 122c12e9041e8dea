/*
 * Property object for the form's refId; get reads it directly, and the rest delegates to the
 * reference.
 */
package app.addcustomitem

import com.branerix.mobile.model.form.NormeVioAddCustomItemFormRequest
import kotlin.reflect.KProperty1

object RefIdProperty :
    KProperty1<NormeVioAddCustomItemFormRequest, String?> by NormeVioAddCustomItemFormRequest::refId {
    override fun get(r: NormeVioAddCustomItemFormRequest): String? = r.refId
}
