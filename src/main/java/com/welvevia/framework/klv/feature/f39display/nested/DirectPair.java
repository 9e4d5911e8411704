/*
 * Groups exactly two DirectLegs lists through fixedSize 2. ChannelApollo and ChannelSumma each
 * hold four of these pairs.
 */
package com.welvevia.framework.klv.feature.f39display.nested;

import com.welvevia.framework.net.annotation.Collection;

import java.util.List;

public class DirectPair {
  @Collection(seq = 1, fixedSize = 2)
  List<DirectLegs> ops;
}
