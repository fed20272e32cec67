/*
 * User handler type that UserTask looks up with OcipService.getBean.
 */
package com.rentedex.ocip.org.service;

public interface OcipUserService extends OcipBaseService{

}
