/*
 * Web navigation content wrapping a non-null Uri, compared by value.
 */
package com.branerix.mobile.feature.web

import android.net.Uri

data class WebResource(val url: Uri) : WebNavContent
