/*
 * Key-1 message under SummaLayerFeature holding a list of SectionLayer entries, declared with a
 * 32-bit collection width.
 */
package com.welvevia.framework.klv.feature.f81summalayer;

import com.welvevia.framework.klv.nested.SectionLayer;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Key;

import java.util.List;

@Key(1)
public class SummaLayer extends SummaLayerFeature {
  @Collection( seq = 1, bits =32 ) public List<SectionLayer> sections;
}
