/*
 * Gives this package's MailSettingsCategoryListItemDto the name MailSettingsCategory; both name
 * one type.
 */
package com.branerix.mobile.model.api.response

typealias MailSettingsCategory = MailSettingsCategoryListItemDto
