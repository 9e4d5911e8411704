/*
 * Fallback subclass marked @KeyUnknown that keeps the body after the SummaLayerFeature fields as
 * raw bytes.
 */
package com.welvevia.framework.klv.feature.f81summalayer;

import com.welvevia.framework.net.annotation.KeyUnknown;
import com.welvevia.framework.net.annotation.Rest;

@KeyUnknown
public class SummaLayerUnknown extends SummaLayerFeature {
  @Rest( seq = 1 ) byte[] rest;

}
