/*
 * Root actor that reads proxy= arguments and opens a UDP socket on the server network. Once the
 * socket is ready, it sends a status packet every tick. The first tick also creates the single
 * Proxy actor with the parsed server and clients. Without any proxy= argument it stops itself.
 */
package com.welvevia.proxy.actor;

import akka.actor.ActorRef;

import com.welvevia.framework.actor.Actor;
import com.welvevia.framework.annotation.RootActor;
import com.welvevia.framework.annotation.SubscribeDirected;
import com.welvevia.proxy.message.UdpServerReady;
import com.welvevia.proxy.message.UdpTick;

import io.netty.buffer.Unpooled;
import io.netty.channel.socket.DatagramPacket;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

@RootActor
public class SurfaceStarter extends Actor
{

    /**
     * Leading byte of each status packet sent on UdpTick.
     */
    private byte SURFACE_STATUS = 0x03;

    private List<int[]> clients = new ArrayList<>();

    private int[] server;

    private ActorRef udp;

    private AtomicBoolean startedProxy = new AtomicBoolean(false);

    public SurfaceStarter(Set<String> args)
    {
        // The proxy= prefix is matched case-insensitively; substring(6) drops those six characters
        // and commas split the rest. The first field is not read, the second is the server, the
        // third a client and an optional fourth a second client. For example,
        // proxy=a,10.2.3,10.5.1 gives server [10,2,3] and client [10,5,1]. With several proxy=
        // arguments the server is replaced each time and clients accumulate.
        args.stream()
                .filter(s -> s.toLowerCase().startsWith("proxy="))
                .map(s -> s.substring(6).split(","))
                .forEach(s -> {
                    this.server = Arrays.stream(s[1].split("\\.")).mapToInt(Integer::parseInt).toArray();
                    this.clients.add(Arrays.stream(s[2].split("\\.")).mapToInt(Integer::parseInt).toArray());
                    if (s.length > 3)
                    {
                        this.clients.add(Arrays.stream(s[3].split("\\.")).mapToInt(Integer::parseInt).toArray());
                    }
                });

        if (this.clients.isEmpty())
        {
            info("no proxy= on command line");
            // The return keeps the constructor from creating the UDP server, which needs server to
            // be set.
            context().stop(self());
            return;
        }

        // Listens on the server's first two octets followed by .200.200, port 51212.
        this.udp = createActor(UdpServer.class, "udp-surface-status", Proxy.addr(this.server, 200, 200));
        this.udp.tell(51212, self());
    }

    @SubscribeDirected
    public void onMessage(UdpServerReady ready)
    {
        // Starts the repeating tick that drives the status packets.
        scheduleRepeatedlyToSelf(1, new UdpTick());
    }

    @SubscribeDirected
    public void onMessage(UdpTick incoming)
    {
        // Sent to the server network's .0.1 address on port 49156.
        this.udp.tell(new DatagramPacket(Unpooled.wrappedBuffer(new byte[]
                                                               {
                                                                       this.SURFACE_STATUS,
                                                                       0, -1,
                                                                       0, -1,
                                                                       0, -1,
                                                                       -1, -1,
                                                                       -1, -1,
                                                                       0, 0,
                                                                       0, 0,
                                                                       0, 0,
                                                                       -1, -1,
                                                                       0, 0
                                                               }),
                                         new InetSocketAddress(Proxy.addr(this.server, 0, 1), 49156)),
                      self());

        // getAndSet returns false only on the first tick, so Proxy is created once, right after
        // the first status packet.
        if (!this.startedProxy.getAndSet(true))
        {
            createActor(Proxy.class, "Proxy", this.server, this.clients);
        }

    }
}
