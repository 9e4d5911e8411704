/*
 * Clipboard record with key 7: two unsigned counters declared at 64 and 32 bits, then a trailing
 * byte array. It extends KlvFeatured directly, not PresetFeature.
 */
package com.welvevia.framework.klv.feature.f80preset;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Rest;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvFeatured;

@Key( 7 )
public class ClipboardData extends KlvFeatured  {
	@Unsigned( seq = 1, bits = 64 ) public int loadProperties;
	@Unsigned( seq = 2, bits = 32 ) public int size;
	@Rest( seq = 3 ) public byte[] data;

  public ClipboardData() {}
}
