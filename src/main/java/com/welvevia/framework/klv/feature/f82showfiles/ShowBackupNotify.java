/*
 * Key-6 show-files message whose only field is one AdvString id.
 */
package com.welvevia.framework.klv.feature.f82showfiles;

import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Key;

@Key( 6 )
public class ShowBackupNotify extends ShowFilesFeature {
	@AdvString( seq = 1 ) public String id;
}
