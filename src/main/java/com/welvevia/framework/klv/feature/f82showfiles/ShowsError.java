/*
 * Key-3 show-files message that carries one error text as an AdvString.
 */
package com.welvevia.framework.klv.feature.f82showfiles;

import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Key;

@Key( 3 )
public class ShowsError extends ShowFilesFeature {
	@AdvString( seq = 1 ) public String error;
}
