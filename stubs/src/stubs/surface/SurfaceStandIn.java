/*
 * Stand-in for a control surface of the desk, which is hardware we don't have. It is not part of the
 * program: it lets the surface proxy run on this machine. Bound to a local 127.1.100.x address, it
 * connects to the proxy's 49153 and 49155 with the project's KLV codec, answers the desk's Identity
 * with its own Identity and PanelIdentity, prints every message that comes back through the proxy,
 * and prints the fabric-go and status datagrams that arrive on UDP 127.1.0.1:49156.
 *
 * java -cp target/assist.jar stubs.surface.SurfaceStandIn 127.1.100.8 127.1.1.0
 */
package stubs.surface;

import com.welvevia.framework.klv.command.Identity;
import com.welvevia.framework.klv.command.PanelIdentity;
import com.welvevia.framework.klv.nested.IdentityCommon;
import com.welvevia.framework.net.codec.KlvMessageDecoder;
import com.welvevia.framework.net.codec.KlvMessageEncoder;
import com.welvevia.framework.net.hierarchy.Hierarchy;
import com.welvevia.framework.net.klv.KlvMessage;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

import org.reflections.Reflections;
import org.reflections.scanners.MethodAnnotationsScanner;
import org.reflections.scanners.SubTypesScanner;
import org.reflections.scanners.TypeAnnotationsScanner;

public class SurfaceStandIn {
    public final BlockingQueue<KlvMessage> received = new LinkedBlockingQueue<>();
    public final BlockingQueue<byte[]> datagrams = new LinkedBlockingQueue<>();
    private final Hierarchy hierarchy = new Hierarchy(new Reflections("com.welvevia", new SubTypesScanner(),
            new TypeAnnotationsScanner(), new MethodAnnotationsScanner()));
    private final Map<Integer, Channel> channels = new ConcurrentHashMap<>();
    private final InetAddress local;

    public SurfaceStandIn(String local) throws Exception {
        this.local = InetAddress.getByName(local);
    }

    public static void main(String[] args) throws Exception {
        SurfaceStandIn surface = new SurfaceStandIn(args.length > 0 ? args[0] : "127.1.100.8");
        String proxy = args.length > 1 ? args[1] : "127.1.1.0";
        surface.listen("127.1.0.1", 49156);
        for (int port : new int[]{49153, 49155}) {
            // started before the program, it waits for the proxy and sees its fabric-go
            while (true) {
                try {
                    surface.connect(proxy, port);
                    break;
                } catch (Exception notYet) {
                    Thread.sleep(1000);
                }
            }
        }
    }

    public void connect(String proxy, int port) throws Exception {
        Channel channel = new Bootstrap().group(new NioEventLoopGroup(1))
                .channel(NioSocketChannel.class)
                .handler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel channel) {
                        channel.pipeline().addLast(new KlvMessageDecoder(hierarchy), new KlvMessageEncoder<>(hierarchy),
                                new SimpleChannelInboundHandler<KlvMessage>() {
                                    @Override
                                    protected void messageReceived(ChannelHandlerContext ctx, KlvMessage msg) {
                                        System.out.println(port + " <- " + msg.colonKey() + " " + msg.json());
                                        received.add(msg);
                                        if (msg instanceof Identity) {
                                            // the surface makes itself known to the desk that greets it
                                            ctx.writeAndFlush(new Identity(IdentityCommon.DeviceType.PANEL_NIOS, 0));
                                            ctx.writeAndFlush(new PanelIdentity(IdentityCommon.DeviceType.PANEL_NIOS, 0,
                                                    IdentityCommon.Layout.FADER));
                                        }
                                    }
                                });
                    }
                })
                .localAddress(local, 0)
                .connect(new InetSocketAddress(proxy, port)).sync().channel();
        channels.put(port, channel);
        System.out.println("surface stand-in " + local.getHostAddress() + " connected to " + proxy + ":" + port);
    }

    public void send(int port, KlvMessage message) {
        channels.get(port).writeAndFlush(message);
    }

    /** prints each datagram that arrives: its type (first byte) and its bytes */
    public void listen(String address, int port) throws Exception {
        DatagramSocket socket = new DatagramSocket(new InetSocketAddress(address, port));
        Thread listener = new Thread(() -> {
            byte[] data = new byte[1500];
            while (true) {
                DatagramPacket packet = new DatagramPacket(data, data.length);
                try {
                    socket.receive(packet);
                } catch (Exception closed) {
                    return;
                }
                byte[] datagram = Arrays.copyOf(data, packet.getLength());
                System.out.println("udp from " + packet.getAddress().getHostAddress() + ": type " + datagram[0]
                        + " " + Arrays.toString(datagram));
                datagrams.add(datagram);
            }
        });
        listener.start();
    }
}
