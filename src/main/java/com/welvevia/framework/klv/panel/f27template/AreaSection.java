/*
 * A template management message with key 1 that carries an update flag and a list of areas, tagged
 * with a 16-bit collection width.
 */
package com.welvevia.framework.klv.panel.f27template;

import com.welvevia.framework.klv.nested.AreaSectionArea;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;

import java.util.ArrayList;
import java.util.List;

@Key (1)
public class AreaSection extends TemplateManagementFeature
{
    @Unsigned(seq = 1, bits = 8)
    public boolean isUpdate;

    // Starts as an empty list, so a new message never holds null areas.
    @Collection(seq = 2, bits = 16)
    public List<AreaSectionArea> areas = new ArrayList<AreaSectionArea>();
}
