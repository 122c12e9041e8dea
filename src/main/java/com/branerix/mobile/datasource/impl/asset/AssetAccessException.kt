package com.branerix.mobile.datasource.impl.asset

/**
 * Keeps the original failure as cause and names the asset path that failed.
 */
class AssetAccessException(
    path: String,
    cause: Throwable,
) : Exception("Failed to load asset at $path", cause)
