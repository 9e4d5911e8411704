/*
 * @KeyUnknown fallback under LogExtractionFeature that stores the body after the header as a
 * public byte array.
 */
package com.welvevia.framework.klv.feature.f89logextraction;

import com.welvevia.framework.net.annotation.KeyUnknown;
import com.welvevia.framework.net.annotation.Rest;

@KeyUnknown
public class LogExtractionUnknown extends LogExtractionFeature {
  @Rest( seq = 1 ) public byte[] rest;
}
