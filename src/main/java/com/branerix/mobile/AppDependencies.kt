package com.branerix.mobile

/**
 * The dependencies that MainActivity creates for itself, once, on first use.
 */
class AppDependencies
