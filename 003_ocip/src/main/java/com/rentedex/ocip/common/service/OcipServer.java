package com.rentedex.ocip.common.service;

/**
 * 开放接口标示接口，所有用户开放的接口必须继承
 */
public interface OcipServer {
}
