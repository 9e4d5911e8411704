/*
 * Header for key-89 log extraction messages: a 7-bit key and an 11-bit index packed in one 32-bit
 * buffer, then a 32-bit length.
 */
package com.welvevia.framework.klv.feature.f89logextraction;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Keyed;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvFeatured;

@Key( 89 )
public class LogExtractionFeature extends KlvFeatured {
  @Keyed( seq = 1, bitBuffer = 32, bits = 7 ) public int data;
  @Unsigned( seq = 2, bitBuffer = 32, bits =11) public int index;
  @Unsigned( seq = 3, bits =32) public int length;
}
