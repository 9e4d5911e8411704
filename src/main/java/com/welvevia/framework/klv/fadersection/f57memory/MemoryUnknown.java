/*
 * The @KeyUnknown member of the MemoryFeature group has a @Rest byte array as its only field of
 * its own.
 */
package com.welvevia.framework.klv.fadersection.f57memory;

import com.welvevia.framework.net.annotation.KeyUnknown;
import com.welvevia.framework.net.annotation.Rest;

@KeyUnknown
public class MemoryUnknown extends MemoryFeature {

	@Rest(seq = 1)
	byte[] rest;


}
