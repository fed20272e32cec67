/*
 * Defines transport between systems in two directions. IRequest is the calling side: it sends
 * content, coded business requests, address queries and MessagePackageFile reports. IResponse is
 * the receiving side, published as a SOAP web service with MTOM enabled. The outer interface
 * returns these two halves and offers send and address calls that take no sender argument.
 */
package com.rentedex.ocip.exchange.api;

import com.rentedex.ocip.exchange.exceptions.TransportException;
import com.rentedex.ocip.exchange.model.MessagePackageFile;

import javax.jws.WebMethod;
import javax.jws.WebService;
import javax.xml.ws.soap.MTOM;

public interface ITransportService {

    public IRequest getRequest() throws TransportException;

    public IResponse getResponse();

    /**
     * 发送交换内容
     * 
     * @deprecated instead by {@link ITransportService#requestTransport(MessagePackageFile)}
     * 
     */
    @Deprecated
    public String requestTransport(String content) throws TransportException;

    /**
     * 发送交换内容
     */
    public String requestTransport(MessagePackageFile packageFile) throws TransportException;

    /**
     * 获取地址
     */
    public String requestAddress(String content) throws TransportException;

    /**
     * The name and namespace fix the service contract that remote callers bind to. MTOM lets
     * binary content in MessagePackageFile travel as attachments instead of inline base64.
     */
    @WebService(name = "transportor", targetNamespace = "http://ocip.rentedex.com/exchange")
    @MTOM
    public interface IResponse {

        /**
         * operationName and action are the names on the wire, and they differ from the Java method
         * names. Renaming an operation breaks peers that call it.
         */
        @WebMethod(operationName = "reqWebService", action = "urn:reqWebService")
        public String responseTransportCode(String sender, String receiver, String bussinessCode, String content);

        /**
         * @deprecated instead by {@link IResponse#responseTransport(String, MessagePackageFile)}
         */
        @Deprecated
        @WebMethod(operationName = "sendBaseXMLEsbWebService", action = "urn:sendBaseXMLEsbWebService")
        public String responseTransport(String sender, String content);

        /**
         * 由接收方提供，接收 PackageFile 格式请求。
         */
        @WebMethod(operationName = "sendBaseXMLEsbWebServiceV2", action = "urn:sendBaseXMLEsbWebServiceV2")
        public String responseTransport(String sender, MessagePackageFile packageFile);

        /**
         * Answers an address lookup from the sender's identification and an address code,
         * returning the result as a string.
         */
        @WebMethod(operationName = "getAddressWebService", action = "urn:getAddressWebService")
        public String responseAddress(final String senderIdentification, String addrCode);
    }

    /**
     * Its methods have the same parameter lists as the IResponse operations, with the sender
     * always passed explicitly. Unlike IResponse, each may throw TransportException.
     */
    public interface IRequest {

        public String requestTransport(String sender, String content) throws TransportException;

        public String requestTransportCode(String sender, String receiver, String bussinessCode, String content) throws TransportException;

        public String requestAddress(String sender, String content) throws TransportException;

        /**
         * 发送 PackageFile 格式报文
         */
        public String requestTransport(String sender, MessagePackageFile packageFile) throws TransportException;

    }

}
