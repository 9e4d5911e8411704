/*
 * Holds one strip layer's two paths, A and B, the current sublayer, and full and partial isolation
 * flags for each of A and B.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.Nested;
import com.welvevia.framework.net.annotation.Unsigned;

public class FaderStripLayer {
	@Nested(seq=1) public PathId pathA;
	@Nested(seq=2) public PathId pathB;
	@Unsigned(seq=3, bits=8) public int currentSublayer;
	@Unsigned(seq=4, bits=8) public boolean isIsolatedA;
	@Unsigned(seq=5, bits=8) public boolean isIsolatedB;
	@Unsigned(seq=6, bits=8) public boolean isIsolatedPartiallyA;
	@Unsigned(seq=7, bits=8) public boolean isIsolatedPartiallyB;
}
