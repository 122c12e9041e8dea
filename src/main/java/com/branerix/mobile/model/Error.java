/*
 * Simple XML binding for one error element with an optional field attribute and optional element
 * text.
 */
package com.branerix.mobile.model;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

@Root(name = "error", strict = false)
public class Error implements Serializable {
    @Attribute(name = "field", required = false)
    public String field;

    @Text(required = false)
    public String text;
}
