/*
 * Sends each transport, transport-code and address request to a remote web service through a
 * client built on first use. Every request goes through getResponse, which creates the client once
 * from the configured exchange WSDL URL and then reuses it for all later calls on this instance.
 */
package com.rentedex.ocip.exchange.ws.axis2;

import com.rentedex.ocip.configuration.OcipConfiguration;
import com.rentedex.ocip.exchange.api.ITransportService;
import com.rentedex.ocip.exchange.exceptions.TransportException;
import com.rentedex.ocip.exchange.model.MessagePackageFile;
import com.rentedex.ocip.ws.axis2.client.Axis2ClientFactory;

public class TransportServiceRequest implements ITransportService.IRequest {

	private ITransportService.IResponse response;  
	private Object lock = new Object();
	
	/**
	 * Creation happens under the lock so concurrent first calls build only one client. If creation
	 * throws, the field stays null, the error is wrapped in a TransportException, and the next
	 * call tries again.
	 */
	protected ITransportService.IResponse getResponse() throws TransportException {
		synchronized(lock){
			if(response == null){
				try{
					response = Axis2ClientFactory.createClient(ITransportService.IResponse.class, 
							OcipConfiguration.getInstance().getExchangeWsdlUrl());
				} catch (Throwable e){
					throw new TransportException("构建WebService远程调用失败", e);
				}
			}
		}
		
		return response;
	}
	
    public String requestTransport(String transCode, String message) throws TransportException {
    	return getResponse().responseTransport(transCode, message);
    }

    public String requestTransportCode(String unitId, String linkCode, String seconds, String reqType) throws TransportException {
    	return getResponse().responseTransportCode(unitId, linkCode, seconds, reqType);
    }

    public String requestAddress(String transCode, String unitIdAddress) throws TransportException {
    	return getResponse().responseAddress(transCode, unitIdAddress);
    }

	@Override
	public String requestTransport(String transCode, MessagePackageFile messagePackageFile) throws TransportException {
		 return getResponse().responseTransport(transCode, messagePackageFile);
	}

}
