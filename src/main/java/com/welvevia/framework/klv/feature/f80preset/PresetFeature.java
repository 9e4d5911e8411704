/*
 * Header shared by the key-80 preset messages: a 7-bit key field and an 11-bit index packed into
 * one 32-bit buffer, then a 32-bit length.
 */
package com.welvevia.framework.klv.feature.f80preset;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Keyed;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvFeatured;

@Key( 80 )
public class PresetFeature extends KlvFeatured {
	@Keyed( seq = 1, bitBuffer = 32, bits = 7 )   public int data;
	@Unsigned( seq = 2, bitBuffer = 32, bits =11) public int index;
	@Unsigned( seq = 3, bits =32) public int length;
}
