/*
 * Stand-in for the desk's control server ("MCS"), which is hardware we don't have. It is not part of
 * the program: it lets Assist run on this machine. It answers as the console on TCP 49153 and as the
 * data daemon on TCP 49155 with the project's own KLV codec, holds desk state as KLV messages seeded
 * from a data file (lines "lowerCamelClassName {json}"), sends the stored messages back for the keys
 * of a PanelMapChange ADD_RESEND, stores each value a client sends and sends it back to the
 * registered sessions, and prints each heartbeat that arrives on UDP 49171.
 *
 * java -cp target/assist.jar stubs.mcs.McsStandIn stubs/mcs-data.txt
 */
package stubs.mcs;

import com.welvevia.assist.misc.RegistryHelper;
import com.welvevia.assist.misc.Wrap;
import com.welvevia.framework.klv.command.DeregisterSession;
import com.welvevia.framework.klv.command.Identity;
import com.welvevia.framework.klv.command.PanelMapChange;
import com.welvevia.framework.klv.command.RegisterSession;
import com.welvevia.framework.klv.nested.IdentityCommon;
import com.welvevia.framework.klv.nested.PanelMapArea;
import com.welvevia.framework.klv.nested.SessionArea;
import com.welvevia.framework.klv.nested.PanelMapKey;
import com.welvevia.framework.klv.nested.PanelMapSection;
import com.welvevia.framework.klv.nested.PathId;
import com.welvevia.framework.misc.Json;
import com.welvevia.framework.net.codec.KlvMessageDecoder;
import com.welvevia.framework.net.codec.KlvMessageEncoder;
import com.welvevia.framework.net.hierarchy.Hierarchy;
import com.welvevia.framework.net.klv.KlvCommand;
import com.welvevia.framework.net.klv.KlvMessage;
import com.welvevia.framework.net.klv.KlvSession;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Instant;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.reflections.Reflections;
import org.reflections.scanners.MethodAnnotationsScanner;
import org.reflections.scanners.SubTypesScanner;
import org.reflections.scanners.TypeAnnotationsScanner;

public class McsStandIn {
    private static final long UNSPECIFIED_PATH = 0x00FFFF00L;

    private final Reflections reflections = new Reflections("com.welvevia", new SubTypesScanner(),
            new TypeAnnotationsScanner(), new MethodAnnotationsScanner());
    private final Hierarchy hierarchy = new Hierarchy(reflections);
    private final List<KlvMessage> state = new CopyOnWriteArrayList<>();
    private final Set<Integer> sessions = ConcurrentHashMap.newKeySet();
    private final List<Channel> channels = new CopyOnWriteArrayList<>();

    public static void main(String[] args) throws Exception {
        McsStandIn mcs = new McsStandIn();
        mcs.load(args.length > 0 ? args[0] : "stubs/mcs-data.txt");
        mcs.listen(49153, IdentityCommon.DeviceType.MCS);
        mcs.listen(49155, IdentityCommon.DeviceType.DATA_DAEMON);
        mcs.printBeats(49171);
    }

    void load(String file) throws Exception {
        Map<String, Class<? extends KlvMessage>> classes = new HashMap<>();
        reflections.getSubTypesOf(KlvMessage.class).forEach(type -> classes.putIfAbsent(RegistryHelper.mkKey(type), type));
        for (String line : Files.readAllLines(Paths.get(file))) {
            int space = line.indexOf(' ');
            if (space > 0 && !line.startsWith("#")) {
                state.add(new Json(line.substring(space + 1)).toObject(classes.get(line.substring(0, space))));
            }
        }
        System.out.println("MCS stand-in holds " + state.size() + " messages");
    }

