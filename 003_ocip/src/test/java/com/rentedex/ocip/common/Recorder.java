/*
 * Implements all six host service interfaces in one class. registerAll registers a separate
 * instance for each interface, each with its own kind prefix. Each callback method appends one
 * entry to the static CALLS queue. A test then polls with next(), which waits because callbacks
 * arrive from tasks on the shared pool.
 */
package com.rentedex.ocip.common;

import com.rentedex.ocip.common.utils.OcipService;
import com.rentedex.ocip.exchange.service.ExchMsgService;
import com.rentedex.ocip.org.service.OcipDepartmentService;
import com.rentedex.ocip.org.service.OcipLevelService;
import com.rentedex.ocip.org.service.OcipPostService;
import com.rentedex.ocip.org.service.OcipUnitService;
import com.rentedex.ocip.org.service.OcipUserService;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** Test helper: a host service of each kind that records every callback as "kind.method:values". */
public class Recorder implements OcipUnitService, OcipDepartmentService, OcipPostService, OcipLevelService,
        OcipUserService, ExchMsgService {

    /**
     * Static and shared by every instance, so entries from all kinds mix in arrival order and
     * remain until polled.
     */
    public static final BlockingQueue<String> CALLS = new LinkedBlockingQueue<String>();

    private final String kind;

    /**
     * Private, so instances come only from registerAll, each with a fixed kind.
     */
    private Recorder(String kind) {
        this.kind = kind;
    }

    public static void registerAll() {
        // The kind prefix shows which registration received a call. For example, a department
        // update arrives as "department.onUpdate:" followed by its values.
        OcipService.registerBean(OcipUnitService.class, new Recorder("unit"));
        OcipService.registerBean(OcipDepartmentService.class, new Recorder("department"));
        OcipService.registerBean(OcipPostService.class, new Recorder("post"));
        OcipService.registerBean(OcipLevelService.class, new Recorder("level"));
        OcipService.registerBean(OcipUserService.class, new Recorder("user"));
        OcipService.registerBean(ExchMsgService.class, new Recorder("msg"));
    }

    /** the next callback, waiting for the task on the shared pool */
    public static String next() throws InterruptedException {
        // Returns null if no callback arrives within 10 seconds.
        return CALLS.poll(10, TimeUnit.SECONDS);
    }

    public void onUpdateFull(String values) {
        // For kind "unit" and values "x", the entry is "unit.onUpdateFull:x".
        CALLS.add(kind + ".onUpdateFull:" + values);
    }

    public void onUpdate(String values) {
        CALLS.add(kind + ".onUpdate:" + values);
    }

    public void onDelete(String values) {
        CALLS.add(kind + ".onDelete:" + values);
    }

    public void handelExchMsg(String msgSummary) {
        // Only the "msg" registration, for ExchMsgService, is expected to receive this callback,
        // but any instance records it with its own prefix.
        CALLS.add(kind + ".handelExchMsg:" + msgSummary);
    }
}
