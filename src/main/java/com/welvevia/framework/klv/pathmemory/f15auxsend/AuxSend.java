/*
 * Declares the aux send record as a subtype of AuxSendPathMemory marked @Key(6). Its fields are
 * two signed 16-bit levels, a 16-bit group of flags and gap fields, an 8-bit position and a
 * collection of LegRoute entries. The seq values set their order, and the header fields come from
 * the parent class.
 */
package com.welvevia.framework.klv.pathmemory.f15auxsend;

import com.welvevia.framework.klv.nested.LegRoute;
import com.welvevia.framework.klv.pathmemory.f04tracksend.TrackSend;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Signed;
import com.welvevia.framework.net.annotation.Unsigned;

import java.util.List;

@Key(6)
public class AuxSend extends AuxSendPathMemory {

    @Signed(seq = 1, bits = 16)
    public int level;

    @Signed(seq = 2, bits = 16)
    public int masterLevel;

    /**
     * Every field from seq 3 to seq 11 names bitBuffer 16, and their widths sum to it exactly: 6 +
     * 1 + 1 + 1 + 1 + 1 + 3 + 1 + 1 = 16. A change to one width here has to be balanced by another
     * to keep that sum.
     */
    @Unsigned(seq = 3, bitBuffer = 16, bits = 6)
    int gap1;

    @Unsigned(seq = 4, bitBuffer = 16, bits = 1)
    public boolean part;

    @Unsigned(seq = 5, bitBuffer = 16, bits = 1)
    public boolean isMasterSpill;

    @Unsigned(seq = 6, bitBuffer = 16, bits = 1)
    public boolean isSpill;

    @Unsigned(seq = 7, bitBuffer = 16, bits = 1)
    public boolean isNotMasterDownmix;

    @Unsigned(seq = 8, bitBuffer = 16, bits = 1)
    public boolean isNotDownmix;

    @Unsigned(seq = 9, bitBuffer = 16, bits = 3)
    int gap2;

    @Unsigned(seq = 10, bitBuffer = 16, bits = 1)
    public boolean master;

    @Unsigned(seq = 11, bitBuffer = 16, bits = 1)
    public boolean on;

    @Unsigned(seq = 12, bits = 8)
    public TrackSend.Position position;

    @Collection(seq = 13, bits = 32)
    public List<LegRoute> legRoutes;
}
