package A4

/** The value handed to a view model's definition; [kind] is the number of the branch that built it. */
class b_2(private val kind: Int, private val value: Any?) : () -> Any? {
    override fun invoke(): Any? = value
}
