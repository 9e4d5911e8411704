/*
 * Dynamics record under key 2. A nested DynamicsControlData comes first at seq 1, then four signed
 * 8-bit fields and two signed 16-bit fields, 64 bits after the nested part.
 */
package com.welvevia.framework.klv.pathmemory.f03dynamics;

import com.welvevia.framework.klv.nested.DynamicsControlData;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Nested;
import com.welvevia.framework.net.annotation.Signed;

@Key(2)
public class Dynamics extends DynamicsPathMemory {
    @Nested(seq = 1)
    public DynamicsControlData dynControls;
    /**
     * Signed 8 bits limit position1, position2, link1 and link2 each to -128..127.
     */
    @Signed(bits = 8, seq = 2)
    public int position1;
    @Signed(bits = 8, seq = 3)
    public int position2;
    @Signed(bits = 8, seq = 4)
    public int link1;
    @Signed(bits = 8, seq = 5)
    public int link2;
    @Signed(bits = 16, seq = 6)
    public int linkDummy;
    @Signed(bits = 16, seq = 7)
    public int linkDummyTwo;
}
