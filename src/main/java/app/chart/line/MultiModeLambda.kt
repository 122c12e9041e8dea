/*
 * A two-argument lambda whose behavior depends on mode, which one of two constructors sets. The
 * list constructor fixes mode 2, which puts the list into the map given as the second argument,
 * under the name of n0_2.q_2.a. The other constructor takes any mode, a source and a function.
 * Mode 0 maps each number in source to a pair of a measured result and the function's value, then
 * passes those pairs to L_2.r. Mode 1 applies the function to the second argument and hands the
 * result to the source's f.
 */
package app.chart.line

import androidx.compose.ui.layout.Measurable
import U0.L_2
import U0.e0_2
import com.branerix.mobile.model.domain.n0_2
import kotlin.Pair
import androidx.compose.ui.unit.Constraints

public class MultiModeLambda : (Any?, Any?) -> Any? {

    private val mode: Int
    private val extra: Any?
    private val source: Any?

    public constructor(values: List<*>) {
        mode = 2
        extra = n0_2.q_2.a

        this.source = values
    }

    /**
     * Any kind other than 0 or 1 reaches the map branch, which casts extra to n0_2.w_2, so a plain
     * function there throws ClassCastException.
     */
    public constructor(kind: Int, source: Any?, extra: Function1<*, *>) {
        mode = kind
        this.source = source
        this.extra = extra
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        when (mode) {
            0 -> {
                // Subcomposes a label for each value and pairs it with the value's offset
                val scope = first as e0_2
                val constraints = second as Constraints
                val values = source as List<Number>
                val mark = extra as (Double) -> Any?

                val list = values.map { factor ->
                    val factoryName = factor.toDouble()

                    val bestStore = (scope.v(
                        factoryName,
                        x0.a_2(k(factoryName), true, -862962142)
                    ).first() as Measurable).b(h1.e_2.c(0, 0, 0, 0, 15))

                    Pair(bestStore, mark.invoke(factoryName))
                }
                return L_2.r(
                    scope,
                    Constraints.maxWidth(constraints.a),
                    Constraints.maxHeight(constraints.a),
                    A6.e_2(list, 23, constraints)
                )
            }
            1 -> {
                val saverScope = first as y0.b_2
                val saver = source as y0.m_2<Any?, Any>
                val save = extra as (Any?) -> Any?

                return saver.f(saverScope, save.invoke(second))
            }
            else -> {
                val modifiedTarget = second as MutableMap<Any?, Any?>
                val parameter: n0_2 = extra as n0_2.w_2
                val list = source as List<*>

                modifiedTarget[parameter.name] = list
                return Unit
            }
        }
    }

}
