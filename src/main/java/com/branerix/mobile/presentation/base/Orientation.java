/*
 * Empty annotation type; without @Retention it gets class retention.
 */
package com.branerix.mobile.presentation.base;

public @interface Orientation {
}
