/*
 * Checks toIpV4 against exactly four decimal octets: a valid address round-trips through
 * getHostAddress, and every malformed form gives null.
 */
package net.grandcentrix.insta.enet.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ValidatorsTest {

    @Test
    public void toIpV4_parsesFourOctets() {
        assertEquals("192.168.0.17", ValidatorsKt.toIpV4("192.168.0.17").getHostAddress());
    }

    @Test
    public void toIpV4_rejectsWrongOctetCountRangeAndText() {
        assertNull(ValidatorsKt.toIpV4("10.0.1"));
        assertNull(ValidatorsKt.toIpV4("10.0.1.2.3"));
        // 256 is one past the largest octet value, 255, so even an address with four parts is
        // refused.
        assertNull(ValidatorsKt.toIpV4("10.0.1.256"));
        assertNull(ValidatorsKt.toIpV4("10.0.a.1"));
    }
}
