/*
 * Actor that binds a broadcast-enabled UDP socket when it is told a port and replies
 * UdpServerReady to the sender. It then writes each DatagramPacket it is told out through that
 * socket. UdpHandler receives this actor, and tellParent passes a Udp100 to the parent with this
 * actor as sender.
 */
package com.welvevia.proxy.actor;

import com.welvevia.framework.actor.Actor;
import com.welvevia.framework.annotation.SubscribeDirected;
import com.welvevia.proxy.message.Udp100;
import com.welvevia.proxy.message.UdpServerReady;
import com.welvevia.proxy.misc.UdpHandler;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.DatagramPacket;
import io.netty.channel.socket.nio.NioDatagramChannel;
import io.netty.util.ResourceLeakDetector;

import java.net.InetAddress;

public class UdpServer extends Actor {

    private InetAddress bind;

    private EventLoopGroup group;

    private Channel channel;

    public UdpServer(InetAddress bind) {
        this.bind = bind;
    }

    @SubscribeDirected
    public void onMessage(Integer port) throws Exception {
        this.group = new NioEventLoopGroup();

        Bootstrap b = new Bootstrap();
        b.group(this.group)
                .channel(NioDatagramChannel.class)
                .option(ChannelOption.SO_BROADCAST, true)
                .handler(new UdpHandler(this));

        // The channel is kept so later DatagramPacket messages can be written; sync waits for the
        // bind and rethrows its failure.
        this.channel = b.bind(this.bind, port).sync().channel();

        // A static, process-wide Netty setting, applied on each port message, under which every
        // buffer is tracked for leaks.
        ResourceLeakDetector.setLevel(ResourceLeakDetector.Level.PARANOID);

        info("listening");

        sender().tell(new UdpServerReady(port), self());
    }

    @Override
    public void postStop() throws Exception {
        this.group.shutdownGracefully();
        super.postStop();
    }

    @SubscribeDirected
    public void onMessage(DatagramPacket message) throws Exception {
        // Each packet carries its own recipient; sync blocks the actor until the write completes.
        this.channel.writeAndFlush(message).sync();
    }

    public void tellParent(Udp100 udp100) {
        context().parent().tell(udp100, self());
    }
}
