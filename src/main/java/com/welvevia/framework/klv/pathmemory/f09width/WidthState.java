/*
 * Key 1 record under WidhtPathMemory that adds a signed 16-bit width and an on/off flag stored in
 * a full unsigned byte.
 */
package com.welvevia.framework.klv.pathmemory.f09width;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Signed;
import com.welvevia.framework.net.annotation.Unsigned;

@Key(1)
public class WidthState extends WidhtPathMemory {
    @Signed(seq = 1, bits = 16)
    public int width;
    @Unsigned(seq = 2, bits = 8)
    public boolean widthIn;
}
