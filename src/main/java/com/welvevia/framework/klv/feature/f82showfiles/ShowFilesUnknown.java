/*
 * @KeyUnknown fallback under ShowFilesFeature that keeps the body after the header fields as an
 * uninterpreted byte array.
 */
package com.welvevia.framework.klv.feature.f82showfiles;

import com.welvevia.framework.net.annotation.KeyUnknown;
import com.welvevia.framework.net.annotation.Rest;

@KeyUnknown
public class ShowFilesUnknown extends ShowFilesFeature {
  @Rest( seq = 1 ) byte[] rest;
}
