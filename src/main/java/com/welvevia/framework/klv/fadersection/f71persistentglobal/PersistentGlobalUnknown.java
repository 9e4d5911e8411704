/*
 * @KeyUnknown record in the key-71 package that holds its content as raw bytes in rest, with no
 * inherited fields.
 */
package com.welvevia.framework.klv.fadersection.f71persistentglobal;

import com.welvevia.framework.net.annotation.KeyUnknown;
import com.welvevia.framework.net.annotation.Rest;

@KeyUnknown
public class PersistentGlobalUnknown
{
    @Rest(seq = 1)
    byte[] rest;
}
