/*
 * A property reference to the optIns map of a registration request. get casts its receiver, so any
 * other type throws.
 */
package app.registration

import com.branerix.mobile.model.api.request.RegisterRequestPre
import kotlin.jvm.internal.PropertyReference1Impl

object OptInsProperty : PropertyReference1Impl(RegisterRequestPre::class.java, "optIns", "getOptIns()Ljava/util/Map;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as RegisterRequestPre).optIns
    }
}
