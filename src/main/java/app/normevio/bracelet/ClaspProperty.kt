/*
 * Exposes the clasp getter of NormeVioUpdateBraceletInfoRequest as one shared property reference
 * object.
 */
package app.normevio.bracelet

import com.branerix.mobile.model.api.request.NormeVioUpdateBraceletInfoRequest
import kotlin.jvm.internal.PropertyReference1Impl

object ClaspProperty : PropertyReference1Impl(
    NormeVioUpdateBraceletInfoRequest::class.java,
    "clasp",
    "getClasp()Ljava/lang/String;",
    0,
) {
    /**
     * Any other receiver type fails the cast.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as NormeVioUpdateBraceletInfoRequest).clasp
}
