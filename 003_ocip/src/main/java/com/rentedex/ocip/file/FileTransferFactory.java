/*
 * Resolves the IFileTransfer for a caller class through one shared FileTransferManager, built from
 * the default properties file when this class is initialised; the class's full name drives the
 * package-walking lookup.
 */
package com.rentedex.ocip.file;

import com.rentedex.ocip.file.manager.FileTransferManager;

public class FileTransferFactory {

    private static FileTransferManager manager = new FileTransferManager();

    /**
     * 根据类名获取传输类实例<br>
     * 该方法会通过配置，为使用此框架的类匹配传输类实例；暂时使用全限定名
     *
     * @param clazz 需要使用传输类的服务类
     * @return 对应的传输类
     */
    public static IFileTransfer getTransfer(Class<?> clazz) {
        return FileTransferFactory.manager.getTransfer(clazz.getName());
    }

}
