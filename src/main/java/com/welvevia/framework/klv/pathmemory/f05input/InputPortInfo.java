/*
 * This is the element type of InputPortDisplay.portInfos. It pairs a port name marked @AdvString
 * with a PortDescriptor.IoType value declared 8 bits unsigned, and it extends no header.
 */
package com.welvevia.framework.klv.pathmemory.f05input;

import com.welvevia.framework.klv.nested.PortDescriptor;
import com.welvevia.framework.net.annotation.AdvString;
import com.welvevia.framework.net.annotation.Unsigned;

public class InputPortInfo
{
	@AdvString(seq = 1)
	public String portName;

	@Unsigned(bits = 8, seq = 2)
	public PortDescriptor.IoType portType;
}
