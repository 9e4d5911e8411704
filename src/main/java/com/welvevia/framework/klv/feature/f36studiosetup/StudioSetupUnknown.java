/*
 * Studio setup variant marked @KeyUnknown; the bytes after its inherited header stay raw in rest.
 */
package com.welvevia.framework.klv.feature.f36studiosetup;

import com.welvevia.framework.net.annotation.KeyUnknown;
import com.welvevia.framework.net.annotation.Rest;

@KeyUnknown
public class StudioSetupUnknown extends StudioSetupFeature {
    @Rest(seq = 1) byte[] rest;
}
