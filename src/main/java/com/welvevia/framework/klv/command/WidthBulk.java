/*
 * Command 251 carrying a path type and a fader format, each written as an unsigned 32-bit value,
 * then a list of UInt16s entries declared as a 32-bit collection.
 */
package com.welvevia.framework.klv.command;

import com.welvevia.framework.klv.nested.Fader;
import com.welvevia.framework.klv.nested.PathId;
import com.welvevia.framework.klv.nested.UInt16s;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvCommand;

import java.util.List;

@Key(251)
public class WidthBulk extends KlvCommand {
	@Unsigned(seq = 1, bits = 32)
	public PathId.PathType type;

	@Unsigned(seq = 2, bits = 32)
	public Fader.Format format;

	@Collection(seq = 3, bits = 32)
	public List<UInt16s> indices;
}
