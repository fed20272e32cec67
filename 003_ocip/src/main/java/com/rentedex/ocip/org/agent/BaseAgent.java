/*
 * Declares the operations an organisation-data agent must provide to exchange payloads with the
 * platform: full and incremental upload, deletion, queries for changes and deletions, result
 * reporting and id-mapping upload. Each operation takes a string payload, returns the raw string
 * response and signals failure with InterfaceException. Tasks obtain concrete agents through
 * BaseAgent.getInstance.
 */
package com.rentedex.ocip.org.agent;

import com.rentedex.ocip.common.exceptions.InterfaceException;
import com.rentedex.ocip.common.utils.Agent;

public abstract class BaseAgent<T extends BaseAgent<?>> extends Agent {


    /** 新建--全量值 **/
    public abstract String uploadFull(String data) throws InterfaceException;

    /** 新建--全量查询 **/
    public abstract String queryFull(String data) throws InterfaceException;

    /** 新建--增量值 **/
    public abstract String upload(String data) throws InterfaceException;

    /** 新建--增量删除 **/
    public abstract String delete(String data) throws InterfaceException;

    /** 查询--增量查询变动 **/
    public abstract String queryUpdate(String data) throws InterfaceException;

    /** 查询--增量查询删除 **/
    public abstract String queryDelete(String data) throws InterfaceException;

    /**
     * 同步结果--上传同步成功或失败消息
     */
    public abstract String uploadResult(String data) throws InterfaceException;

    /**
     * 上报主键映射关系<br>
     * 参数：json array 格式如下<br>
     *  platformId  主键id<br>
     *  objectId    客户系统主键id
     */
    public abstract String uploadMappingResult(String data) throws InterfaceException;
}
