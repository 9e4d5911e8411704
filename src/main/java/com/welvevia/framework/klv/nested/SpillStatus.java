/*
 * Reports one spill leg's state: its index, the cut, AFL and PFL flags, its meter slots as a list
 * of UInt32s, and its CSCP mode from the three-value enum.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Unsigned;

import java.util.List;

public class SpillStatus {

	public enum CscpMode {
		DISABLED,
		OFF,
		ON
	}

	@Unsigned(seq = 1, bits = 8)
	public int legIndex;

	@Unsigned(seq = 2, bits = 8)
	public boolean isCut;

	@Unsigned(seq = 3, bits = 8)
	public boolean isAfl;

	@Unsigned(seq = 4, bits = 8)
	public boolean isPfl;

	@Collection(seq = 5, bits = 32)
	public List<UInt32s> meterSlots;

	@Unsigned(seq = 6, bits = 8)
	public CscpMode cscp;

}
