/*
 * Holds a heartbeat result: probe time in milliseconds and an error description.
 */
package com.rentedex.ocip.online;

/**
 * 心跳结果：最近一次成功探测的耗时（毫秒，未成功时为 -1）与错误描述。
 */
public class OnlineInfo {

    /**
     * Stays -1 until a successful probe sets the time.
     */
    private long time = -1L;

    private String description;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
