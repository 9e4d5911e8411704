/*
 * The @KeyUnknown member of the MonFeature group has a @Rest byte array as its only field of its
 * own.
 */
package com.welvevia.framework.klv.fadersection.f13mon;

import com.welvevia.framework.net.annotation.KeyUnknown;
import com.welvevia.framework.net.annotation.Rest;

@KeyUnknown
public class MonUnknown extends MonFeature {

	@Rest(seq = 1)
	byte[] rest;


}
