package share

import android.net.Uri

/** The state of sharing an item: idle, waiting for the share link, or ready with it. */
sealed interface ShareState

data object ShareIdle : ShareState

data object ShareLoading : ShareState

data class ShareReady(val uri: Uri) : ShareState
