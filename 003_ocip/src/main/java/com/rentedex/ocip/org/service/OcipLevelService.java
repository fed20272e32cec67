/*
 * Level handler type that LevelTask looks up with OcipService.getBean.
 */
package com.rentedex.ocip.org.service;

public interface OcipLevelService extends OcipBaseService{
	
}
