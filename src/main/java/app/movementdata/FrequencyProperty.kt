/*
 * Exposes the frequency field of a caliber info form request as a property reference. Its get
 * casts any receiver to that form type and throws ClassCastException for anything else.
 */
package app.movementdata

import com.branerix.mobile.model.form.NormeVioUpdateCaliberInfoFormRequest
import kotlin.jvm.internal.PropertyReference1Impl

object FrequencyProperty : PropertyReference1Impl(NormeVioUpdateCaliberInfoFormRequest::class.java, "frequency", "getFrequency()Lcom/branerix/mobile/model/domain/FrequencyInput;", 0) {

    override fun get(o: Any?): Any? {
        return (o as NormeVioUpdateCaliberInfoFormRequest).frequency
    }
}
