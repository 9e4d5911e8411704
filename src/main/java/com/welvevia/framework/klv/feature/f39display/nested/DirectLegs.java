/*
 * Wraps a 32-bit-width collection of DirectLeg entries, and DirectPair holds two of these.
 */
package com.welvevia.framework.klv.feature.f39display.nested;

import com.welvevia.framework.net.annotation.Collection;

import java.util.List;

public class DirectLegs {
  @Collection(seq = 1, bits = 32)
  List<DirectLeg> legs;
}
