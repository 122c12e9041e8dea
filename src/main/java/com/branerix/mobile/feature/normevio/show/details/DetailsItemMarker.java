/*
 * Empty marker interface with no members; it adds no behaviour to types that implement it.
 */
package com.branerix.mobile.feature.normevio.show.details;

public interface DetailsItemMarker {
}
