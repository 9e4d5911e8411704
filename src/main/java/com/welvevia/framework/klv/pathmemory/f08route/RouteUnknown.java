/*
 * Marked @KeyUnknown rather than @Key, this class adds only a package-private byte array marked
 * @Rest to the route header.
 */
package com.welvevia.framework.klv.pathmemory.f08route;

import com.welvevia.framework.net.annotation.KeyUnknown;
import com.welvevia.framework.net.annotation.Rest;

//unknown keys
@KeyUnknown
public class RouteUnknown extends RoutePathMemory
{
	@Rest(seq = 1)
	byte[] rest;
}
