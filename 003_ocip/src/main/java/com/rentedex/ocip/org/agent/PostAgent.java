/*
 * Each method passes its data string unchanged to the inherited call, using a module name "post."
 * plus the method's own name, and returns the answer. The class passes itself as BaseAgent's type
 * parameter. All eight methods follow this one pattern, so adding a method only needs a matching
 * module string.
 */
package com.rentedex.ocip.org.agent;

import com.rentedex.ocip.common.exceptions.InterfaceException;

/**
 * 岗位数据代理：每个方法是对平台模块 post.&lt;方法名&gt; 的一次调用。
 */
public class PostAgent extends BaseAgent<PostAgent> {

    @Override
    public String uploadFull(String data) throws InterfaceException {
        // The module name is a plain string, so a wrong name fails only when the call is made, not
        // at compile time.
        return call("post.uploadFull", data);
    }

    @Override
    public String queryFull(String data) throws InterfaceException {
        return call("post.queryFull", data);
    }

    @Override
    public String upload(String data) throws InterfaceException {
        return call("post.upload", data);
    }

    @Override
    public String delete(String data) throws InterfaceException {
        return call("post.delete", data);
    }

    @Override
    public String queryUpdate(String data) throws InterfaceException {
        return call("post.queryUpdate", data);
    }

    @Override
    public String queryDelete(String data) throws InterfaceException {
        return call("post.queryDelete", data);
    }

    @Override
    public String uploadResult(String data) throws InterfaceException {
        return call("post.uploadResult", data);
    }

    @Override
    public String uploadMappingResult(String data) throws InterfaceException {
        return call("post.uploadMappingResult", data);
    }
}
