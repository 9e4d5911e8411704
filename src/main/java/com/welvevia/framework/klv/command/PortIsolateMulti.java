/*
 * Declares command 4009 with one collection of PortIsolate entries, annotated with the same 32-bit
 * width as the other list commands here.
 */
package com.welvevia.framework.klv.command;

import com.welvevia.framework.klv.nested.PortIsolate;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.klv.KlvCommand;

import java.util.List;

@Key(4009)
public class PortIsolateMulti extends KlvCommand {

    @Collection(seq = 1, bits = 32)
    public List<PortIsolate> ports;

}
