/*
 * Signals an address that could not be parsed, passing each constructor's arguments unchanged to
 * the matching CommonException constructor.
 */
package com.rentedex.ocip.common.exceptions;

/**
 * 地址解析Exception. <br/>
 *
 */
public class AddressFormatException extends CommonException {
    private static final long serialVersionUID = 1L;

    public AddressFormatException() {
        super();
    }

    public AddressFormatException(String errorCode, String errorMsg) {
    	super(errorCode, errorMsg);
    }

    public AddressFormatException(String message) {
        super(message);
    }

    public AddressFormatException(Throwable cause) {
        super(cause);
    }

    public AddressFormatException(String message, Throwable cause) {
        super(message, cause);
    }

    public AddressFormatException(String errorCode, String errorMsg, Throwable cause) {
    	super(errorCode, errorMsg, cause);
    }

    /**
     * A call with exactly two Strings binds to the (errorCode, errorMsg) constructor, because Java
     * prefers a fixed-arity match over this varargs form. Three or more arguments, or a second
     * argument that is not a String, reach this constructor.
     */
    public AddressFormatException(String errorCode, Object... errorArg) {
        super(errorCode, errorArg);
    }

    public AddressFormatException(Throwable cause, String errorCode, Object... errorArgs) {
    	super(cause, errorCode, errorArgs);
    }
}
