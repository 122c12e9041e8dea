/*
 * Wraps an ObdaLiaMapper, cast unchecked to a one-argument function when the object is built, as a
 * java.util.function.Function whose apply forwards each argument to it.
 */
package app.quavador

import app.mappers.ObdaLiaMapper
import com.branerix.mobile.model.api.response.ObdaLia

import java.util.function.Function

class Function1ToFunction(
    function: ObdaLiaMapper
) : Function<Any?, ObdaLia.DetailItem> {
    @Suppress("UNCHECKED_CAST")
    private val function = function as (Any?) -> ObdaLia.DetailItem

    override fun apply(t: Any?): ObdaLia.DetailItem {
        return function(t)
    }
}
