/*
 * Gives CtaInboxButtonStyleDto the name CtaInboxButtonStyle here; both name one type.
 */
package com.branerix.mobile.model.api.response

import com.branerix.mobile.model.api.notificationbox.CtaInboxButtonStyleDto

typealias CtaInboxButtonStyle = CtaInboxButtonStyleDto
