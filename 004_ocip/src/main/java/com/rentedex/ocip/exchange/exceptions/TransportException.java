/*
 * Subtype of ExchangeException for transport failures, so any catch of ExchangeException also
 * catches it; each constructor forwards its arguments unchanged to the matching parent
 * constructor.
 */
package com.rentedex.ocip.exchange.exceptions;

/**
 * TransportException. <br/>
 *
 */
public class TransportException extends ExchangeException {
    private static final long serialVersionUID = 1L;

    public TransportException(String message) {
        super(message);
    }

    public TransportException(String message, Throwable cause) {
        super(message, cause);
    }

    public TransportException(String errorCode, String errorMsg) {
        super(errorCode, errorMsg);
    }

    public TransportException(String errorCode, String errorMsg, Throwable cause) {
        super(errorCode, errorMsg, cause);
    }
}
