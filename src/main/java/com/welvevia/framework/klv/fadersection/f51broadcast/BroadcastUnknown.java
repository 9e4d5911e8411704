/*
 * The @KeyUnknown member of the BroadcastFeature group has a @Rest byte array as its only field of
 * its own.
 */
package com.welvevia.framework.klv.fadersection.f51broadcast;

import com.welvevia.framework.net.annotation.KeyUnknown;
import com.welvevia.framework.net.annotation.Rest;

@KeyUnknown
public class BroadcastUnknown extends BroadcastFeature {

	@Rest(seq = 1)
	byte[] rest;


}
