/*
 * Nested wrapper holding a list of AreaSectionSection entries, declared with a 16-bit collection
 * width and initialised empty rather than null.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.Collection;

import java.util.ArrayList;
import java.util.List;

public class AreaSectionArea {
  @Collection(seq=1, bits=16) public List<AreaSectionSection> sections = new ArrayList<>();
}
