/*
 * A WatchAction carrying a Uri and an ActionButton that may be null.
 */
package app.feed.action

import android.net.Uri
import com.branerix.mobile.model.api.response.ObdaLia

data class ContactSellerClick(val url: Uri, val button: ObdaLia.ActionButton?) :
  WatchAction
