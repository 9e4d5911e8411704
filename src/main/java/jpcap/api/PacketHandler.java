/*
 * Defines a single-method callback contract that accepts one Packet per invocation.
 */
package jpcap.api;

import jpcap.packet.Packet;

public interface PacketHandler {
  public void handle(Packet packet);
}
