/*
 * Locates one meter panel by six 8-bit unsigned numbers: section, slot, display, conn, poe and
 * port.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.Unsigned;

public class MeterPanel {
    @Unsigned(seq = 1, bits = 8)
    public int section;

    @Unsigned(seq = 2, bits = 8)
    public int slot;

    @Unsigned(seq = 3, bits = 8)
    public int display;

    @Unsigned(seq = 4, bits = 8)
    public int conn;

    @Unsigned(seq = 5, bits = 8)
    public int poe;

    @Unsigned(seq = 6, bits = 8)
    public int port;
}
