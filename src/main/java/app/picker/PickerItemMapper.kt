package app.picker

/**
 * Maps an index of [items] to transform(index, items[index]), as the key or content type of a lazy
 * list or grid row. An index out of range throws.
 */
class PickerItemMapper(val transform: Function2<Any?, Any?, Any?>, val items: List<Any?>, val kind: Int) :
    Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        val index = (o as Number).toInt()
        return transform(index, items[index])
    }
}
