package app.restore

import app.lambdas.MultiLambda

/** The restore half of a chart saver: [MultiLambda] of [kind] under the restored type. */
class RestoreFunction<T>(private val kind: Int) : (Any) -> T? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any): T? = MultiLambda(kind)(value) as T?
}
