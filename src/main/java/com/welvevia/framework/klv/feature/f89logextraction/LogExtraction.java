/*
 * Key-1 log extraction message carrying a 32-bit unsigned log file size in an int field.
 */
package com.welvevia.framework.klv.feature.f89logextraction;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;

@Key( 1 )
public class LogExtraction extends LogExtractionFeature {
  @Unsigned( seq = 1, bits = 32) public int logFileSize;
}
