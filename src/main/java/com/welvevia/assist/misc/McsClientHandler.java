package com.welvevia.assist.misc;

import com.welvevia.assist.actor.McsClient;
import com.welvevia.framework.message.NotConnected;
import com.welvevia.framework.net.klv.KlvMessage;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

/**
 * MCS asynch netty handler. Passes received messages to the parent and sends a NotConnected
 * message to the parent when the channel goes inactive.
 */
public class McsClientHandler extends SimpleChannelInboundHandler<KlvMessage> {
    /**
     * Registers itself with the client in the constructor so McsClient can send through this
     * handler.
     */
    McsClient mcsClient;
    ChannelHandlerContext ctx;

    public McsClientHandler(McsClient mcsClient) {
        this.mcsClient = mcsClient;
        mcsClient.setHandler(this);
    }

    public void send(KlvMessage message) {
        // ctx is null until channelActive has run, so sending earlier throws.
        ctx.writeAndFlush(message);
    }

    @Override
    protected void messageReceived(ChannelHandlerContext ctx, KlvMessage msg) throws Exception {
        // Every decoded message is forwarded to the client's parent unchanged.
        mcsClient.tellParent(msg);
    }

    @Override
    public void channelActive(ChannelHandlerContext ctx) {
        this.ctx = ctx;
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) {
        // The parent learns of the lost connection; ctx keeps the old context after this.
        mcsClient.tellParent(new NotConnected());
    }
}
