/*
 * Declares an empty class with no properties, constructor parameters or methods.
 */
package com.branerix.mobile.model.domain

class ReservedHolderTwo
