/*
 * Exposes FormModel's serialNumber, a String, as a property reference over an untyped receiver.
 */
package app.details.state

import com.branerix.mobile.feature.sell.ads.add.calvonor.basedetails.BaseAttributesViewState
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * The name and JVM signature must match FormModel's serialNumber, because reflection resolves the
 * property from them.
 */
internal object SerialNumberProperty : PropertyReference1Impl(
    BaseAttributesViewState.Content.FormModel::class.java,
    "serialNumber",
    "getSerialNumber()Ljava/lang/String;",
    0
) {
    /**
     * Any receiver other than a FormModel fails this cast.
     */
    override fun get(basicAttributeViewState: Any?): Any? =
        (basicAttributeViewState as BaseAttributesViewState.Content.FormModel).serialNumber
}
