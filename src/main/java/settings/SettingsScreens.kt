package settings

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.TopAppBarWithTitle
import com.branerix.mobile.model.api.shared.User

/** Composables of the account and settings screens. */
object SettingsScreens {

    /** A top bar with the user's display name and a back button that runs [onBack]. */
    @Composable
    fun UserHeader(user: User, onBack: Function0<*>, modifier: Modifier) {
        Box(modifier) {
            TopAppBarWithTitle(user.profile.displayName, { onBack() }, WindowInsets(0))
        }
    }
}
