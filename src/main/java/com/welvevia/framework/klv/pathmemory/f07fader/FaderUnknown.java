/*
 * Uses @KeyUnknown instead of a key and adds only a package-private byte array marked @Rest.
 */
package com.welvevia.framework.klv.pathmemory.f07fader;

import com.welvevia.framework.net.annotation.KeyUnknown;
import com.welvevia.framework.net.annotation.Rest;

@KeyUnknown
public class FaderUnknown extends FaderPathMemory
{
	@Rest(seq = 1)
	byte[] rest;
}