    void listen(int port, IdentityCommon.DeviceType deviceType) throws InterruptedException {
        new ServerBootstrap().group(new NioEventLoopGroup(1), new NioEventLoopGroup(1))
                .channel(NioServerSocketChannel.class)
                .childHandler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel channel) {
                        channel.pipeline().addLast(new KlvMessageDecoder(hierarchy), new KlvMessageEncoder<>(hierarchy),
                                new SimpleChannelInboundHandler<KlvMessage>() {
                                    @Override
                                    public void channelActive(ChannelHandlerContext ctx) {
                                        channels.add(ctx.channel());
                                        ctx.writeAndFlush(new Identity(deviceType, 0));
                                    }

                                    @Override
                                    public void channelInactive(ChannelHandlerContext ctx) {
                                        channels.remove(ctx.channel());
                                    }

                                    @Override
                                    protected void messageReceived(ChannelHandlerContext ctx, KlvMessage msg) {
                                        System.out.println(port + " <- " + msg.colonKey() + " " + msg.json());
                                        received(ctx.channel(), msg);
                                    }
                                });
                    }
                }).bind(port).sync();
        System.out.println("MCS stand-in listening on " + port + " as " + deviceType);
    }

    void received(Channel channel, KlvMessage msg) {
        int session = msg instanceof KlvSession ? Integer.numberOfTrailingZeros(((KlvSession) msg).session) : 15;
        KlvMessage value = msg instanceof KlvSession ? RegistryHelper.unwrapSessionMessage(msg) : msg;
        if (value instanceof RegisterSession) {
            sessions.add(((RegisterSession) value).mcsSessionId);
        } else if (value instanceof DeregisterSession) {
            sessions.remove(((DeregisterSession) value).mcsSessionId);
        } else if (value instanceof PanelMapChange) {
            if (((PanelMapChange) value).change == PanelMapChange.Change.ADD_RESEND) {
                resend(channel, (PanelMapChange) value, session);
            }
        } else if (!(value instanceof KlvCommand)) {
            state.removeIf(stored -> wireKey(stored) == wireKey(value) && path(stored) == path(value));
            state.add(value);
            channels.forEach(each -> sessions.forEach(target -> each.writeAndFlush(reply(value, target))));
        }
    }

    void resend(Channel channel, PanelMapChange change, int session) {
        if (change.areas == null) {
            return;
        }
        for (PanelMapArea area : change.areas) {
            // a session area is the session id with bit 15 set
            int target = (area.area & SessionArea.SESSION_AREA_MASK) != 0 ? area.area & 0x7FFF : session;
            for (PanelMapSection section : area.sections) {
                for (PanelMapKey key : section.keys) {
                    for (KlvMessage stored : state) {
                        if (wireKey(stored) == key.key.raw
                                && (key.path == null || key.path.raw == UNSPECIFIED_PATH || key.path.raw == path(stored))) {
                            channel.writeAndFlush(reply(stored, target));
                        }
                    }
                }
            }
        }
    }

    /** every message travels wrapped for the session, except commands that carry no @Wrap */
    KlvMessage reply(KlvMessage msg, int session) {
        return msg instanceof KlvCommand && !msg.getClass().isAnnotationPresent(Wrap.class)
                ? msg : RegistryHelper.wrapSessionMessage(msg, session);
    }

    int wireKey(KlvMessage msg) {
        ByteBuf buf = Unpooled.buffer().order(ByteOrder.LITTLE_ENDIAN);
        hierarchy.write(buf, msg);
        return buf.getInt(0);
    }

    long path(KlvMessage msg) {
        try {
            Object path = msg.getClass().getField("path").get(msg);
            return path == null ? UNSPECIFIED_PATH : ((PathId) path).raw;
        } catch (ReflectiveOperationException notPathed) {
            return UNSPECIFIED_PATH;
        }
    }

    void printBeats(int port) throws Exception {
        try (DatagramSocket socket = new DatagramSocket(port)) {
            byte[] data = new byte[64];
            while (true) {
                DatagramPacket packet = new DatagramPacket(data, data.length);
                socket.receive(packet);
                long seconds = (data[1] & 0xFFL) | (data[2] & 0xFFL) << 8 | (data[3] & 0xFFL) << 16 | (data[4] & 0xFFL) << 24;
                System.out.println("beat from " + packet.getAddress().getHostAddress() + ": type " + data[0]
                        + " " + Instant.ofEpochSecond(seconds));
            }
        }
    }
}
