/*
 * Holds a reflection reference to the custom-item form's non-null modelName String property.
 */
package app.addcustomitem

import com.branerix.mobile.model.form.NormeVioAddCustomItemFormRequest
import kotlin.reflect.KProperty1

val ModelNameProperty: KProperty1<NormeVioAddCustomItemFormRequest, String> = (NormeVioAddCustomItemFormRequest::modelName)
