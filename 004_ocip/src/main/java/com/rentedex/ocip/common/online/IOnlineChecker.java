package com.rentedex.ocip.common.online;

import com.rentedex.ocip.common.exceptions.CommonException;

/**
 * 在线情况检查器
 */
public interface IOnlineChecker {

    /**
     * Fully qualified interface name, usable as a lookup key when registering or finding the
     * checker.
     */
    static final String CHECKER_NAME = IOnlineChecker.class.getName();

    /**
     * 检查指定用户是否在线。
     * 
     * @param loginName
     *            用户登录名称
     * @return 在线状态
     * @throws CommonException
     */
    public long doCheck(String loginName) throws CommonException;

}
