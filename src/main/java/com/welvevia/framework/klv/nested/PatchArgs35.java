/*
 * Carries a nested PathId for feature 35.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.Nested;

public class PatchArgs35 {
    public final int feature = 35;

    @Nested(seq = 1)
    public PathId path;
}
