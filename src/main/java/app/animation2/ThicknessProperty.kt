/*
 * Reads thickness from a NormeVioUpdateCaseInfoFormRequest. One shared INSTANCE records the owner
 * class, the property name and a JVM getter signature that returns a NumberInput.
 */
package app.animation2

import com.branerix.mobile.model.form.NormeVioUpdateCaseInfoFormRequest
import kotlin.jvm.internal.PropertyReference1Impl

public class ThicknessProperty(owner: Class<*>, name: String, signature: String, flags: Int) : PropertyReference1Impl(owner, name, signature, flags) { 
    
    public override fun get(receiver: Any?): Any? {
        // Any receiver of another type, null included, makes this cast throw.
        return (receiver as NormeVioUpdateCaseInfoFormRequest).thickness
    }
    
    companion object { 
        @JvmField val INSTANCE = ThicknessProperty(NormeVioUpdateCaseInfoFormRequest::class.java, "thickness", "getThickness()Lcom/branerix/mobile/model/domain/NumberInput;", 0)
    }
}
