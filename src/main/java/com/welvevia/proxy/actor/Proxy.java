/*
 * Relays Klv messages between client networks and a server network, pairing the two sides by a
 * connection number taken from the sending actor's name. Startup is staged: preStart asks for
 * Reflections, and the reply starts two KlvServer actors per client. When all have reported ready,
 * one UdpServer per client starts; each UdpServerReady sends start packets and, the first time,
 * schedules a repeating status tick. A Connected from a client address records that actor, updates
 * the server's ARP entry over SSH and opens a KlvClient toward the server. One from a server
 * address records the actor for the reverse direction.
 */
package com.welvevia.proxy.actor;

import akka.actor.ActorRef;

import com.welvevia.framework.actor.Actor;
import com.welvevia.framework.annotation.SubscribeDirected;
import com.welvevia.framework.annotation.SubscribeGlobal;
import com.welvevia.framework.klv.command.Identity;
import com.welvevia.framework.klv.command.PanelIdentity;
import com.welvevia.framework.klv.nested.IdentityCommon;
import com.welvevia.framework.klv.nested.Panel;
import com.welvevia.framework.message.RequestReflections;
import com.welvevia.framework.message.TracingOff;
import com.welvevia.framework.message.TracingOn;
import com.welvevia.framework.misc.Java8Missing;
import com.welvevia.framework.net.klv.KlvMessage;
import com.welvevia.proxy.message.Connected;
import com.welvevia.proxy.message.KlvClientMessage;
import com.welvevia.proxy.message.KlvServerMessage;
import com.welvevia.proxy.message.KlvServerReady;
import com.welvevia.proxy.message.Udp100;
import com.welvevia.proxy.message.UdpServerReady;
import com.welvevia.proxy.message.UdpTick;
import com.welvevia.proxy.misc.Ssh;
import com.google.common.base.CaseFormat;
import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Table;

import io.netty.buffer.Unpooled;
import io.netty.channel.socket.DatagramPacket;

import java.awt.Color;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Random;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.reflections.Reflections;

public class Proxy extends Actor
{

    /**
     * Leading byte of the start packet sent on each UdpServerReady.
     */
    private byte SURFACE_FABRIC_GO = 0x05;

    /**
     * Leading byte of the status packet sent on each UdpTick.
     */
    private byte RACK_CARD_STATUS = 0x17;

    /**
     * Each entry holds dotted octets; the first two pick the network and Connected also reads the
     * third, so entries need at least three.
     */
    private List<int[]> clients = new ArrayList<>();

    /**
     * Server octets; server(int) reads the first three, while addr and isServer read the first
     * two.
     */
    private int[] server;

    /**
     * Actor that reported a Connected from a client address, by connection number;
     * KlvClientMessage traffic for that number is sent to it.
     */
    private Map<Integer, ActorRef> serverByConnection = new HashMap<>();

    /**
     * Actor that reported a Connected from a server address, by connection number;
     * KlvServerMessage traffic for that number is sent to it.
     */
    private Map<Integer, ActorRef> clientByConnection = new HashMap<>();

    /**
     * Latest identity seen on each connection in either direction, read by log to prefix trace
     * lines.
     */
    private Map<Integer, IdentityCommon> identityByConnection = new HashMap<>();

    private Map<Integer, Panel> panelBySection = new HashMap<>();

    /**
     * Keyed by each KlvMessage subtype's simple name in lowerCamel, e.g. PanelIdentity becomes
     * panelIdentity.
     */
    private Map<String, Class<? extends KlvMessage>> klvClasses;

    /**
     * Row is the poe number and column the port slot, both computed in Connected.
     */
    private Table<Integer, Integer, ActorRef> connectionByPoeByPort = HashBasedTable.create();

    private Reflections reflections;

    private boolean isTracing = false;
    private boolean isTicking = false;

    /**
     * KlvServerReady replies still outstanding, two per client.
     */
    private int awaiting = 0;

    /**
     * One UdpServer per client keyed by first octet, so two clients sharing a first octet keep
     * only the later one.
     */
    private Map<Integer, ActorRef> udpByClientFirstOctet = new HashMap<>();

    public Proxy(int[] server, List<int[]> clients)
    {
        this.server = server;
        this.clients = clients;
    }

    @Override
    public void preStart()
    {
        super.preStart();
        publish(new RequestReflections());
    }

    @SubscribeDirected
    public void onMessage(Reflections reflections)
    {
        this.reflections = reflections;

        // Collectors.toMap throws IllegalStateException if two subtypes share a simple name.
        this.klvClasses = reflections.getSubTypesOf(KlvMessage.class).stream()
                .collect(Collectors.toMap(c -> CaseFormat.UPPER_CAMEL.to(CaseFormat.LOWER_CAMEL, c.getSimpleName()),
                                          Function.identity()));

        for (int[] client : this.clients)
        {
            createActor(KlvServer.class,
                        String.format("klv-server-49153-%s-%s", client[0], client[1]),
                        reflections,
                        addr(client, 1, 0)).tell(49153, self());

            createActor(KlvServer.class,
                        String.format("klv-server-49155-%s-%s", client[0], client[1]),
                        reflections,
                        addr(client, 1, 0)).tell(49155, self());

            // The count is complete before any decrement, because replies arrive as later messages
            // to this actor.
            this.awaiting += 2;
        }
    }

