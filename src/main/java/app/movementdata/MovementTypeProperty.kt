/*
 * Reads the movementType field of a caliber info form request and returns it untyped.
 */
package app.movementdata

import com.branerix.mobile.model.form.NormeVioUpdateCaliberInfoFormRequest

object MovementTypeProperty {

    fun get(o: NormeVioUpdateCaliberInfoFormRequest): Any? {
        return o.movementType
    }
}
