/*
 * Reads bezelMaterial from a NormeVioUpdateCaseInfoFormRequest. One shared INSTANCE records the
 * owner class, the property name and a JVM getter signature that returns a String.
 */
package app.animation2

import com.branerix.mobile.model.form.NormeVioUpdateCaseInfoFormRequest
import kotlin.jvm.internal.PropertyReference1Impl

public class BezelMaterialProperty(owner: Class<*>, name: String, signature: String, flags: Int) : PropertyReference1Impl(owner, name, signature, flags) { 
    
    public override fun get(receiver: Any?): Any? {
        // Any receiver that is not a NormeVioUpdateCaseInfoFormRequest, null included, makes this
        // cast throw.
        return (receiver as NormeVioUpdateCaseInfoFormRequest).bezelMaterial
    }
    
    companion object { 
        @JvmField val INSTANCE = BezelMaterialProperty(NormeVioUpdateCaseInfoFormRequest::class.java, "bezelMaterial", "getBezelMaterial()Ljava/lang/String;", 0)
    }
}
