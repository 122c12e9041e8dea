package app.actions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/**
 * The parameters handed to a view model's definition: the one value that the controller passed.
 * kind is the number of the factory branch that built it.
 */
class BrandAndModelPageInfo(val value: Any?, val kind: Int) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = parametersOf(value)
}
