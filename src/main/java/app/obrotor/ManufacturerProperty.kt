/*
 * Property reference that reads the manufacturer of a custom listing form request. The shared
 * INSTANCE records the owner class, the property name and the getter's JVM signature, and get
 * casts its receiver before reading.
 */
package app.obrotor

import com.branerix.mobile.model.form.NorbeNiaCreateCustomListingFormRequest
import kotlin.jvm.internal.PropertyReference1Impl

/* synthetic class */
internal class ManufacturerProperty(
	owner: Class<*>,
	name: String,
	signature: String,
	flags: Int
) : PropertyReference1Impl(owner, name, signature, flags) {
	@Override
	override fun get(receiver: Any?): Any? {
		return (receiver as NorbeNiaCreateCustomListingFormRequest).manufacturer
	}

	companion object {
		@JvmField
		val INSTANCE = ManufacturerProperty(
			NorbeNiaCreateCustomListingFormRequest::class.java,
			"manufacturer",
			"getManufacturer()Lcom/branerix/mobile/model/api/shared/ManufacturerDto;",
			0
		)
	}
}
