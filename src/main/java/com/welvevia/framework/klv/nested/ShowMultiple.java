/*
 * Carries a batch of shows along with a uuid and an append flag. The show count sits at seq 1 and
 * names the list at seq 4 through countSeq, and the list names it back the same way.
 */
package com.welvevia.framework.klv.nested;

import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Unsigned;

import java.util.List;

public class ShowMultiple {

	@Unsigned(seq = 1, bits = 32, countSeq = 4)
	public int count;

	@AdvString(seq = 2)
	public String uuid;

	@Unsigned(seq = 3, bits = 8)
	public boolean append;

	@Collection(seq = 4, countSeq = 1)
	public List<ShowSingle> shows;

}
