/*
 * Runs one action on an AndroidViewHolder's view. Code 0 returns the saved view state as a
 * SparseArray, and the other codes run one of the holder's blocks and return Unit.
 */
package app.compose.view

import android.os.Parcelable
import android.util.SparseArray

// Runs one of the holder's view actions, chosen by code: save state, release, reset or update.
internal class ViewBlockRunner(
    private val holder: AndroidViewHolder,
    private val code: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (this.code) {
            0 -> {
                // saveHierarchyState writes the state of the view and its children into the array,
                // keyed by view id, so views without an id save nothing.
                val array = SparseArray<Parcelable>()
                this.holder.view.saveHierarchyState(array)
                array
            }
            1 -> {
                // The release block receives the view before disposeView runs on the holder, so
                // the block still gets the holder's view.
                this.holder.releaseBlock.invoke(this.holder.view)
                AndroidViewHolder.disposeView(this.holder)
                Unit
            }
            2 -> {
                this.holder.resetBlock.invoke(this.holder.view)
                Unit
            }
            else -> {
                // Every code other than 0, 1 and 2 ends up here. For example, code 3 or 9 runs the
                // update block.
                this.holder.updateBlock.invoke(this.holder.view)
                Unit
            }
        }
    }
}
