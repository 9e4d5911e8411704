/*
 * The @KeyUnknown member of the JoyFeature group has a @Rest byte array as its only field of its
 * own.
 */
package com.welvevia.framework.klv.fadersection.f41joy;

import com.welvevia.framework.net.annotation.KeyUnknown;
import com.welvevia.framework.net.annotation.Rest;

@KeyUnknown
public class JoyUnknown extends JoyFeature {

	@Rest(seq = 1)
	byte[] rest;


}
