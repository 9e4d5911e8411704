/*
 * Feature-59 variant under key 2. It holds a 16-bit mono resource count followed by a list of
 * buses.
 */
package com.welvevia.framework.klv.feature.f59fadersetup;

import com.welvevia.framework.klv.nested.Bus;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;

import java.util.List;

@Key(value = 2)
public class FaderSetupResource extends FaderSetupFeature
{
    @Unsigned(seq = 1, bits = 16)
    public int monoResources;

    /**
     * Its annotation gives the list a 32-bit size.
     */
    @Collection(seq = 2, bits = 32)
    public List<Bus> buses;

}
