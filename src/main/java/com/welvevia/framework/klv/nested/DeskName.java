/*
 * Pairs a HidBackwards identifier with a name string, in that seq order.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Nested;

public class DeskName {
	@Nested(seq=1) public HidBackwards hid;
	@AdvString(seq=2) public String name;
}
