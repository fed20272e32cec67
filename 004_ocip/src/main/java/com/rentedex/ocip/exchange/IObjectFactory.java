package com.rentedex.ocip.exchange;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;

/**
 * 对象工厂创建工具，提供对象与字符流的转换操作。
 */
public interface IObjectFactory {

    /**
     *  从 in 中读入序列化对象。
     *
     * @param in
     * @return
     */
    public <T> T readObject(InputStream in);

    /**
     * 将指定对象 object 写入到 os 中
     *
     * @param object
     * @param os
     */
    public void writeObject(Object object, OutputStream os);

    /**
     *  从 reader 中读入序列化对象。
     *
     * @param reader
     * @return
     */
    public <T> T readObject(Reader reader);

    /**
     * 将指定对象 object 写入到 writer 中
     *
     * @param object
     * @param writer
     */
    public void writeObject(Object object, Writer writer);

    /**
     * 工厂名字标识, 方便读取时对照。
     *
     * @return
     */
    public String factoryName();

}
