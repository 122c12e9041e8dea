/*
 * Wraps a function so it composes with a property's converter. Kind 0 converts the input with
 * toExternal and then applies the function. Kind 1 applies the function and then converts its
 * result with toInternal. The two constructors differ only in argument order, and that order picks
 * the kind.
 */
package app.prefs

class ConvertFunction : Function1<Any?, Any?> {

    // 0: maps a read value, 1: maps a value before writing
    val kind: Int

    val property: PersistentStateFlowDelegate<Any?, Any?>

    val function: (Any?) -> Any?

    override operator fun invoke(p1: Any?): Any? = when (kind) {
        0 -> function(property.converter.toExternal(p1))
        else -> property.converter.toInternal(function(p1))
    }

    constructor(
        convertFunction: (Any?) -> Any?,
        property: PersistentStateFlowDelegate<Any?, Any?>
    ) {
        this.kind = 0
        this.function = convertFunction
        this.property = property
    }

    constructor(
        property: PersistentStateFlowDelegate<Any?, Any?>,
        function: (Any?) -> Any?
    ) {
        this.kind = 1
        this.property = property
        this.function = function
    }
}
