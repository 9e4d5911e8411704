/*
 * Key-1 show-files message; the 32-bit unsigned size is held in a long, which covers the full 0 to
 * 4294967295 range.
 */
package com.welvevia.framework.klv.feature.f82showfiles;

import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;

@Key( 1 )
public class ShowsSize extends ShowFilesFeature{
	@Unsigned( seq = 1, bits =32) public long size;
}
