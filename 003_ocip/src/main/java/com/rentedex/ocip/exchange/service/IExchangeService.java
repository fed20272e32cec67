/*
 * Declares a named service that takes an incoming ExchangePackage and returns an Object, and that
 * builds an ExchangePackage from a method name and varargs; both may throw CommonException.
 */
package com.rentedex.ocip.exchange.service;

import com.rentedex.ocip.common.exceptions.CommonException;
import com.rentedex.ocip.exchange.entry.ExchangePackage;

public interface IExchangeService {
    public String getServiceName();
    Object exchangeReceive(ExchangePackage exchangePackage) throws CommonException;
    ExchangePackage exchangeSend(String methodName, Object... param) throws CommonException;
}