    @SubscribeDirected
    public void onMessage(KlvServerReady ready)
    {
        // Only the last expected reply starts the UDP servers, e.g. with two clients the fourth
        // reply does.
        if (--this.awaiting == 0)
        {
            for (int[] client : this.clients)
            {
                ActorRef udp = createActor(UdpServer.class,
                                           String.format("udp-49171-%s-%s", client[0], client[1]),
                                           addr(client, 1, 0));
                udp.tell(49171, self());
                this.udpByClientFirstOctet.put(client[0], udp);
            }
        }
    }

    @SubscribeDirected
    public void onMessage(UdpServerReady ready)
    {
        for (int[] client : this.clients)
        {
            // Runs for every UdpServerReady, so with two clients each client's .0.1 address on
            // port 49156 receives the start packet twice.
            this.udpByClientFirstOctet.get(client[0])
                    .tell(new DatagramPacket(Unpooled.wrappedBuffer(new byte[]
                                                                   {
                                                                           this.SURFACE_FABRIC_GO,
                                                                           (byte) client[0],
                                                                           (byte) client[1],
                                                                           1,
                                                                           0,
                                                                           3,
                                                                           (byte) new Random().nextInt(256),
                                                                           7,
                                                                           8,
                                                                           9,
                                                                           10,
                                                                           1,
                                                                           2,
                                                                           3,
                                                                           4,
                                                                           5,
                                                                           6,
                                                                           7,
                                                                           8,
                                                                           9,
                                                                           10,
                                                                           1,
                                                                           2,
                                                                           3,
                                                                           4,
                                                                           5
                                                                   }),
                                             new InetSocketAddress(addr(client, 0, 1), 49156)),
                          self());
        }
        // Starts the one-second status tick after the first ready UDP server, once.
        if (!isTicking)
        {
            isTicking = true;
            scheduleRepeatedlyToSelf(1, new UdpTick());
        }
    }

    @SubscribeDirected
    public void onMessage(UdpTick incoming)
    {
        for (int[] client : this.clients)
        {
            // Status goes out through each client's UDP server to that client's .0.1 address on
            // port 49156.
            this.udpByClientFirstOctet.get(client[0])
                    .tell(new DatagramPacket(Unpooled.wrappedBuffer(new byte[]
                                                                   {this.RACK_CARD_STATUS, -1, -1, -1}),
                                             new InetSocketAddress(addr(client, 0, 1), 49156)),
                          self());
        }
    }

    @SubscribeDirected
    public void onMessage(Udp100 incoming)
    {
        // only answered through the client whose first octet is 1
        this.clients.stream().filter(c -> c[0] == 1).forEach(c -> {
            // Nothing is sent if no client has first octet 1; the reply goes to the requester's
            // address on port 49172, not to its source port.
            this.udpByClientFirstOctet.get(c[0])
                    .tell(new DatagramPacket(Unpooled.wrappedBuffer(new byte[]
                                                                   {100, -1}),
                                             new InetSocketAddress(incoming.sender.getAddress(), 49172)),
                          self());
        });
    }

    @SubscribeDirected
    public void onMessage(Connected connected)
    {
        Optional<int[]> client = testClient(connected.address);
        if (client.isPresent())
        {
            int[] octet = Arrays.stream(connected.address.getHostAddress().split("\\."))
                    .mapToInt(Integer::parseInt)
                    .toArray();
            int poe = octet[2] - client.get()[2] + 1;

            // Records the reporting actor first. Then, over SSH on the server's .0 address, the
            // neighbour entry for server0.server1.bodge(octet[2]).octet[3] is pointed at a MAC
            // whose fifth byte is bodge of the client's third octet in hex. Next, a KlvClient is
            // created bound to that same address and aimed at server(0).
            this.serverByConnection.put(connection(), sender());

            // hack to respond from the server with ARP
            new Ssh(server(0).getHostAddress())
                    .exec("ip n replace %s dev eth0 lladdr 00:0d:07:ff:%02x:00",
                          addr(this.server, bodge(octet[2]), octet[3]).getHostAddress(),
                          bodge(client.get()[2]));

            // represents an MCS
            ActorRef klvClient = createActor(KlvClient.class,
                                             String.format("klv-client-%s-%s-%s",
                                                           addr(this.server, bodge(octet[2]), octet[3]).getHostAddress(),
                                                           connected.port,
                                                           this.connection()),
                                             this.reflections,
                                             server(0),
                                             addr(this.server, bodge(octet[2]), octet[3]));

            // The KlvClient connects on the same port the client used; its name ends in this
            // connection number, so connection() yields the same key when it is the sender.
            klvClient.tell(connected.port, self());

            // this is on a main octet of the port switch
            if (octet[3] % 8 == 0)
            {
                // Only last octets divisible by 8 are recorded; e.g. 16 gives column 16 / 8 + 1 =
                // 3, while 17 is skipped.
                this.connectionByPoeByPort.put(poe, octet[3] / 8 + 1, klvClient);
            }
        }
        else if (isServer(connected.address))
        {
            // An address matching both a client and the server is treated as a client, because the
            // client test runs first.
            this.clientByConnection.put(connection(), sender());
        }
    }

