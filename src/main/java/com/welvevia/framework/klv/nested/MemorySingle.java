/*
 * Describes one stored memory with a 64-bit id, nine text fields and a list of CueShort entries.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Unsigned;

import java.util.List;

public class MemorySingle {
    @Unsigned(seq = 1, bits = 64)
    public long id;

    @AdvString(seq = 2)
    public String label;

    @AdvString(seq = 3)
    public String description;

    @AdvString(seq = 4)
    public String snapshot;

    @AdvString(seq = 5)
    public String ioPath;

    @AdvString(seq = 6)
    public String layers;

    @AdvString(seq = 7)
    public String uuid;

    /**
     * created, saved and version are kept as raw strings, so no date or version parsing or
     * checking happens in this class.
     */
    @AdvString(seq = 8)
    public String created;

    @AdvString(seq = 9)
    public String saved;

    @AdvString(seq = 10)
    public String version;

    @Collection(seq = 11, bits = 32)
    public List<CueShort> cues;
}
