package com.welvevia.proxy;

import com.welvevia.RunningDesk;
import com.welvevia.assist.misc.RegistryHelper;
import com.welvevia.framework.klv.command.Identity;
import com.welvevia.framework.klv.feature.f50audiopack.AudioPack;
import com.welvevia.framework.klv.command.PanelMapChange;
import com.welvevia.framework.klv.command.RackInfo;
import com.welvevia.framework.klv.nested.IdentityCommon;
import com.welvevia.framework.klv.nested.SessionArea;
import com.welvevia.framework.net.klv.KlvMessage;
import com.welvevia.framework.net.klv.KlvSession;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.util.concurrent.TimeUnit;

import org.apache.commons.io.output.TeeOutputStream;
import org.junit.Test;
import stubs.surface.SurfaceStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The surface proxy that RunningDesk starts with proxy=x,127.0.0,127.1.100,127.2.100, between a surface and the MCS stand-in. */
public class ProxyTest {

    /** A surface on 127.1.100.8 reaches the desk through 127.1.1.0, relayed from 127.0.128.8 after the ARP command. */
    @Test
    public void relaysBetweenASurfaceAndTheDesk() throws Exception {
        PrintStream stdout = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(new TeeOutputStream(stdout, printed), true));
        try {
            SurfaceStandIn surface = connected("127.1.100.8", "127.1.1.0");
            surface.listen("127.1.0.1", 49156);
            assertEquals(IdentityCommon.DeviceType.MCS, ((Identity) surface.received.poll(20, TimeUnit.SECONDS)).common.deviceType);
            assertTrue(surface.received.poll(5, TimeUnit.SECONDS) instanceof RackInfo);
            assertTrue(printed.toString(), printed.toString().contains("ip n replace 127.0.128.8 dev eth0 lladdr 00:0d:07:ff:80:00"));

            // what the surface sends reaches the desk, which answers it through the proxy
            surface.send(49153, new PanelMapChange(PanelMapChange.Change.ADD_RESEND, new SessionArea(15)).add(AudioPack.class));
            KlvMessage answer;
            do {
                answer = surface.received.poll(10, TimeUnit.SECONDS);
            } while (answer != null && !(answer instanceof KlvSession));
            assertTrue(RegistryHelper.unwrapSessionMessage(answer) instanceof AudioPack);

            // the rack card status goes out every second from the client's 127.1.1.0 to its 127.1.0.1
            byte[] datagram;
            do {
                datagram = surface.datagrams.poll(5, TimeUnit.SECONDS);
            } while (datagram != null && datagram[0] != 0x17);
            assertEquals(4, datagram.length);
        } finally {
            System.setOut(stdout);
        }
    }

    /** The second client of proxy=x,server,client,client has its own listener on 127.2.1.0. */
    @Test
    public void aSecondClientIsRelayedToo() throws Exception {
        assertTrue(connected("127.2.100.9", "127.2.1.0").received.poll(20, TimeUnit.SECONDS) instanceof Identity);
    }

    /** A peer outside the clients' first two octets gets no desk. */
    @Test
    public void aPeerOutsideTheClientsIsNotRelayed() throws Exception {
        assertNull(connected("127.3.100.8", "127.1.1.0").received.poll(5, TimeUnit.SECONDS));
    }

    /** SurfaceStarter sends the surface status from the server's a.b.200.200:51212 to its a.b.0.1:49156. */
    @Test
    public void surfaceStatusGoesToTheServersAddress() throws Exception {
        RunningDesk.start();
        try (DatagramSocket socket = new DatagramSocket(new InetSocketAddress("127.0.0.1", 49156))) {
            socket.setSoTimeout(10000);
            DatagramPacket packet = new DatagramPacket(new byte[64], 64);
            socket.receive(packet);
            assertEquals(new InetSocketAddress("127.0.200.200", 51212), packet.getSocketAddress());
            assertEquals(3, packet.getData()[0]);
        }
    }

    /** A surface stand-in on the given address, connected to the proxy's 49153 once it listens. */
    private SurfaceStandIn connected(String address, String proxy) throws Exception {
        RunningDesk.start();
        SurfaceStandIn surface = new SurfaceStandIn(address);
        for (int tries = 0; ; tries++) {
            try {
                surface.connect(proxy, 49153);
                return surface;
            } catch (Exception notYet) {
                if (tries == 60) {
                    throw notYet;
                }
                Thread.sleep(500);
            }
        }
    }
}
