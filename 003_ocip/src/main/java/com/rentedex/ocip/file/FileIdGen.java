/*
 * Returns a random UUID with its hyphens removed, which leaves 32 hexadecimal characters.
 */
package com.rentedex.ocip.file;

import java.util.UUID;

/**
 * 文件id生成器，id 可直接用作文件名。
 */
public class FileIdGen {

    public static String uuid() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
