package com.welvevia.proxy.misc;

import com.welvevia.framework.message.NotConnected;
import com.welvevia.framework.net.klv.KlvMessage;
import com.welvevia.proxy.actor.KlvClient;
import com.welvevia.proxy.message.Connected;
import com.welvevia.proxy.message.KlvClientMessage;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

import java.net.InetSocketAddress;

public class KlvClientHandler extends SimpleChannelInboundHandler<KlvMessage>
{
    KlvClient klvClient;
    ChannelHandlerContext ctx;

    public KlvClientHandler(KlvClient klvClient)
    {
        this.klvClient = klvClient;
        klvClient.setHandler(this);
    }

    public void send(KlvMessage message)
    {
        ctx.writeAndFlush(message);
    }

    @Override
    protected void messageReceived(ChannelHandlerContext ctx, KlvMessage msg) throws Exception
    {
        klvClient.tellParent(new KlvClientMessage(((InetSocketAddress) ctx.channel().localAddress()).getAddress(), ((InetSocketAddress) ctx.channel().remoteAddress()).getAddress(), msg));
    }

    @Override
    public void channelActive(ChannelHandlerContext ctx)
    {
        InetSocketAddress remoteAddress = (InetSocketAddress) ctx.channel().remoteAddress();
        int remotePort = remoteAddress.getPort();
        this.ctx = ctx;
        klvClient.tellParent(new Connected(remoteAddress.getAddress(), remotePort));
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx)
    {
        klvClient.tellParent(new NotConnected());
    }
}
