/*
 * Holds the network connection to the MCS. preStart sends a StartMessage to the actor itself, and
 * handling it starts a separate thread that runs a Netty client to the configured address until
 * the connection closes. KLV messages sent to this actor go to the handler, which must already
 * have been set through setHandler. Uncaught exceptions on the client thread return as messages
 * and are rethrown inside the actor.
 */
package com.welvevia.assist.actor;

import com.welvevia.assist.misc.McsClientHandler;
import com.welvevia.assist.misc.McsClientInitializer;
import com.welvevia.framework.actor.SystemActor;
import com.welvevia.framework.annotation.SubscribeDirected;
import com.welvevia.framework.net.hierarchy.Hierarchy;
import com.welvevia.framework.net.klv.KlvMessage;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioSocketChannel;

import java.awt.Color;
import java.net.InetSocketAddress;
import java.util.Optional;

import org.reflections.Reflections;

public class McsClient extends SystemActor {
    private Reflections reflections;
    private InetSocketAddress mcs;
    private McsClientHandler handler;

    /**
     * Private marker type, so only this actor can trigger the start of the connection.
     */
    private static final class StartMessage {
    }

    public McsClient(Reflections reflections, InetSocketAddress mcs) {
        this.reflections = reflections;
        this.mcs = mcs;
    }

    @SubscribeDirected
    @Override
    public void preStart() throws Exception {
        super.preStart();

        // Sending a message to itself runs the connection setup as ordinary message handling,
        // after preStart has returned.
        self().tell(new StartMessage(), self());
    }

    public void tellParent(Object msg) {
        // Does nothing when context() is null.
        Optional.ofNullable(context()).ifPresent(c -> c.parent().tell(msg, self()));
    }

    public void setHandler(McsClientHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onReceive(Object message) throws Throwable {
        if (message instanceof KlvMessage) {
            onMessage((KlvMessage) message);
        } else if (message instanceof StartMessage) {
            onMessage((StartMessage) message);
        } else if (message instanceof Throwable) {
            onMessage((Throwable) message);
        } else {
            // Unknown types are logged with their class and then passed to unhandled.
            info(Color.MAGENTA, String.format("unhandled[%s]", message.getClass()));
            unhandled(message);
        }
    }

    private void onMessage(StartMessage message) throws Throwable {

        // Sends a crash of the client thread back into the actor as a message, so the actor's own
        // failure handling sees it.
        Thread.UncaughtExceptionHandler ueh = new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread th, Throwable ex) {
                self().tell(ex, self());
            }
        };
        // The blocking waits on connect and on closeFuture run here, off the actor's thread, so
        // the actor keeps processing messages meanwhile.
        Thread t = new Thread(() -> {
            EventLoopGroup workerGroup = new NioEventLoopGroup();
            try {
                Bootstrap b = new Bootstrap();
                b.group(workerGroup);
                b.channel(NioSocketChannel.class);
                b.option(ChannelOption.SO_KEEPALIVE, true);
                // The initializer gets a Hierarchy built from the same reflections, together with
                // this actor.
                b.handler(new McsClientInitializer(new Hierarchy(reflections), this));

                // Start the client.
                ChannelFuture f = b.connect(mcs).sync();

                // Wait until the connection is closed.
                f.channel().closeFuture().sync();
            } catch (InterruptedException e) {
                // An interrupt ends the wait and is logged; other exceptions reach the uncaught
                // handler.
                error(e, "");
            } finally {
                // Runs on every exit from the thread's body and releases the event loop threads.
                workerGroup.shutdownGracefully();
                if (context() != null && self() != null) {
                }
            }
        });
        t.setUncaughtExceptionHandler(ueh);
        t.start();
    }

    private void onMessage(KlvMessage message) throws Exception {
        handler.send(message);
    }

    private void onMessage(Throwable e) throws Throwable {
        // Rethrowing inside message handling makes the failure the actor's own, so its
        // supervisor's strategy applies.
        throw e;
    }
}
