/*
 * The @Key(1) record in the LayerFeature group holds a Component collection with bits = 32, an
 * 8-bit boolean, an AdvString and an 8-bit bg, in the same order as ModeOled.
 */
package com.welvevia.framework.klv.fadersection.f33layer;

import com.welvevia.framework.klv.nested.Component;
import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;

import java.util.List;

@Key(1)
public class LayerOled extends LayerFeature {

	@Collection(seq = 1, bits = 32)
	public List<Component> components;

	@Unsigned(seq = 2, bits = 8)
	public boolean isNios;

	@AdvString(seq = 3)
	public String oled;

	@Unsigned(seq = 4, bits = 8)
	public int bg;

}
