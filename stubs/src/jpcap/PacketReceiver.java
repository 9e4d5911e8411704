// Stand-in for the jpcap packet-capture library: receives each captured packet.
package jpcap;

import jpcap.packet.Packet;

public interface PacketReceiver {
    void receivePacket(Packet packet);
}
