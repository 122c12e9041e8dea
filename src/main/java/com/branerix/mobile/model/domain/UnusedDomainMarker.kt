/*
 * Declares an empty class with no members, state or behavior.
 */
package com.branerix.mobile.model.domain

class UnusedDomainMarker
