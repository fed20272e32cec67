/*
 * Each method passes its data string unchanged to the inherited call, using a module name
 * "department." plus the method's own name, and returns the answer. The class passes itself as
 * BaseAgent's type parameter. All eight methods follow this one pattern, so adding a method only
 * needs a matching module string.
 */
package com.rentedex.ocip.org.agent;

import com.rentedex.ocip.common.exceptions.InterfaceException;

/**
 * 部门数据代理：每个方法是对平台模块 department.&lt;方法名&gt; 的一次调用。
 */
public class DepartmentAgent extends BaseAgent<DepartmentAgent> {

    @Override
    public String uploadFull(String data) throws InterfaceException {
        // The module name is a plain string, so a wrong name fails only when the call is made, not
        // at compile time.
        return call("department.uploadFull", data);
    }

    @Override
    public String queryFull(String data) throws InterfaceException {
        return call("department.queryFull", data);
    }

    @Override
    public String upload(String data) throws InterfaceException {
        return call("department.upload", data);
    }

    @Override
    public String delete(String data) throws InterfaceException {
        return call("department.delete", data);
    }

    @Override
    public String queryUpdate(String data) throws InterfaceException {
        return call("department.queryUpdate", data);
    }

    @Override
    public String queryDelete(String data) throws InterfaceException {
        return call("department.queryDelete", data);
    }

    @Override
    public String uploadResult(String data) throws InterfaceException {
        return call("department.uploadResult", data);
    }

    @Override
    public String uploadMappingResult(String data) throws InterfaceException {
        return call("department.uploadMappingResult", data);
    }
}
