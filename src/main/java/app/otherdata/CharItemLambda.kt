/*
 * Lazy-list item content that shows its stored character as title text and skips recomposition
 * when the composer allows it.
 */
package app.otherdata

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.dispatch.TitleText

class CharItemLambda(private val char: Char) : (LazyItemScope, Composer, Int) -> Unit {

	override fun invoke(items: LazyItemScope, composer: Composer, changed: Int) {
			var dirty = changed
			// The composer is asked about the item scope only when the caller's flags leave that
			// state unset; the result is 4 if the scope changed and 2 if it did not.
			if ((changed and 0xe) == 0) {
				dirty = dirty or (if (composer.changed(items)) 4 else 2)
			}
			if ((dirty and 0x5b) == 18 && composer.skipping) {
				composer.skipToGroupEnd()
			} else {
				val char = char.toString()
				TitleText(0, 0, LazyItemScope.a(items), char, composer)
			}
	}
}
