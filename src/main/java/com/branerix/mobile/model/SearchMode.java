/*
 * Search modes Any, New and Used, each carrying a fixed int code from 0 to 2.
 */
package com.branerix.mobile.model;

public enum SearchMode {

    Any(0),
    New(1),
    Used(2);

    public int value;

    private SearchMode(int value) {
        this.value = value;
    }
}
