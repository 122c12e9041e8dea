/*
 * Exposes the jewelNumber field of a caliber info form request as a property reference. Its get
 * casts any receiver to that form type and throws ClassCastException otherwise.
 */
package app.movementdata

import com.branerix.mobile.model.form.NormeVioUpdateCaliberInfoFormRequest
import kotlin.jvm.internal.PropertyReference1Impl

object JewelNumberProperty : PropertyReference1Impl(NormeVioUpdateCaliberInfoFormRequest::class.java, "jewelNumber", "getJewelNumber()Lcom/branerix/mobile/model/domain/NumberInput;", 0) {

    override fun get(o: Any?): Any? {
        return (o as NormeVioUpdateCaliberInfoFormRequest).jewelNumber
    }
}
