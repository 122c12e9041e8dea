package com.branerix.mobile.feature.normevio.show.details

/** The user actions of the item details screen. */
typealias NormeVioShowAction = app.watch.action.Action
