/*
 * Declares an open base class for other classes to extend, with an empty nested Marker class.
 */
package com.branerix.mobile.model.domain

open class BaseEntity {
    class Marker
}
