/*
 * Turns a saved FloatArray back into a Matrix, acting as the restore half of a Saver.
 */
package app.chart

import androidx.compose.ui.graphics.Matrix

internal class FloatArrayToMatrix : (Any) -> Matrix? {
    override fun invoke(value: Any): Matrix? {
        val fs = value as FloatArray
        return Matrix(fs)
    }

    companion object {
        val INSTANCE = FloatArrayToMatrix()
    }
}
