/*
 * Fallback for command messages marked @KeyUnknown, which keeps the bytes after the command fields
 * in rest.
 */
package com.welvevia.framework.net.klv;

import com.welvevia.framework.net.annotation.KeyUnknown;
import com.welvevia.framework.net.annotation.Rest;

/**
 * Unknown KLV Command Message
 */
@KeyUnknown
public class KlvCommandUnknown extends KlvCommand
{
    @Rest(seq = 1)
    byte[] rest;
}
