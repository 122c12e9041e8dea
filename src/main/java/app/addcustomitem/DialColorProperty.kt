/*
 * Exposes the form request's dialColor as a property object; get reads the field directly, and
 * other KProperty1 members delegate to the property reference.
 */
package app.addcustomitem

import com.branerix.mobile.model.api.shared.LabeledValueDto
import com.branerix.mobile.model.form.NormeVioAddCustomItemFormRequest
import kotlin.reflect.KProperty1

object DialColorProperty :
    KProperty1<NormeVioAddCustomItemFormRequest, LabeledValueDto?> by NormeVioAddCustomItemFormRequest::dialColor {
    override fun get(r: NormeVioAddCustomItemFormRequest): LabeledValueDto? = r.dialColor
}
