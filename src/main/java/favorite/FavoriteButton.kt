package favorite

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The favorite icon of the navigation bar. It holds whether the shown listing is a favorite; the
 * toggle animator, set by its creator, plays the change between the two states.
 */
class FavoriteButton(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    AppCompatImageView(context, attrs, defStyleAttr) {

    var isFavorite: Boolean = false

    lateinit var toggleAnimator: Animator
}
