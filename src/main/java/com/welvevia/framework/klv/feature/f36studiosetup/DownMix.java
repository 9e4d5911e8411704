/*
 * Studio setup entry under key 7 whose whole body is kept unparsed as raw bytes in rest.
 */
package com.welvevia.framework.klv.feature.f36studiosetup;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Rest;

@Key(7)
public class DownMix extends StudioSetupFeature {

    @Rest(seq = 1) byte[] rest;

}
