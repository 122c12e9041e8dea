/*
 * Exception for an asset that failed to load, with its path and cause.
 */
package com.branerix.mobile.datasource.impl.asset

class AssetAccessException(
    assetPath: String,
    cause: Throwable,
) : Exception("Failed to load asset at $assetPath", cause)
