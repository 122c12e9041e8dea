package com.branerix.mobile.model;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * strict = false skips unknown elements. Every field is optional, so a missing one stays false or
 * null.
 */
@Root(name = "appStatus", strict = false)
public class AppStatus implements Serializable {

    @Element(required = false)
    public boolean blockAppUsage;

    /**
     * Short message to be displayed.
     */
    @Element(required = false)
    public String headline;

    /**
     * Longer message to be displayed.
     */
    @Element(required = false)
    public String message;

    /**
     * UID to be used for this message.
     */
    @Element(required = false)
    public String updateId;

}
