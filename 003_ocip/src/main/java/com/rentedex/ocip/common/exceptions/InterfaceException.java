/*
 * Exception for interface-call failures whose constructors delegate to CommonException, filling in
 * code "INTF-002" and, where no message is given, "interface service error".
 */
package com.rentedex.ocip.common.exceptions;

public class InterfaceException extends CommonException {

	private static final long serialVersionUID = 1L;

	public InterfaceException() {
		super("INTF-002", "interface service error");
	}
	/**
	 * A lone String argument resolves to this constructor, not the varargs one, so the text
	 * becomes the error code.
	 */
	public InterfaceException(String errorCode) {
		super(errorCode);
	}
	public InterfaceException(String errorMsg, Throwable cause) {
		super(errorMsg, cause);
	}
	public InterfaceException(String errorCode, String errorMsg, Throwable cause) {
		super(errorCode, errorMsg, cause);
	}
	public InterfaceException(Object... errorArg) {
		super("INTF-002", errorArg);
	}
	public InterfaceException(Throwable cause) {
		super("INTF-002", "interface service error", cause);
	}
	public InterfaceException(Throwable cause, Object... errorArgs) {
		super(cause, "INTF-002", errorArgs);
	}
}
