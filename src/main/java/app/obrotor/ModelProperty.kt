/*
 * Property reference that reads the model string of a custom listing form request. The single
 * INSTANCE holds the getter signature, and get throws ClassCastException for other receivers.
 */
package app.obrotor

import com.branerix.mobile.model.form.NorbeNiaCreateCustomListingFormRequest
import kotlin.jvm.internal.PropertyReference1Impl

/* synthetic class */
internal class ModelProperty(
	owner: Class<*>,
	name: String,
	signature: String,
	flags: Int
) : PropertyReference1Impl(owner, name, signature, flags) {
	@Override
	override fun get(receiver: Any?): Any? {
		return (receiver as NorbeNiaCreateCustomListingFormRequest).model
	}

	companion object {
		@JvmField
		val INSTANCE = ModelProperty(
			NorbeNiaCreateCustomListingFormRequest::class.java,
			"model",
			"getModel()Ljava/lang/String;",
			0
		)
	}
}
