/*
 * A property reference to the unworn flag of NormeVioUpdateObdaLiaRequest. get casts the receiver
 * and returns the Boolean, and any other receiver type throws ClassCastException.
 */
package app.labels

import com.branerix.mobile.model.api.request.NormeVioUpdateObdaLiaRequest
import kotlin.jvm.internal.PropertyReference1Impl

class UnwornProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {
    companion object {
        @JvmField
        val INSTANCE = UnwornProperty(NormeVioUpdateObdaLiaRequest::class.java, "unworn", "getUnworn()Z", 0)
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as NormeVioUpdateObdaLiaRequest).unworn
    }
}
