/*
 * Holds an input's display state under key 5. It has flags for which controls are shown and how
 * they are set, plus counts, types and selections for phase-reverse and input-type buttons. It
 * also has a balance value and three collections. The seq values run 1 to 33 in declaration order
 * with no gaps. Every field declares 8 bits unsigned except balance, which is 16 bits signed, and
 * the three collections, which are 32 bits.
 */
package com.welvevia.framework.klv.pathmemory.f05input;

import com.welvevia.framework.klv.nested.Int16s;
import com.welvevia.framework.klv.nested.Int32s;
import com.welvevia.framework.klv.nested.Strings;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Signed;
import com.welvevia.framework.net.annotation.Unsigned;

import java.util.List;

@Key(5)
public class InputDisplay extends InputPathMemory
{
	@Unsigned(bits = 8, seq = 1)
	public boolean inputOneDisplayed;

	@Unsigned(bits = 8, seq = 2)
	public boolean inputTwoDisplayed;

	@Unsigned(bits = 8, seq = 3)
	public boolean inputSelected;

	@Unsigned(bits = 8, seq = 4)
	public boolean trimDisplayed;

	@Unsigned(bits = 8, seq = 5)
	public boolean toneDisplayed;

	/**
	 * Declared boolean here, whereas CommonInput declares its tone field as an int; both are 8
	 * bits unsigned.
	 */
	@Unsigned(bits = 8, seq = 6)
	public boolean tone;

	/**
	 * Only two type fields and two selected fields follow for phase-reverse buttons, whatever this
	 * count holds.
	 */
	@Unsigned(bits = 8, seq = 7)
	public int numPhaseReverseButtons;

	@Unsigned(bits = 8, seq = 8)
	public int phRevOneType;

	@Unsigned(bits = 8, seq = 9)
	public int phRevTwoType;

	@Unsigned(bits = 8, seq = 10)
	public boolean phRevOneSelected;

	@Unsigned(bits = 8, seq = 11)
	public boolean phRevTwoSelected;

	@Unsigned(bits = 8, seq = 12)
	public boolean leftBothRightBothDisplayed;

	@Unsigned(bits = 8, seq = 13)
	public boolean leftBoth;

	@Unsigned(bits = 8, seq = 14)
	public boolean rightBoth;

	@Unsigned(bits = 8, seq = 15)
	public boolean balanceDisplayed;

	@Signed(bits = 16, seq = 16)
	public int balance;

	@Unsigned(bits = 8, seq = 17)
	public boolean msDisplayed;

	@Unsigned(bits = 8, seq = 18)
	public boolean msDecoder;

	@Unsigned(bits = 8, seq = 19)
	public boolean nudgeDisplayed;

	/**
	 * As with the phase-reverse count, just two button type and selection pairs follow.
	 */
	@Unsigned(bits = 8, seq = 20)
	public int numInputTypeButtons;

	@Unsigned(bits = 8, seq = 21)
	public int buttonOneType;

	@Unsigned(bits = 8, seq = 22)
	public int buttonTwoType;

	@Unsigned(bits = 8, seq = 23)
	public boolean buttonOneSelected;

	@Unsigned(bits = 8, seq = 24)
	public boolean buttonTwoSelected;

	@Unsigned(bits = 8, seq = 25)
	public boolean gainDisplayed;

	@Unsigned(bits = 8, seq = 26)
	public boolean assignDelayIn;

	@Unsigned(bits = 8, seq = 27)
	public int micType;

	/**
	 * This is the first of three collections, each declared with bits = 32; it holds nested
	 * Strings elements.
	 */
	@Collection(bits = 32, seq = 28)
	public List<Strings> sharedList;

	@Unsigned(bits = 8, seq = 29)
	public boolean isEnabled;

	@Unsigned(bits = 8, seq = 30)
	public boolean isMicGainEnabled;

	/**
	 * CommonInput also declares this field, at seq 4.
	 */
	@Unsigned(bits = 8, seq = 31)
	public boolean areTrimsLinked;

	/**
	 * Mic gains use Int32s elements while trim gains use Int16s, so the two lists have different
	 * element types.
	 */
	@Collection(bits = 32, seq = 32)
	public List<Int32s> legsMicGains;

	@Collection(bits = 32, seq = 33)
	public List<Int16s> legsTrimGains;
}
