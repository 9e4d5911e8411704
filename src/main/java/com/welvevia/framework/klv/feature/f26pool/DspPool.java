package com.welvevia.framework.klv.feature.f26pool;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;

/**
 * Pool entry with key 1. Twelve 16-bit unsigned counts follow the header in seq order, so
 * reordering seq values changes the wire layout; each count ranges 0 to 65535.
 */
@Key(1)
public class DspPool extends PoolFeature {

    /** The number of Main/Group DSPs configured */
    @Unsigned(seq = 1, bits = 16) public int mainGroup;
    /** The number of Direct Out DSPs configured */
    @Unsigned(seq = 2, bits = 16) public int directOut;
    /** The number of Aux DSPs configured */
    @Unsigned(seq = 3, bits = 16) public int aux;
    /** The number of Track DSPs configured */
    @Unsigned(seq = 4, bits = 16) public int track;
    /** Insert DSPs configured */
    @Unsigned(seq = 5, bits = 16) public int insert;
    /** AFL DSPs configured */
    @Unsigned(seq = 6, bits = 16) public int afl;
    /** PFL DSPs configured */
    @Unsigned(seq = 7, bits = 16) public int pfl;
    /** Channel DSPs configured */
    @Unsigned(seq = 8, bits = 16) public int channel;
    /** Input delay DSPs configured */
    @Unsigned(seq = 9, bits = 16) public int inputDelay;
    /** External Input DSPs configured */
    @Unsigned(seq = 10, bits = 16) public int externalIn;
    /** Automixer DSPs configured */
    @Unsigned(seq = 11, bits = 16) public int automix;
    /** OAC DSPs configured */
    @Unsigned(seq = 12, bits = 16) public int oac;

}
