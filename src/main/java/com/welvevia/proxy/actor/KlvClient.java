/*
 * Actor that opens one outgoing Netty TCP connection when it is told a port number. The connection
 * runs from its bind address to the mcs address at that port. After that, it passes each
 * KlvMessage it is told to the handler registered through setHandler. KlvClientInitializer
 * receives this actor while building the channel pipeline. tellParent lets code holding the actor
 * report to its parent with this actor as sender.
 */
package com.welvevia.proxy.actor;

import com.welvevia.framework.actor.Actor;
import com.welvevia.framework.annotation.SubscribeDirected;
import com.welvevia.framework.net.hierarchy.Hierarchy;
import com.welvevia.framework.net.klv.KlvMessage;
import com.welvevia.proxy.misc.KlvClientHandler;
import com.welvevia.proxy.misc.KlvClientInitializer;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioSocketChannel;

import java.net.InetAddress;
import java.net.InetSocketAddress;

import org.reflections.Reflections;

public class KlvClient extends Actor
{

    private Reflections reflections;

    private InetAddress mcs;

    private InetAddress bind;

    private KlvClientHandler handler;

    private EventLoopGroup workerGroup;

    public KlvClient(Reflections reflections, InetAddress mcs, InetAddress bind)
    {
        this.reflections = reflections;
        this.mcs = mcs;
        this.bind = bind;
    }

    @SubscribeDirected
    public void onMessage(Integer port) throws Exception
    {
        // Each port message creates a fresh group and overwrites the field, so postStop shuts down
        // only the most recent one.
        this.workerGroup = new NioEventLoopGroup();

        Bootstrap b = new Bootstrap();
        b.group(this.workerGroup)
                .channel(NioSocketChannel.class)
                .option(ChannelOption.SO_KEEPALIVE, true)
                .handler(new KlvClientInitializer(new Hierarchy(this.reflections), this))
                .localAddress(this.bind, 0);

        // Start the client.
        b.connect(new InetSocketAddress(this.mcs, port)).sync();

        info("connected");
    }

    @Override
    public void postStop() throws Exception
    {
        // workerGroup is only created on connect.
        if (this.workerGroup != null)
        {
            this.workerGroup.shutdownGracefully();
        }
        super.postStop();
    }

    public void setHandler(KlvClientHandler handler)
    {
        this.handler = handler;
    }

    public void tellParent(Object msg)
    {
        context().parent().tell(msg, self());
    }

    @SubscribeDirected
    public void onMessage(KlvMessage message) throws Exception
    {
        // setHandler must have run first; the message is handed over unchanged.
        this.handler.send(message);
    }
}
