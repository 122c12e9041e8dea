package A4

/** The definition parameters of a view model, under the name the compiled calls build them by. */
typealias i_2 = app.actions.BrandAndModelPageInfo

/** The value handed to a view model's definition; [kind] is the number of the branch that built it. */
class b_2(private val kind: Int, private val value: Any?) : () -> Any? {
    override fun invoke(): Any? = value
}
