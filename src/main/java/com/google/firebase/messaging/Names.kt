/*
 * Gives RemoteMessage the short name t_2 in this package.
 */
package com.google.firebase.messaging

typealias t_2 = RemoteMessage
