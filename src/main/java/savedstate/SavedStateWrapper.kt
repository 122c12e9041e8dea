package savedstate

import android.os.Bundle
import app.bundle.SavedStateValue

/**
 * The saved state of a controller's Compose content, kept in the bundle that the controller holds.
 */
class SavedStateWrapper(val bundle: Bundle?) : SavedStateValue
