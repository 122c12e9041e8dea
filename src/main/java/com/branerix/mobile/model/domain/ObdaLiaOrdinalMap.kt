/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.branerix.mobile.model.domain

class ObdaLiaOrdinalMap
