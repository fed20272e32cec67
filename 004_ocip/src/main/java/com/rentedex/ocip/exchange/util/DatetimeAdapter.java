/*
 * JAXB adapter between Date and second-precision text, so milliseconds are dropped on write; null
 * passes through unchanged in both directions.
 */
package com.rentedex.ocip.exchange.util;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
* @Description 时间转换器，格式 yyyy-MM-dd HH:mm:ss
*/
public class DatetimeAdapter extends XmlAdapter<String, Date> {

    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    @Override
    public Date unmarshal(String v) throws Exception {
        // A new SimpleDateFormat is made on each call, since one instance is not safe to share
        // between threads.
        return v == null ? null : new SimpleDateFormat(PATTERN).parse(v);
    }

    @Override
    public String marshal(Date v) throws Exception {
        return v == null ? null : new SimpleDateFormat(PATTERN).format(v);
    }

}
