/*
 * Preset message with key 8 under PresetFeature, carrying one flag held in an 8-bit unsigned
 * field.
 */
package com.welvevia.framework.klv.feature.f80preset;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;

@Key( 8 )
public class ClipboardPasteAvailable extends PresetFeature  {
	@Unsigned( seq = 1, bits = 8 ) public boolean clipboardPasteAvailable;
}
