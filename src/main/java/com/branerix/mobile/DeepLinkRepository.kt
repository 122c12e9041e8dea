/*
 * Gives the app's link resolver repository a name in this package.
 */
package com.branerix.mobile

typealias DeepLinkRepository = app.di.AppLinkResolverRepository
