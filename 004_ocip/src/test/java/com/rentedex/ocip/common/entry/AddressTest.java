/*
 * Checks that an Address survives toString followed by parse for every AddressType, and that parse
 * rejects null, blank and incomplete text with AddressFormatException.
 */
package com.rentedex.ocip.common.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.rentedex.ocip.common.IConstant;
import com.rentedex.ocip.common.exceptions.AddressFormatException;

import org.junit.Test;

public class AddressTest {

    @Test
    public void everyTypeRoundTrips() throws Exception {
        for (IConstant.AddressType type : IConstant.AddressType.values()) {
            // The id itself contains ':' and '@', so this only passes if parse takes the type up
            // to the first ':' and the resource after the last '@'.
            Address address = new Address(type.name(), "id:1@x", "0");
            Address parsed = Address.parse(address.toString());
            assertEquals(type.name(), parsed.getType());
            assertEquals("id:1@x", parsed.getId());
            assertEquals("0", parsed.getResource());
        }
    }

    @Test
    public void badTextIsRefused() {
        // Each text lacks the type, the id or the resource, or is blank; the last one is complete
        // but uses a type that parse refuses.
        for (String text : new String[] { null, "", "   ", "account", "account:1", ":1@0", "account:@0", "account:1@",
                "unit:1@0" }) {
            try {
                Address.parse(text);
                fail("accepted " + text);
            } catch (AddressFormatException e) {
                // refused as it should be
            }
        }
    }
}
