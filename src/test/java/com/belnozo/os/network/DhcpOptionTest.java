/*
 * Checks that hasSuboptions is true only when the option carries a non-empty sub-option list.
 */
package com.belnozo.os.network;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import org.junit.jupiter.api.Test;

class DhcpOptionTest {

    @Test
    void hasSuboptionsOnlyWithANonEmptyList() {
        // The two-argument constructor and an empty list both report no sub-options.
        assertFalse(new DhcpOption(43, new byte[0]).hasSuboptions());
        assertFalse(new DhcpOption(43, new byte[0], List.of()).hasSuboptions());
        assertTrue(new DhcpOption(43, new byte[0], List.of(new SubOption(1, new byte[] {7}))).hasSuboptions());
    }
}
