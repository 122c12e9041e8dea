package app.ui

import android.view.View
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner

/** Sets [owner] as the saved-state registry owner of [view]'s tree; null clears it. */
fun setSavedStateRegistryOwner(view: View, owner: SavedStateRegistryOwner?) {
    view.setViewTreeSavedStateRegistryOwner(owner)
}
