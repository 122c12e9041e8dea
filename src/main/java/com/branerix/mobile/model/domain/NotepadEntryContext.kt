/*
 * Names ResponseTrackingClientDataModel as NotepadEntryContext, so one type has two names.
 */
package com.branerix.mobile.model.domain

typealias NotepadEntryContext = ResponseTrackingClientDataModel
