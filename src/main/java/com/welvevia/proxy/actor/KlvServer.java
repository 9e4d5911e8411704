/*
 * Actor that starts a Netty TCP server on its bind address when it is told a port number.
 * KlvServerInitializer sets up each accepted connection. It then replies KlvServerReady to whoever
 * sent the port. tellParent forwards a message to the parent under a sender the caller chooses.
 */
package com.welvevia.proxy.actor;

import akka.actor.ActorRef;

import com.welvevia.framework.actor.Actor;
import com.welvevia.framework.annotation.SubscribeDirected;
import com.welvevia.framework.net.hierarchy.Hierarchy;
import com.welvevia.proxy.message.KlvServerReady;
import com.welvevia.proxy.misc.KlvServerInitializer;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioServerSocketChannel;

import java.net.InetAddress;

import org.reflections.Reflections;

public class KlvServer extends Actor
{
    private Reflections reflections;
    private InetAddress bind;
    private EventLoopGroup bossGroup;
    private EventLoopGroup workerGroup;

    public KlvServer(Reflections reflections, InetAddress bind)
    {
        this.reflections = reflections;
        this.bind = bind;
    }

    @SubscribeDirected
    public void onMessage(Integer port) throws Exception
    {
        this.bossGroup = new NioEventLoopGroup();
        this.workerGroup = new NioEventLoopGroup();

        ServerBootstrap b = new ServerBootstrap();
        // The boss group accepts connections; the worker group handles the accepted channels.
        b.group(this.bossGroup, this.workerGroup)
                .channel(NioServerSocketChannel.class)
                .childHandler(new KlvServerInitializer(new Hierarchy(this.reflections), this));

        // Bind and start to accept incoming connections.
        b.bind(this.bind, port).sync();

        info("listening");

        // The reply goes to the sender of the port message, which Proxy counts to know when all
        // servers are up.
        sender().tell(new KlvServerReady(this.bind, port), self());
    }

    @Override
    public void postStop() throws Exception
    {
        // Both groups exist only after a port message.
        if (this.bossGroup != null)
        {
            this.bossGroup.shutdownGracefully();
            // workerGroup is created together with bossGroup, so the one check covers both.
            this.workerGroup.shutdownGracefully();
        }
        super.postStop();
    }

    public void tellParent(Object msg, ActorRef sender)
    {
        context().parent().tell(msg, sender);
    }
}
