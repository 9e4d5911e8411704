/*
 * Record with key 1 whose whole body is the nested common block that also opens the key 2 record.
 */
package com.welvevia.framework.klv.feature.f18monitor;

import com.welvevia.framework.klv.nested.MonitorCommon;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Nested;

@Key(1)
public class Monitor extends MonitorFeature {
    public @Nested(seq = 1) MonitorCommon common;
}
