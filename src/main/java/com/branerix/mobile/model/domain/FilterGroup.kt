/*
 * Declares an empty class with no state or behavior of its own.
 */
package com.branerix.mobile.model.domain

class FilterGroup
