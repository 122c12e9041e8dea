/*
 * Updates a held NumberInput from typed text by copying it with the raw string and the parser's
 * result, which may be null, and passing the copy to onValueChange.
 */
package app.ui.components

import com.branerix.mobile.model.domain.NumberInput

private class NumberInputCallback(
    private val inputHolder: MutableFloatState2,
    private val parser: (String) -> Number?,
) : (String) -> Unit {

    override fun invoke(input: String) {
        inputHolder.onValueChange(
            (inputHolder.value as NumberInput).copy(
                input,
                parser(input),
            )
        )
    }
}
