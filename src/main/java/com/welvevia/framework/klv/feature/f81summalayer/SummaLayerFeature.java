/*
 * Header for key-81 messages: a 7-bit key and an 11-bit index share one 32-bit buffer, with the
 * same widths as AdvKey's data and index, then a 32-bit length.
 */
package com.welvevia.framework.klv.feature.f81summalayer;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Keyed;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvFeatured;

@Key( 81 )
public class SummaLayerFeature extends KlvFeatured {
	@Keyed( seq = 1, bitBuffer = 32, bits = 7 )   int data;
	@Unsigned( seq = 2, bitBuffer = 32, bits =11) int index;
	@Unsigned( seq = 3, bits =32) int length;

}
