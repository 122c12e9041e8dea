/*
 * Plain enum of four origin values, not annotated for serialization.
 */
package com.branerix.mobile.model.domain

enum class MailSettingsOrigin {
    Notepad,
    MyChrono,
    Overview,
    SearchTasks
}
