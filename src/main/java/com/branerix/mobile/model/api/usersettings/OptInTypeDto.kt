/*
 * Opt-in kinds, serialized by their exact constant names, such as "Notepad".
 */
package com.branerix.mobile.model.api.usersettings

import kotlinx.serialization.Serializable

@Serializable
enum class OptInTypeDto {
    Notepad,

    Searchtask
}
