/*
 * Declares an empty public class with no fields or methods.
 */
package com.branerix.mobile.presentation.base;

public class DialogFragmentPresentable {
}
