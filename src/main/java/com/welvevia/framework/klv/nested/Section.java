/*
 * A section is its list of panels, carried as one collection at seq 1.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.Collection;

import java.util.List;

public class Section {

	@Collection(seq = 1, bits = 32)
	public List<Panel> panels;

}
