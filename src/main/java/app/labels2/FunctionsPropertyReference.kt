/*
 * Reflective reference to the functions list of NormeVioUpdateFunctionsRequest; get casts its
 * receiver, so any other receiver type throws ClassCastException.
 */
package app.labels2

import com.branerix.mobile.model.api.request.NormeVioUpdateFunctionsRequest
import kotlin.jvm.internal.PropertyReference1Impl

object FunctionsPropertyReference : PropertyReference1Impl(
    NormeVioUpdateFunctionsRequest::class.java,
    "functions",
    "getFunctions()Ljava/util/List;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as NormeVioUpdateFunctionsRequest).functions
}
