/*
 * The @KeyUnknown member of the LayerFeature group has a @Rest byte array as its only field of its
 * own.
 */
package com.welvevia.framework.klv.fadersection.f33layer;

import com.welvevia.framework.net.annotation.KeyUnknown;
import com.welvevia.framework.net.annotation.Rest;

@KeyUnknown
public class LayerUnknown extends LayerFeature {

	@Rest(seq = 1)
	byte[] rest;


}
