/*
 * Bundles a header, a list of body properties and a map of named attachment files into the unit
 * that services build and that ExchangeManager serialises to JSON. Each getter creates an empty
 * header, list or map when its field is null, so callers can add to it at once. A setter may store
 * null, which the next get replaces with a new empty value.
 */
package com.rentedex.ocip.exchange.entry;

import com.rentedex.ocip.file.OcipFile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExchangePackage {


    private ExchangeHeader header;

    private List<ExchangeProperty> body;

    /**
     * Attachments keyed by string; putting a second file under a key replaces the first.
     */
    private Map<String,OcipFile> attachment;

    /**
     * Creating the header here lets sendExchange set exchServer and timestamp even when the
     * service never built one.
     */
    public ExchangeHeader getHeader() {
        if (header == null) {
            header = new ExchangeHeader();
        }
        return header;
    }

    public void setHeader(ExchangeHeader header) {
        this.header = header;
    }

    public List<ExchangeProperty> getBody() {
        if (body == null) {
            body = new ArrayList<ExchangeProperty>();
        }
        return body;
    }

    public void setBody(List<ExchangeProperty> body) {
        this.body = body;
    }

    public Map<String, OcipFile> getAttachment() {
        if (attachment == null){
            attachment = new HashMap<String, OcipFile>();
        }
        return attachment;
    }

    public void setAttachment(Map<String, OcipFile> attachment) {
        this.attachment = attachment;
    }
}
