/*
 * Exchange-layer failure, such as an unknown business type or an unreadable or incomplete package;
 * each constructor passes a message, or an error code with message, and an optional cause
 * unchanged to CommonException.
 */
package com.rentedex.ocip.exchange.exceptions;

import com.rentedex.ocip.common.exceptions.CommonException;

/**
 * ExchangeException. <br/>
 *
 */
public class ExchangeException extends CommonException {
    private static final long serialVersionUID = 1L;

    public ExchangeException(String message) {
        super(message);
    }

    public ExchangeException(String message, Throwable cause) {
        super(message, cause);
    }

    public ExchangeException(String errorCode, String errorMsg) {
        super(errorCode, errorMsg);
    }

    public ExchangeException(String errorCode, String errorMsg, Throwable cause) {
        super(errorCode, errorMsg, cause);
    }
}
