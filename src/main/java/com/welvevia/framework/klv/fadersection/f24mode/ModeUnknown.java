/*
 * The @KeyUnknown member of the ModeFeature group has a @Rest byte array as its only field of its
 * own.
 */
package com.welvevia.framework.klv.fadersection.f24mode;

import com.welvevia.framework.net.annotation.KeyUnknown;
import com.welvevia.framework.net.annotation.Rest;

@KeyUnknown
public class ModeUnknown extends ModeFeature {

	@Rest(seq = 1)
	byte[] rest;


}
