/*
 * Key-4 show-files message with a single flag held in an 8-bit unsigned field.
 */
package com.welvevia.framework.klv.feature.f82showfiles;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;

@Key( 4 )
public class ShowsRestoring extends ShowFilesFeature {
	@Unsigned( seq = 1, bits =8) public boolean restoring;
}
