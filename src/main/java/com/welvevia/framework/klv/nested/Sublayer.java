/*
 * Describes one sublayer of a fader: its path and labels, two symbol bytes, display modes, role
 * flags such as spill, master, slave and clone, LED bytes, interrogate and autofader state, track
 * sends, send position, routing, and remote host details. Fields are read and written in seq order
 * from 1 to 32. Inside RoutingDetail the name Sublayer means that class's nested enum, not this
 * class.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Nested;
import com.welvevia.framework.net.annotation.Signed;
import com.welvevia.framework.net.annotation.Unsigned;

import java.util.List;

public class Sublayer {

	public enum DisplayMode {
		NORMAL,
		FLASH,
		SHOW,
		DISPLAY,
		CAN_NOT_ROUTE
	}

	public enum SendPosition {
		NONE,
		MIXED,
		PRE_EQ,
		PRE_FADER,
		POST_FADER
	}

	public enum Routing {
		NONE,
		FULLY,
		PARTIALLY,
		CANNOT
	}

	@Nested(seq = 1)
	public PathId path;

	@Collection(seq = 2, bits = 32)
	public List<Label> labels;

	@Unsigned(seq = 3, bits = 8)
	public int symbol1;

	@Unsigned(seq = 4, bits = 8)
	public int symbol2;

	/**
	 * displayMode is a raw byte, while tftDisplayMode goes through the DisplayMode enum; no
	 * conversion between the two is shown.
	 */
	@Unsigned(seq = 5, bits = 8)
	public int displayMode;

	@Unsigned(seq = 6, bits = 8)
	public DisplayMode tftDisplayMode;

	@Unsigned(seq = 7, bits = 8)
	public boolean isHigh;

	@Unsigned(seq = 8, bits = 8)
	public boolean isSpill;

	@Unsigned(seq = 9, bits = 8)
	public boolean isMaster;

	@Unsigned(seq = 10, bits = 8)
	public boolean isSlave;

	@Unsigned(seq = 11, bits = 8)
	public int lockedLayer;

	@Unsigned(seq = 12, bits = 8)
	public boolean isClone;

	@Unsigned(seq = 13, bits = 8)
	public int extLed;

	@Unsigned(seq = 14, bits = 8)
	public int faderLed;

	@Unsigned(seq = 15, bits = 8)
	public int cutOnLed;

	@Unsigned(seq = 16, bits = 8)
	public int autoLed;

	@Unsigned(seq = 17, bits = 8)
	public int stripLed;

	@Unsigned(seq = 18, bits = 8)
	public boolean isVcaEditDisabled;

	@Unsigned(seq = 19, bits = 8)
	public boolean isLinked;

	@Unsigned(seq = 20, bits = 8)
	public boolean isInterrogateRoute;

	/**
	 * Likewise a raw byte, separate from the SendPosition enum field at seq 28.
	 */
	@Unsigned(seq = 21, bits = 8)
	public int interrogateSendPosition;

	@Unsigned(seq = 22, bits = 8)
	public boolean isInterrogateSendLevel;

	@Unsigned(seq = 23, bits = 8)
	public boolean isAutofaderOn;

	@Unsigned(seq = 24, bits = 8)
	public boolean isAutofaderActive;

	/**
	 * A signed 16-bit value, so the autofader lies between -32768 and 32767.
	 */
	@Signed(seq = 25, bits = 16)
	public int autofader;

	@Unsigned(seq = 26, bits = 8)
	public boolean isOffline;

	@Unsigned(seq = 27, bits = 8)
	public int trackSends;

	@Unsigned(seq = 28, bits = 8)
	public SendPosition sendPosition;

	@Unsigned(seq = 29, bits = 8)
	public Routing routing;

	@AdvString(seq = 30)
	public String remoteNetworkName;

	@AdvString(seq = 31)
	public String remoteFaderLabel;

	@Unsigned(seq = 32, bits = 8)
	public boolean remoteHostOffline;

}
