/*
 * Describes the surface hardware: primary and secondary version strings, a total section count,
 * the first section index of each block, three boolean bit sets, a cut button flag, meter panel
 * entries and section records. The ten fields carry seq numbers 1 to 10 in declaration order.
 */
package com.welvevia.framework.klv.command;

import com.welvevia.framework.klv.nested.MeterPanelInner;
import com.welvevia.framework.klv.nested.Section;
import com.welvevia.framework.klv.nested.UInt32s;
import com.welvevia.framework.net.annotation.AdvBitSet;
import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvCommand;

import java.util.List;

@Key(166)
public class HardwareConfig extends KlvCommand {
    /**
     * Primary hardware version.
     */
    @AdvString(seq = 1)
    public String primary;

    /**
     * Secondary hardware version.
     */
    @AdvString(seq = 2)
    public String secondary;

    /**
     * Full section count.
     */
    @Unsigned(seq = 3, bits = 32)
    public int sectionCount;

    /**
     * Index of first section in each block of sections.
     */
    @Collection(seq = 4, bits = 32)
    public List<UInt32s> firstOfSections;

    /**
     * Three boolean arrays declared as AdvBitSet fields, one flag per element; no length is fixed
     * in this class.
     */
    @AdvBitSet(seq = 5)
    public boolean[] mainJoy;

    @AdvBitSet(seq = 6)
    public boolean[] mainMon;

    @AdvBitSet(seq = 7)
    public boolean[] dualFader;

    /**
     * Cut button present.
     */
    @Unsigned(seq = 8, bits = 8)
    public boolean cut;

    /**
     * Meter panel and section data are collections of nested MeterPanelInner and Section records,
     * each declared with a 32-bit width.
     */
    @Collection(seq = 9, bits = 32)
    public List<MeterPanelInner> meterPanel;

    @Collection(seq = 10, bits = 32)
    public List<Section> sections;
}
