/*
 * The @Key(4) record in the JoyFeature group lists twelve fields in seq order: scalar values, a
 * nested FaderDisplay and two UInt32s lists, the same layout as MonSpill.
 */
package com.welvevia.framework.klv.fadersection.f41joy;

import com.welvevia.framework.klv.nested.FaderDisplay;
import com.welvevia.framework.klv.nested.UInt32s;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Nested;
import com.welvevia.framework.net.annotation.Unsigned;

import java.util.List;

@Key(4)
public class JoySpill extends JoyFeature {

	@Unsigned(seq = 1, bits = 32)
	public int model;

	/**
	 * The booleans here are declared with 8 bits each, like the int fields sublayer and layer.
	 */
	@Unsigned(seq = 2, bits = 8)
	public boolean followAb;

	@Unsigned(seq = 3, bits = 8)
	public boolean selUser;

	@Unsigned(seq = 4, bits = 32)
	public int user;

	@Unsigned(seq = 5, bits = 32)
	public int fader;

	@Unsigned(seq = 6, bits = 32)
	public int faderSection;

	@Unsigned(seq = 7, bits = 8)
	public int sublayer;

	@Unsigned(seq = 8, bits = 8)
	public int layer;

	@Nested(seq = 9)
	public FaderDisplay display;

	@Unsigned(seq = 10, bits = 8)
	public int apflSystem;

	/**
	 * Both lists give fixedSize = 8, where the other collections in these files give a bits
	 * attribute.
	 */
	@Collection(seq = 11, fixedSize = 8)
	public List<UInt32s> sublayers;

	@Collection(seq = 12, fixedSize = 8)
	public List<UInt32s> savedFaders;

}
