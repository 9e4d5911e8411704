/*
 * Describes one on-screen fader section: a 32-bit section number, visibility and split flags, and
 * the selected layer as one byte.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.Unsigned;

public class SurfaceScreenFaderSection {

	@Unsigned(seq = 1, bits = 32)
	public int number;

	@Unsigned(seq = 2, bits = 8)
	public boolean isVisible;

	@Unsigned(seq = 3, bits = 8)
	public boolean isSplit;

	@Unsigned(seq = 4, bits = 8)
	public int selectedLayer;

}
