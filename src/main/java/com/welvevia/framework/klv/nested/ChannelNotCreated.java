/*
 * Nested record with a PathId, a 32-bit Fader.Format and a TypedLabel, in that seq order.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.Nested;
import com.welvevia.framework.net.annotation.Unsigned;

public class ChannelNotCreated {
  @Nested( seq = 1) public PathId path;
  @Unsigned( seq = 2, bits=32) public  Fader.Format format;
  @Nested( seq = 3) public TypedLabel typedLabel;
}
