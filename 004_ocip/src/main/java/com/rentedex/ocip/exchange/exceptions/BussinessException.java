/*
 * Business-level failure raised by handlers; each constructor passes a message, or an error code
 * with message, and an optional cause unchanged to CommonException, and both exchange servers
 * rethrow it as ExchangeException with the same code and message.
 */
package com.rentedex.ocip.exchange.exceptions;

import com.rentedex.ocip.common.exceptions.CommonException;

/**
 * BussinessException. <br/>
 *
 */
public class BussinessException extends CommonException {
    private static final long serialVersionUID = 1L;

    public BussinessException(String message) {
        super(message);
    }

    public BussinessException(String message, Throwable cause) {
        super(message, cause);
    }

    public BussinessException(String errorCode, String errorMsg) {
        super(errorCode, errorMsg);
    }

    public BussinessException(String errorCode, String errorMsg, Throwable cause) {
        super(errorCode, errorMsg, cause);
    }
}
