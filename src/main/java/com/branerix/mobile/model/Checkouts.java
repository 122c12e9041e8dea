/*
 * Simple XML root holding inline checkout entries, each read as a CheckoutItem; the list stays
 * null when none are present.
 */
package com.branerix.mobile.model;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class Checkouts {
    @ElementList(entry = "checkout", inline = true, required = false)
    private List<CheckoutItem> checkouts;

    public List<CheckoutItem> getCheckouts() {
        return checkouts;
    }

    public void setCheckouts(List<CheckoutItem> checkouts) {
        this.checkouts = checkouts;
    }

    @Override
    public String toString() {
        // Printing the list calls each CheckoutItem's toString in turn.
        return "Checkouts{" +
                "checkouts=" + checkouts +
                '}';
    }
}
