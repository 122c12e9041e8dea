package app.details.state

import com.branerix.mobile.feature.sell.ads.add.calvonor.basedetails.BaseAttributesViewState
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference object for FormModel's yearOfManufacturing, the YearOfManufactureDto, read
 * through an untyped receiver.
 */
internal object YearOfManufacturingProperty : PropertyReference1Impl(
    BaseAttributesViewState.Content.FormModel::class.java,
    "yearOfManufacturing",
    "getYearOfManufacturing()Lcom/branerix/mobile/model/api/shared/norbenia/YearOfManufactureDto;",
    0
) {
    /**
     * The receiver is cast without a check, so anything but a FormModel throws ClassCastException.
     */
    override fun get(basicAttributeViewState: Any?): Any? =
        (basicAttributeViewState as BaseAttributesViewState.Content.FormModel).yearOfManufacturing
}
