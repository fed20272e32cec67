/*
 * Looks up IObjectFactory implementations through Java's ServiceLoader, returning either the first
 * one found or the one whose factoryName() matches a given name. The public methods check their
 * input and turn a failed named lookup into an exception, while findObjectFactory does the scan.
 */
package com.rentedex.ocip.exchange.util;

import com.rentedex.ocip.exchange.IObjectFactory;

import java.util.Iterator;
import java.util.ServiceLoader;

public class ObjectFactorys {

    public static IObjectFactory getObjectFactory() {
        // Passing null makes the scan accept the first provider, and this returns null if none is
        // registered.
        return findObjectFactory(null);
    }

    /**
     *
     * <p>
     * 用户获取 序列化工具类
     */
    public static IObjectFactory getObjectFactory(String factoryName) {
        if (factoryName == null || factoryName.isEmpty()) {
            throw new IllegalArgumentException("factoryName can't be blank.");
        }

        IObjectFactory factory = findObjectFactory(factoryName);
        if (factory == null) {
            throw new RuntimeException(String.format("没有找到可用的IObjectFactory，factoryName = %s", factoryName));
        }

        return factory;
    }

    /**
     * <p>
     * 获取序列化工具类
     */
    private static IObjectFactory findObjectFactory(String factoryName) {
        ServiceLoader<IObjectFactory> load = ServiceLoader.load(IObjectFactory.class);
        Iterator<IObjectFactory> iterator = load.iterator();
        boolean isEmptyName = (factoryName == null || factoryName.isEmpty());
        IObjectFactory factory = null;
        while (iterator.hasNext()) {
            IObjectFactory f = iterator.next();
            // With no name the first provider wins; otherwise only an exact factoryName() match
            // counts, and the first match stops the loop.
            if (isEmptyName || (f != null && factoryName.equals(f.factoryName()))) {
                factory = f;
                break;
            }
        }
        return factory;
    }
}
