package com.welvevia.proxy.misc;

import akka.actor.ActorRef;

import com.welvevia.framework.message.NotConnected;
import com.welvevia.framework.net.klv.KlvMessage;
import com.welvevia.proxy.actor.KlvServer;
import com.welvevia.proxy.actor.KlvServerConnection;
import com.welvevia.proxy.message.Connected;
import com.welvevia.proxy.message.KlvServerMessage;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

public class KlvServerHandler extends SimpleChannelInboundHandler<KlvMessage>
{
    static AtomicInteger incarnation = new AtomicInteger(0);

    KlvServer klvServer;
    ActorRef mcsConnection;
    ChannelHandlerContext ctx;

    public KlvServerHandler(KlvServer klvServer)
    {
        this.klvServer = klvServer;
    }

    public void send(KlvMessage message)
    {
        ctx.writeAndFlush(message);
    }

    @Override
    protected void messageReceived(ChannelHandlerContext ctx, KlvMessage msg) throws Exception
    {
        klvServer.tellParent(new KlvServerMessage(((InetSocketAddress) ctx.channel().localAddress()).getAddress(), ((InetSocketAddress) ctx.channel().remoteAddress()).getAddress(), msg), mcsConnection);
    }

    @Override
    public void channelActive(ChannelHandlerContext ctx)
    {
        InetAddress remoteAddress = ((InetSocketAddress) ctx.channel().remoteAddress()).getAddress();
        int localPort = ((InetSocketAddress) ctx.channel().localAddress()).getPort();
        this.ctx = ctx;
        mcsConnection = klvServer.createActor(KlvServerConnection.class, String.format("%s-%s", remoteAddress.getHostAddress(), incarnation.incrementAndGet()));
        mcsConnection.tell(this, ActorRef.noSender());
        klvServer.tellParent(new Connected(remoteAddress, localPort), mcsConnection);
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx)
    {
        klvServer.tellParent(new NotConnected(), mcsConnection);
    }
}
