/*
 * Post handler type that PostTask looks up with OcipService.getBean.
 */
package com.rentedex.ocip.org.service;

public interface OcipPostService extends OcipBaseService{
	
}
