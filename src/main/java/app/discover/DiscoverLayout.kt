/*
 * Inflates the discover layout into this ConstraintLayout and gathers its five required child
 * views into a DiscoverBinding, so a layout missing any of them fails when the view is
 * constructed. The binding is built in init only after inflation, so the lookups can find the
 * inflated children. The view then fills its parent, and Koin lookups go through the global
 * context.
 */
package app.discover

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.chrono.ui.fillParent
import app.databinding.DiscoverBinding
import app.ui.components2.findChildViewById
import com.branerix.mobile.R
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

class DiscoverLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs), KoinComponent {

    val binding: DiscoverBinding

    init {
        ContextCompat.getSystemService(context, LayoutInflater::class.java)!!.inflate(R.layout.discover, this)
        binding = DiscoverBinding(
            composeHint = requiredView(R.id.composeHint),
            composeTabs = requiredView(R.id.composeTabs),
            composeFeedReadyHint = requiredView(R.id.composeFeedReadyHint),
            composeRecommendations = requiredView(R.id.composeRecommendations),
            content = requiredView(R.id.content),
        )
        fillParent()
    }

    /**
     * The cast to the caller's expected type is unchecked, so only a missing id fails here, and
     * the error names that id's resource.
     */
    private fun <T : View> requiredView(id: Int): T =
        (findChildViewById(this, id) as T?)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(id)}")

    override fun getKoin(): Koin = GlobalContext.get()
}
