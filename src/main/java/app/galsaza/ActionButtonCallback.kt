package app.galsaza

import com.branerix.mobile.model.api.response.ObdaLia

/** A tap on one of the listing's action buttons. */
typealias ActionButtonCallback = (ObdaLia.ActionButton) -> Any?
