package com.branerix.mobile.feature.web

/** What a web navigation shows: a watch's checkout, the messenger, a return into the app or a web resource. */
sealed interface WebNavContent
