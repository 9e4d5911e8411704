/*
 * @KeyUnknown fallback for LAN setup messages; the body after the header fields lands in a public
 * byte array.
 */
package com.welvevia.framework.klv.feature.f85lansetup;

import com.welvevia.framework.net.annotation.KeyUnknown;
import com.welvevia.framework.net.annotation.Rest;

@KeyUnknown
public class LanSetupUnknown extends LanSetupFeature {
  @Rest( seq = 1 ) public byte[] rest;
}
