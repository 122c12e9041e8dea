package app.analytics

import app.callbacks3.AlertListener
import app.di.SellerTypeModel
import app.interceptor.AbTestInterceptor
import com.branerix.mobile.model.domain.AbVariant
import com.branerix.mobile.model.domain.TestGroup

class SellerTypeViewModel(
    private val abTestDatasource: AlertListener
) : KoinComponentBase(), SellerTypeModel {
    /**
     * Read from the current test headers on every access. The first header named "PRIS" wins, and
     * Undefined is used when none is present.
     */
    val sellerType: TestGroup
        get() {
            val abTest = (abTestDatasource as AbTestInterceptor)
                .testHeaders
                .value
                .firstOrNull { it.name == "PRIS" }
            return abTest?.testGroup ?: TestGroup.Undefined
        }

    /** Where the test headers are read from. */
    val store: AlertListener
        get() = abTestDatasource

    /** The side of the private-seller test that this installation is on. */
    fun currentVariant(): AbVariant = AbVariant.of(sellerType)
}
