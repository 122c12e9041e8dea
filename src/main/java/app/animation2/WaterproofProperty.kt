/*
 * Reads waterproof from a NormeVioUpdateCaseInfoFormRequest. One shared INSTANCE records the owner
 * class, the property name and a JVM getter signature that returns a String.
 */
package app.animation2

import com.branerix.mobile.model.form.NormeVioUpdateCaseInfoFormRequest
import kotlin.jvm.internal.PropertyReference1Impl

public class WaterproofProperty(owner: Class<*>, name: String, signature: String, flags: Int) : PropertyReference1Impl(owner, name, signature, flags) { 
    
    public override fun get(receiver: Any?): Any? {
        // Any receiver of another type makes this cast throw.
        return (receiver as NormeVioUpdateCaseInfoFormRequest).waterproof
    }
    
    companion object { 
        @JvmField val INSTANCE = WaterproofProperty(NormeVioUpdateCaseInfoFormRequest::class.java, "waterproof", "getWaterproof()Ljava/lang/String;", 0)
    }
}
