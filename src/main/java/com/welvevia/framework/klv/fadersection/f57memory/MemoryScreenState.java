/*
 * The @Key(4) record in the MemoryFeature group pairs an 8-bit ScreenState status with a nested
 * PanelLocation.
 */
package com.welvevia.framework.klv.fadersection.f57memory;

import com.welvevia.framework.klv.nested.PanelLocation;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Nested;
import com.welvevia.framework.net.annotation.Unsigned;

@Key(4)
public class MemoryScreenState extends MemoryFeature {

	@Unsigned(seq = 1, bits = 8)
	public ScreenState status;

	@Nested(seq = 2)
	public PanelLocation location;

	/**
	 * The enum has thirteen constants with ordinals 0 to 12 in declaration order, so reordering
	 * them changes each constant's ordinal.
	 */
	private enum ScreenState {
		STATE_INITIALISING,
		STATE_IDLE,
		STATE_SAVING,
		STATE_LOADING,
		STATE_DELETING,
		STATE_THIS_SAVING,
		STATE_THIS_LOADING,
		STATE_SHOW_LOADED,
		STATE_SHOW_SAVED,
		STATE_LOAD_FAILED,
		STATE_SAVE_FAILED,
		STATE_THIS_DELETING,
		STATE_ERROR
	}

}
