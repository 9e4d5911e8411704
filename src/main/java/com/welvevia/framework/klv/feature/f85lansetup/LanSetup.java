/*
 * Key-1 LAN setup record marked @Indexed and laid out in seq order: two 8-bit identifiers, three
 * nested IpAddress values, flag and name fields, then a route list with a 32-bit collection width.
 */
package com.welvevia.framework.klv.feature.f85lansetup;

import com.welvevia.framework.klv.nested.IpAddress;
import com.welvevia.framework.klv.nested.IpRoute;
import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Indexed;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Nested;
import com.welvevia.framework.net.annotation.Unsigned;

import java.util.List;

@Key( 1 )
@Indexed
public class LanSetup extends LanSetupFeature {
	@Unsigned( seq = 1, bits = 8) public int controller;
	@Unsigned( seq = 2, bits = 8) public int adapter;
	/**
	 * The address, mask and gateway share one nested type and differ only by seq position.
	 */
	@Nested( seq = 3) public IpAddress address;
	@Nested( seq = 4) public IpAddress mask;
	@Nested( seq = 5) public IpAddress gateway;
	/**
	 * dhcp keeps the raw 8-bit value as an int, while isVisible, also 8 bits, maps to a boolean.
	 */
	@Unsigned( seq = 6, bits = 8) public int dhcp;
	@Unsigned( seq = 7, bits = 8) public boolean isVisible;
	@AdvString( seq = 8) public String name;
	@Collection(seq=9, bits=32) public List<IpRoute> routes;
}
