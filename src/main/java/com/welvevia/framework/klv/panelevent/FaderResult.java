/*
 * A panel event with key 5 that uses the same header and 32-bit position as FaderMove, followed by
 * four 8-bit flags: in window, touched, time over and time under. Its fields are package-private
 * and it has only the default constructor.
 */
package com.welvevia.framework.klv.panelevent;

import com.welvevia.framework.klv.nested.DeskControlId;
import com.welvevia.framework.klv.nested.IdentityCommon;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Nested;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvPanelEvent;

@Key (5)
public class FaderResult extends KlvPanelEvent
{
    @Unsigned(seq = 1, bits = 32)
    IdentityCommon.DeviceType type = IdentityCommon.DeviceType.PANEL_GEODE;

    @Unsigned(seq = 2, bits = 32)
    int deviceNumber;

    @Nested(seq = 3)
    DeskControlId dci;

    @Unsigned(seq = 4, bits = 16)
    int area = 2;

    @Unsigned(seq = 5, bits = 16)
    int section;

    @Unsigned(seq = 6, bits = 32)
    int position;

    @Unsigned(seq = 7, bits = 8)
    boolean isInWindow;

    @Unsigned(seq = 8, bits = 8)
    boolean isTouched;

    @Unsigned(seq = 9, bits = 8)
    boolean isTimeOver;

    @Unsigned(seq = 10, bits = 8)
    boolean isTimeUnder;
}
