/*
 * Unit handler type that UnitTask looks up with OcipService.getBean.
 */
package com.rentedex.ocip.org.service;

public interface OcipUnitService extends OcipBaseService {
	
}
