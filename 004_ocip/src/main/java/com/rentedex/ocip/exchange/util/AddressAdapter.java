/*
 * Converts between an Address and its string form for JAXB, parsing with Address.parse on read and
 * using toString on write.
 */
package com.rentedex.ocip.exchange.util;

import com.rentedex.ocip.common.entry.Address;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
* @Description 地址转换器
*/
@SuppressWarnings("all")
public class AddressAdapter extends XmlAdapter<String,Address>{

    @Override
    public Address unmarshal(String v) throws Exception {
        return Address.parse(v);
    }

    @Override
    public String marshal(Address v) throws Exception {
        return v.toString();
    }

}
