/*
 * A ConstraintLayout that inflates its item layout into itself when it is built and exposes the
 * generated binding.
 */
package app.ui.itemview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.getSystemService

import app.chrono.ui.fillParent

import org.koin.core.component.KoinComponent

import databinding.ItemLayoutBinding

class ItemLayoutView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs),
    KoinComponent {
    /**
     * The `!!` throws if the context returns no LayoutInflater service.
     */
    val binding: ItemLayoutBinding =
        ItemLayoutBinding.inflate(context.getSystemService<LayoutInflater>()!!, this)

    init {
        fillParent()
    }
}
