/*
 * Pairs an 8-bit destination number with a send combination sent in 8 bits; for example, AC
 * travels as ordinal 5, which is A 1 plus C 4.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.Unsigned;

public class TrackPathRoute
{
    @Unsigned(seq = 1, bits = 8)
    public int destinationBussNumber;

    @Unsigned(seq = 2, bits = 8)
    public TrackRoute.Send sendTrack;
}
