/*
 * Studio setup entry under key 4 holding the global splits, in a list declared with fixedSize = 3
 * that carries one UserSplit per user.
 */
package com.welvevia.framework.klv.feature.f36studiosetup;

import com.welvevia.framework.klv.nested.UserSplit;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Key;

import java.util.List;

@Key(4)
public class UserSplits extends StudioSetupFeature {

    /** global_splits. One per user */
    @Collection(seq = 1, fixedSize = 3) public List<UserSplit> users;
}