    private int bodge(int c)
    {
        // maps 100 to 128, leaves everything else unchanged
        return c == 100 ? 128 : c;
    }

    @SubscribeDirected
    public void onMessage(KlvClientMessage message)
    {
        if (isServer(message.remote))
        {
            // The local address's last octet, masked to 0-255, is the ip shown in the trace.
            log(Color.GREEN, message.local.getAddress()[3] & 0xFF, message.klvMessage);

            // Logging runs before recording, so an Identity's own trace line still uses the
            // previous identity.
            setId(message.klvMessage);

            // Dropped silently when no actor has yet been recorded for this connection on the
            // client side.
            Optional
                    .ofNullable(this.serverByConnection.get(connection()))
                    .ifPresent(a -> a.tell(message.klvMessage, self()));
        }
    }

    @SubscribeDirected
    public void onMessage(KlvServerMessage message)
    {
        if (testClient(message.remote).isPresent())
        {
            // Here the remote's last octet is traced, since the remote is the client side.
            log(Color.YELLOW.darker(), message.remote.getAddress()[3] & 0xFF, message.klvMessage);

            setId(message.klvMessage);

            // Dropped silently if the server side has not yet reported Connected for this
            // connection.
            Optional
                    .ofNullable(this.clientByConnection.get(connection()))
                    .ifPresent(a -> a.tell(message.klvMessage, self()));
        }
    }

    /**
     * Identity always records; PanelIdentity replaces it only when the stored identity is an MCS.
     */
    private void setId(KlvMessage message)
    {
        if (message instanceof Identity)
        {
            // Keyed by the sender's connection number, so both directions of one connection share
            // an entry.
            this.identityByConnection.put(connection(), ((Identity) message).common);
        }
        else if (message instanceof PanelIdentity && this.identityByConnection.get(connection()) != null
                && this.identityByConnection.get(connection()).deviceType == IdentityCommon.DeviceType.MCS)
        {
            this.identityByConnection.put(connection(), ((PanelIdentity) message).common);
        }
    }

    @SubscribeGlobal
    public void onMessage(TracingOn ignore)
    {
        this.isTracing = true;
    }

    @SubscribeGlobal
    public void onMessage(TracingOff ignore)
    {
        this.isTracing = false;
    }

    private void log(Color colour, int ip, KlvMessage message)
    {
        if (this.isTracing)
        {
            IdentityCommon id = this.identityByConnection.get(connection());
            if (id == null)
            {
                trace(colour, message.toString());
            }
            else
            {
                // Prefix is the first letter, lowercased, of the device type's last
                // underscore-separated word, then ip: an MCS type at ip 16 gives m16.
                String[] token = id.deviceType.toString().split("_");
                // Bracketed runs of digits, commas and minus signs are matched. The function given
                // returns a placeholder for matched text over 256 characters, keeping large arrays
                // out of the trace.
                trace(colour,
                      "%s%s %s",
                      token[token.length - 1].toLowerCase().charAt(0),
                      ip,
                      Java8Missing.replace(message.toString(),
                                           "\\[([0-9,\\-]+)\\]",
                                           1,
                                           e -> e.length() > 256 ? "\"too long to log\"" : e));
            }
        }
    }

    private int connection()
    {
        String[] token = sender().path().name().split("-");
        return Integer.parseInt(token[token.length - 1]);
    }

    public static InetAddress addr(int[] client, int byte2, int byte3)
    {
        try
        {
            // Octets are cast to byte, e.g. 200 becomes -56, which getByAddress reads back as 200.
            return InetAddress.getByAddress(new byte[] {(byte) client[0], (byte) client[1], (byte) byte2, (byte) byte3});
        }
        catch (UnknownHostException e)
        {
            // getByAddress throws only for a wrong array length, which a four-byte array does not
            // have.
            throw new RuntimeException(e);
        }
    }

    private InetAddress server(int byte3)
    {
        try
        {
            // Uses the first three server octets; only byte3 varies.
            return InetAddress.getByAddress(new byte[] {(byte) server[0], (byte) server[1], (byte) server[2], (byte) byte3});
        }
        catch (UnknownHostException e)
        {
            throw new RuntimeException(e);
        }
    }

    private Optional<int[]> testClient(InetAddress address)
    {
        // Compares the first two octets as signed bytes, as getAddress returns them; the first
        // matching client wins.
        return this.clients.stream().filter(c -> address.getAddress()[0] == (byte) c[0] && address.getAddress()[1] == (byte) c[1]).findFirst();
    }

    private boolean isServer(InetAddress address)
    {
        // Only the first two octets are compared.
        return address.getAddress()[0] == (byte) this.server[0] && address.getAddress()[1] == (byte) this.server[1];
    }
}
