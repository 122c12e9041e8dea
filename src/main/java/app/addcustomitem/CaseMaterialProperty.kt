/*
 * Exposes the form request's caseMaterial as a property object; get reads the field directly and
 * every other KProperty1 member delegates to the property reference.
 */
package app.addcustomitem

import com.branerix.mobile.model.api.shared.LabeledValueDto
import com.branerix.mobile.model.form.NormeVioAddCustomItemFormRequest
import kotlin.reflect.KProperty1

object CaseMaterialProperty :
    KProperty1<NormeVioAddCustomItemFormRequest, LabeledValueDto?> by NormeVioAddCustomItemFormRequest::caseMaterial {
    override fun get(r: NormeVioAddCustomItemFormRequest): LabeledValueDto? = r.caseMaterial
}
