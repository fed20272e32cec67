/*
 * Names the business events MessageServer dispatches on. Each constant's value equals its own
 * name, and MessageServer looks constants up by name through valueOf.
 */
package com.rentedex.ocip.common.message;

public enum BusSignal {
	UNIT_UPDATE("UNIT_UPDATE"),UNIT_DELETE("UNIT_DELETE"),UNIT_ORG("UNIT_ORG"),
	DEPARTMENT_UPDATE("DEPARTMENT_UPDATE"),DEPARTMENT_DELETE("DEPARTMENT_DELETE"),
	POST_UPDATE("POST_UPDATE"),POST_DELETE("POST_DELETE"),
	LEVEL_UPDATE("LEVEL_UPDATE"),LEVEL_DELETE("LEVEL_DELETE"),
	USER_UPDATE("USER_UPDATE"),USER_DELETE("USER_DELETE"),
	EXCH("EXCH"),MSG("MSG");

	private String value;

	private BusSignal(String value) {
		this.setValue(value);
	}

	/**
	 * @return the value
	 */
	public String getValue() {
		return value;
	}

	/**
	 * @param value the value to set
	 */
	public void setValue(String value) {
		// Enum constants are single shared objects, so setValue changes the value for every
		// caller.
		this.value = value;
	}
}
