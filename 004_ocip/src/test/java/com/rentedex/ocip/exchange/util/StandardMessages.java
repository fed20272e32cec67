/*
 * Builds fixed sample packages for tests: a BIZ package carrying a ColObject with two affairs, a
 * SYS package carrying two business results, and the business data a handler would send for the
 * BIZ one. Both packages use the same header, with a subject, source, sender and two receivers,
 * and differ only in type and id. describe flattens each value these packages hold into one
 * string, so a package that went through XML can be compared with its original in a single
 * assertEquals.
 */
package com.rentedex.ocip.exchange.util;

import com.rentedex.ocip.common.entry.Address;
import com.rentedex.ocip.exchange.model.BIZContentType;
import com.rentedex.ocip.exchange.model.BIZExchangeData;
import com.rentedex.ocip.exchange.model.BIZMessage;
import com.rentedex.ocip.exchange.model.BussinessResult;
import com.rentedex.ocip.exchange.model.MessageBody;
import com.rentedex.ocip.exchange.model.MessageHeader;
import com.rentedex.ocip.exchange.model.MessagePackage;
import com.rentedex.ocip.exchange.model.MessageType;
import com.rentedex.ocip.exchange.model.Organization;
import com.rentedex.ocip.exchange.model.SYSMessage;
import com.rentedex.ocip.exchange.model.col.Affair;
import com.rentedex.ocip.exchange.model.col.ColObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/** Test helper: standard packages with every field the tests compare. */
public class StandardMessages {

    /** a send time without milliseconds, as DatetimeAdapter writes whole seconds */
    public static final Date SENT = new Date(1700000000000L);

    /**
     * The identification is an Address built from type, id and resource; the name is free text.
     */
    public static Organization org(String type, String id, String resource, String name) {
        Organization org = new Organization();
        org.setIdentification(new Address(type, id, resource));
        org.setName(name);
        return org;
    }

    public static MessageHeader header(MessageType type, String id) {
        MessageHeader header = new MessageHeader();
        header.setId(id);
        header.setType(type);
        header.setSubject("关于年度计划的通知");
        header.setSource(new Address("system", "s1", "0"));
        header.setSender(org("account", "1001", "A", "发文单位"));
        // Both receivers share resource "B" but differ in type and name, and describe lists them
        // in order, so a round trip must keep each one and their order.
        header.getRecivers().add(org("account", "2001", "B", "收文单位一"));
        header.getRecivers().add(org("department", "2002", "B", "收文部门二"));
        header.setSendTime(SENT);
        return header;
    }

    public static MessagePackage biz() {
        ColObject col = new ColObject();
        col.setOpinionContent("同意");
        col.setSender(new Address("member", "m1", "A"));
        col.setDatetime(SENT);
        List<Affair> affairs = new ArrayList<Affair>();
        // Two affairs: ids 1 and 2, member ids 101 and 102, process ids p1 and p2, so a lost or
        // reordered affair changes describe's text.
        for (long i = 1; i <= 2; i++) {
            Affair affair = new Affair();
            affair.setId(i);
            affair.setMemberId(100 + i);
            affair.setProcessId("p" + i);
            affairs.add(affair);
        }
        col.setAffairs(affairs);
        BIZMessage message = new BIZMessage();
        // COL goes with the ColObject content, which describe casts to ColObject.
        message.setContentType(BIZContentType.COL);
        message.setContent(col);
        MessageBody body = new MessageBody();
        body.setBizMessage(message);
        MessagePackage pkg = new MessagePackage();
        pkg.setHeader(header(MessageType.BIZ, "biz-1"));
        pkg.setBody(body);
        return pkg;
    }

    /** the business data of biz() as a handler sends it */
    public static BIZExchangeData bizData() {
        // Each call sets a new random identifier, so two calls never give equal data; the group id
        // stays unset.
        MessagePackage pkg = biz();
        BIZExchangeData data = new BIZExchangeData();
        data.setIdentifier(java.util.UUID.randomUUID().toString());
        data.setSubject(pkg.getHeader().getSubject());
        data.setSource(pkg.getHeader().getSource());
        data.setSender(pkg.getHeader().getSender());
        data.setRecivers(pkg.getHeader().getRecivers());
        data.setBussnissMessage(pkg.getBody().getBizMessage());
        return data;
    }

    public static MessagePackage sys() {
        SYSMessage message = new SYSMessage();
        // Points at "biz-1", the header id of the BIZ package, as an answer would.
        message.setOriginMessageId("biz-1");
        message.setType("COL");
        message.setDatetime(SENT);
        // One result with code 0 and one with code -1, so both a zero and a negative Integer must
        // survive the round trip.
        message.setBussinessResultList(Arrays.asList(result("d1", 0, "成功"), result("d2", -1, "未设置该业务类型的处理器")));
        MessageBody body = new MessageBody();
        body.setSysMessage(message);
        MessagePackage pkg = new MessagePackage();
        pkg.setHeader(header(MessageType.SYS, "sys-1"));
        pkg.setBody(body);
        return pkg;
    }

    /**
     * Package-private, so only code in this package can call it.
     */
    static BussinessResult result(String identifier, int code, String description) {
        BussinessResult result = new BussinessResult();
        result.setIdentifier(identifier);
        result.setCode(code);
        result.setDescription(description);
        return result;
    }

    /** A flat text of every value the packages carry, so two packages compare in one assert. */
    public static String describe(MessagePackage pkg) {
        StringBuilder sb = new StringBuilder();
        MessageHeader h = pkg.getHeader();
        // The fixed order of the parts and the '|' separators mean any changed, missing or moved
        // value changes the string.
        sb.append(h.getId()).append('|').append(h.getType()).append('|').append(h.getSubject()).append('|')
                .append(h.getSource()).append('|').append(h.getSendTime().getTime()).append('|');
        sb.append(h.getSender().getIdentification()).append(h.getSender().getName()).append('|');
        for (Organization r : h.getRecivers()) {
            // Each receiver ends with ';', so two receivers cannot run together into one.
            sb.append(r.getIdentification()).append(r.getName()).append(';');
        }
        BIZMessage biz = pkg.getBody().getBizMessage();
        if (biz != null) {
            // Only ColObject content is supported; any other business content throws a
            // ClassCastException here.
            ColObject col = (ColObject) biz.getContent();
            sb.append('|').append(biz.getContentType()).append(col.getOpinionContent()).append(col.getSender())
                    .append(col.getDatetime().getTime());
            for (Affair a : col.getAffairs()) {
                sb.append('|').append(a.getId()).append(a.getMemberId()).append(a.getProcessId());
            }
        }
        // A body is checked for both message kinds, and each one present is appended.
        SYSMessage sys = pkg.getBody().getSysMessage();
        if (sys != null) {
            sb.append('|').append(sys.getOriginMessageId()).append(sys.getType()).append(sys.getDatetime().getTime());
            // A SYS message without a result list throws a NullPointerException here; sys() always
            // sets one.
            for (BussinessResult r : sys.getBussinessResultList()) {
                sb.append('|').append(r.getIdentifier()).append(r.getCode()).append(r.getDescription());
            }
        }
        return sb.toString();
    }
}
