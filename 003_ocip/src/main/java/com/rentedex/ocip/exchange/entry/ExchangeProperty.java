package com.rentedex.ocip.exchange.entry;

/**
 * One body property of an ExchangePackage: the field name (a *Standard filedName), its value and
 * its display text.
 */
public class ExchangeProperty {

    private String name;

    private String value;

    private String display;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }
}
