/*
 * Wraps one equaliser band's raw integer controls, built from an EqBand or given directly, and
 * exposes them as shorts and as enum values for EqCalc and EQDataHolder. The response type is
 * stored as an ordinal and mapped back by position, so ResponseType's order must match that of the
 * source enum. Only currentBiquad and oldResponseType change after construction, and equals
 * ignores both.
 */
package com.welvevia.assist.eq;

import com.welvevia.framework.klv.pathmemory.f00eq.EqBand;

public class EqualiserBand implements EQConstants {
	private int currentBiquad;
	private final int level;
	private final int frequency;
	private final int qcontrol;
	private final int responseType;
	private final boolean eqIn;
	private final int bandId;
	private final boolean response;
	private boolean eqBypassed;
	private ResponseType oldResponseType;
	
	public EqualiserBand() {
		level = 0;
		frequency = 10;
		qcontrol = 0;
		responseType = 0;
		eqIn = false;
		bandId = 0;
		response = false;
		eqBypassed = false;
		// Ordinal 0 gives LF_FILTER, while the seven-argument constructor leaves oldResponseType
		// null until setOldResponseType is called.
		oldResponseType = ResponseType.values()[responseType];
	}
	
	public EqualiserBand (EqBand eb) {
		this (eb.level,eb.frequency, eb.q, eb.response.ordinal(), eb.isIn, eb.band, eb.isResponse);
	}
	
	public EqualiserBand(int lv,int fr, int q, int rt, boolean in, int bn, boolean r) {
		this.level = lv;
		frequency = fr;
		qcontrol = q;
		responseType = rt;
		eqIn = in;
		bandId = bn;
		response = r;
	}
	
	public String toString() {
		return "EQ Band Level: "+level+" Freq: "+frequency+" QCtrl: "+qcontrol+" RspT: "+responseType+" EqIn: "+eqIn+" BndId: "+bandId+" Rsp: "+
		getResponseType().toString() + " Bypassed: " + eqBypassed;
	}
	
	public short getBandId() {
		return (short) bandId;
	}
	

	boolean getEqIn() {
		return eqIn;
	}

	/**
	 * The short casts keep the low 16 bits, so a value above 32767 comes back negative.
	 */
	public short getFrequency() {
		return (short) frequency;
	}
	

	public short getLevel() {
		return (short) level;
	}
	
	short getQControl() {
		return (short) qcontrol;
	}
	
	public boolean getResponse() {
		return response;
	}
	
	/**
	 * bandId selects a CoeffType by position, and an id outside 0 to 7 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public CoeffType getCoeffType() {
		return CoeffType.values()[getBandId()];
	}
	
	public void setCurrentBiquad(int currentBiquad) {
		this.currentBiquad = currentBiquad;
	}

	public int getCurrentBiquad () {
		return currentBiquad;
	}
	
	ResponseType getResponseType() {
		return ResponseType.values()[responseType];
	}
	
	ResponseType getOldResponseType() {
		return oldResponseType;
	}
	
	void setOldResponseType(ResponseType oldresp) {
		oldResponseType = oldresp;
	}

	public boolean isFilter() {
		return getResponseType() == ResponseType.HF_FILTER || getResponseType() == ResponseType.LF_FILTER;
	}

	public boolean isBell() {
		return getResponseType() == ResponseType.BELL;
	}

	public boolean isNotch() {
		return getResponseType() == ResponseType.NOTCH_FILTER;
	}

	boolean isEqBypassed() {
		return eqBypassed;
	}
	
	/**
	 * Two bands match only if every control value and the bypass flag match.
	 */
	public boolean equals (Object obj) {
		if (obj != null && obj instanceof EqualiserBand) {
			EqualiserBand another = (EqualiserBand) obj;
			return (level == another.level && frequency == another.frequency   && qcontrol == another.qcontrol && responseType == another.responseType 
					&& eqIn == another.eqIn  && bandId == another.bandId  && response == another.response  && eqBypassed == another.eqBypassed);
		} else {
			return false;
		}
	}

	/**
	 * The order of the constants fixes the mapping from the stored ordinal, and each toString
	 * gives the label that EqualiserBand.toString prints.
	 */
	enum ResponseType {

		LF_FILTER {
			public String toString() { return "L F Filter"; }
		},
		LF_SHELF {
			public String toString() { return "L F Shelf"; }
		},
		BELL {
			public String toString() { return "Bell"; }
		},
		NOTCH_FILTER {
			public String toString() { return "Notch"; }
			
		},

		HF_SHELF {
			public String toString() { return "H F Shelf"; }
		},
		HF_FILTER {
			public String toString() { return "H F Filter"; }
		};
	}

	private enum CoeffType {
		LF,
		LMF,
		HMF,
		HF,
		LF_FILT,
		HF_FILT,
		SDC1,
		SDC2;
		
	}
}
