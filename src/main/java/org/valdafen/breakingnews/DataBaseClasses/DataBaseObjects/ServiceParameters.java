/*
 * SoapCallTask inserts name as an element name without escaping, while it escapes value, which
 * must not be null.
 */
package org.valdafen.breakingnews.DataBaseClasses.DataBaseObjects;

/**
 * One parameter of a SOAP call: a child element of the method element.
 */
public class ServiceParameters {
    public String name;
    public String value;

    public ServiceParameters(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
