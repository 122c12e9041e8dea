/*
 * True for exactly one attachment, an image not flagged unsafe; null gives false.
 */
package com.branerix.mobile.model.util

import com.branerix.mobile.model.api.shared.MessageAttachmentDto

fun List<MessageAttachmentDto>?.isSingleActiveOption(): Boolean =
    this?.size == 1 && first().image && !first().unsafe
