/*
 * Holds a reflection reference to the custom-item form's nullable manufacturerModel property, for
 * reading it from any such form.
 */
package app.addcustomitem

import com.branerix.mobile.model.api.shared.ManufacturerDto
import com.branerix.mobile.model.form.NormeVioAddCustomItemFormRequest
import kotlin.reflect.KProperty1

val ManufacturerModelProperty: KProperty1<NormeVioAddCustomItemFormRequest, ManufacturerDto?> = (NormeVioAddCustomItemFormRequest::manufacturerModel)
