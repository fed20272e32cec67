/*
 * Department handler type that tasks look up with OcipService.getBean.
 */
package com.rentedex.ocip.org.service;

public interface OcipDepartmentService extends OcipBaseService {

}
