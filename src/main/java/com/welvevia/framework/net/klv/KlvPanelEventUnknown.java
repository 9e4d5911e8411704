/*
 * Fallback panel event marked @KeyUnknown, which keeps the bytes after length in rest.
 */
package com.welvevia.framework.net.klv;

import com.welvevia.framework.net.annotation.KeyUnknown;
import com.welvevia.framework.net.annotation.Rest;

/**
 * Unknown Panel Event
 */
@KeyUnknown
public class KlvPanelEventUnknown extends KlvPanelEvent
{
    @Rest(seq = 1)
    byte[] rest;
}
