/*
 * Stand-in for the desk's control server ("MCS"), which is hardware we don't have. It is not part of
 * the program: it lets Assist run on this machine. It answers as the console on TCP 49153 and as the
 * data daemon on TCP 49155 with the project's own KLV codec, holds desk state as KLV messages seeded
 * from a data file (lines "lowerCamelClassName {json}"), sends the stored messages back for the keys
 * of a PanelMapChange ADD_RESEND, stores each value (or command wrapped for a session) that a client
 * sends and sends it back to the registered sessions, and prints each heartbeat that arrives on UDP 49171. Like the desk it answers
 * a MemoryRequest with its stored MemoryResponse of that type, writes a show backup, a desk bundle
 * or a log archive where Assist serves them from, and restores an uploaded show (ShowsError when the
 * upload holds none).
 *
 * java -cp target/assist.jar stubs.mcs.McsStandIn stubs/mcs-data.txt [capture.klv]
 *
 * With a second argument it also writes every KLV frame that it sends to that file, a capture that
 * "Main file <capture>" decodes.
 */
package stubs.mcs;

import com.welvevia.assist.misc.RegistryHelper;
import com.welvevia.assist.misc.ShowBackupXMLParser;
import com.welvevia.assist.misc.Wrap;
import com.welvevia.framework.klv.command.Backup;
import com.welvevia.framework.klv.command.CreateBundleBlank;
import com.welvevia.framework.klv.command.CreateBundleDone;
import com.welvevia.framework.klv.command.CreateBundleWithShows;
import com.welvevia.framework.klv.command.DeregisterSession;
import com.welvevia.framework.klv.command.Identity;
import com.welvevia.framework.klv.command.MemoryRequest;
import com.welvevia.framework.klv.command.PanelMapChange;
import com.welvevia.framework.klv.command.RegisterSession;
import com.welvevia.framework.klv.command.ShowRestore;
import com.welvevia.framework.klv.command.memory.MemoryResponse;
import com.welvevia.framework.klv.command.memory.NonWelveviaDefaultShows;
import com.welvevia.framework.klv.command.memory.Shows;
import com.welvevia.framework.klv.feature.f82showfiles.ShowBackupNotify;
import com.welvevia.framework.klv.feature.f82showfiles.ShowsError;
import com.welvevia.framework.klv.feature.f89logextraction.LogExtraction;
import com.welvevia.framework.klv.nested.IdentityCommon;
import com.welvevia.framework.klv.nested.PanelMapArea;
import com.welvevia.framework.klv.nested.SessionArea;
import com.welvevia.framework.klv.nested.PanelMapKey;
import com.welvevia.framework.klv.nested.PanelMapSection;
import com.welvevia.framework.klv.nested.PathId;
import com.welvevia.framework.klv.nested.ShowSingle;
import com.welvevia.framework.klv.nested.Strings;
import com.welvevia.framework.misc.Json;
import com.welvevia.framework.net.annotation.Key;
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
import io.netty.channel.ChannelHandlerAdapter;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelPromise;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream;
import org.apache.commons.compress.archivers.tar.TarArchiveOutputStream;
import org.apache.commons.compress.compressors.gzip.GzipCompressorOutputStream;
import org.apache.commons.io.IOUtils;
import org.reflections.Reflections;
import org.xml.sax.InputSource;
import org.reflections.scanners.MethodAnnotationsScanner;
import org.reflections.scanners.SubTypesScanner;
import org.reflections.scanners.TypeAnnotationsScanner;

public class McsStandIn {
    private static final long UNSPECIFIED_PATH = 0x00FFFF00L;
    private static final String MASTER_CONTROL = "/home/MasterControl/MasterControl";
    private static final String TEMP_RESTORE = "/home/MasterControl/DataManagerD/Temp Restore";

    private final Reflections reflections = new Reflections("com.welvevia", new SubTypesScanner(),
            new TypeAnnotationsScanner(), new MethodAnnotationsScanner());
    private final Hierarchy hierarchy = new Hierarchy(reflections);
    private final List<KlvMessage> state = new CopyOnWriteArrayList<>();
    private final Set<Integer> sessions = ConcurrentHashMap.newKeySet();
    private final List<Channel> channels = new CopyOnWriteArrayList<>();
    private OutputStream capture;

    public static void main(String[] args) throws Exception {
        McsStandIn mcs = new McsStandIn();
        mcs.load(args.length > 0 ? args[0] : "stubs/mcs-data.txt");
        mcs.capture = args.length > 1 ? new FileOutputStream(args[1]) : null;
        // specific addresses, so that the surface proxy's listeners on 127.1.1.0 can take the same ports:
        // 127.0.0.1 for Assist's mcs=127.0.0.1, 127.0.0.0 where a proxy=x,127.0.0,... looks for the desk
        for (String address : new String[]{"127.0.0.1", "127.0.0.0"}) {
            mcs.listen(address, 49153, IdentityCommon.DeviceType.MCS);
            mcs.listen(address, 49155, IdentityCommon.DeviceType.DATA_DAEMON);
        }
        // the first heartbeat address that /sdcard/deskid.txt = 127.0 gives
        mcs.printBeats("127.0.1.0", 49171);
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

    void listen(String address, int port, IdentityCommon.DeviceType deviceType) throws InterruptedException {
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
                                        // the desk announces itself (RackInfo, ...) with the commands that nobody asks for
                                        state.stream().filter(stored -> stored instanceof KlvCommand && !(stored instanceof MemoryResponse))
                                                .forEach(ctx::writeAndFlush);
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
                        if (capture != null) {
                            channel.pipeline().addFirst(new ChannelHandlerAdapter() {
                                @Override
                                public void write(ChannelHandlerContext ctx, Object frame, ChannelPromise promise) throws Exception {
                                    synchronized (capture) {
                                        ((ByteBuf) frame).getBytes(((ByteBuf) frame).readerIndex(), capture, ((ByteBuf) frame).readableBytes());
                                        capture.flush();
                                    }
                                    ctx.write(frame, promise);
                                }
                            });
                        }
                    }
                }).bind(address, port).sync();
        System.out.println("MCS stand-in listening on " + address + ":" + port + " as " + deviceType);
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
        } else if (value instanceof MemoryRequest) {
            // a memory response's key is the ordinal of the request type that it answers
            int type = ((MemoryRequest) value).type.ordinal();
            state.stream().filter(stored -> stored instanceof MemoryResponse
                    && stored.getClass().getAnnotation(Key.class).value() == type).forEach(channel::writeAndFlush);
        } else if (value instanceof Backup) {
            backup((Backup) value);
        } else if (value instanceof ShowRestore) {
            restore();
        } else if (value instanceof CreateBundleBlank || value instanceof CreateBundleWithShows) {
            CreateBundleDone done = new CreateBundleDone();
            done.error = write(new File(MASTER_CONTROL, "Bundle.tar"), false, "WelveviaDeskPackage",
                    "Stand-in desk package\n".getBytes(StandardCharsets.UTF_8));
            channel.writeAndFlush(done);
        } else if (value instanceof LogExtraction) {
            File logs = new File("/tmp/ConsoleLogs.tar.gz");
            write(logs, true, "console.log", ("MCS stand-in log, " + Instant.now() + "\n").getBytes(StandardCharsets.UTF_8));
            ((LogExtraction) value).logFileSize = (int) logs.length();
            confirm(value);
        } else if (!(value instanceof KlvCommand) || value.getClass().isAnnotationPresent(Wrap.class)) {
            confirm(value);
        }
    }

    /** stores a value and sends it to every registered session, as the desk confirms a change */
    void confirm(KlvMessage value) {
        state.removeIf(stored -> wireKey(stored) == wireKey(value) && path(stored) == path(value));
        state.add(value);
        channels.forEach(each -> sessions.forEach(target -> each.writeAndFlush(reply(value, target))));
    }

    /** writes a backup of the shows asked for, one .csbk each, and names the first in a ShowBackupNotify */
    void backup(Backup backup) {
        File tar = new File(MASTER_CONTROL, "SummaShowBackupTemp.tar");
        try (TarArchiveOutputStream out = new TarArchiveOutputStream(new FileOutputStream(tar))) {
            for (Strings uuid : backup.files) {
                for (ShowSingle show : shows()) {
                    if (show.uuid.equals(uuid.value)) {
                        byte[] xml = String.format("<show><client>%s</client><project>%s</project><title>%s</title>"
                                        + "<uuid>%s</uuid><defaultShowTemplate>%s</defaultShowTemplate></show>",
                                show.client, show.series, show.name, show.uuid, show.defaultStatus).getBytes(StandardCharsets.UTF_8);
                        TarArchiveEntry entry = new TarArchiveEntry(show.name + ".csbk");
                        entry.setSize(xml.length);
                        out.putArchiveEntry(entry);
                        out.write(xml);
                        out.closeArchiveEntry();
                    }
                }
            }
        } catch (IOException xx) {
            System.out.println("backup failed: " + xx);
            return;
        }
        ShowBackupNotify notify = new ShowBackupNotify();
        notify.id = backup.files.isEmpty() ? "" : backup.files.get(0).value;
        confirm(notify);
    }

    /** restores the show uploaded to Temp Restore and removes the upload */
    void restore() {
        File upload = new File(TEMP_RESTORE, "SummaShowBackupTemp.tar");
        String show = null;
        try (TarArchiveInputStream in = new TarArchiveInputStream(new FileInputStream(upload))) {
            for (TarArchiveEntry entry; (entry = in.getNextTarEntry()) != null; ) {
                if (entry.getName().toLowerCase().endsWith(".csbk")) {
                    // a show the desk can restore names its uuid
                    ShowBackupXMLParser.ParsedXmlData data = new ShowBackupXMLParser(new InputSource(new ByteArrayInputStream(IOUtils.toByteArray(in)))).getParsedXmlData();
                    show = data.getUuid() == null ? show : data.getTitle();
                }
            }
        } catch (Exception xx) {
            System.out.println("restore: " + xx);
        }
        upload.delete();
        System.out.println(show == null ? "restore: the upload holds no show" : "restored " + show);
        ShowsError error = new ShowsError();
        error.error = show == null ? "The upload holds no show" : "";
        confirm(error);
    }

    List<ShowSingle> shows() {
        List<ShowSingle> shows = new ArrayList<>();
        state.stream().filter(stored -> stored instanceof Shows).forEach(stored -> shows.addAll(((Shows) stored).shows.shows));
        state.stream().filter(stored -> stored instanceof NonWelveviaDefaultShows)
                .forEach(stored -> shows.addAll(((NonWelveviaDefaultShows) stored).shows.shows));
        return shows;
    }

    /** writes a tar (gzipped or not) of one file; answers the error text, empty when written */
    String write(File file, boolean gzip, String name, byte[] content) {
        try (OutputStream raw = new FileOutputStream(file);
             TarArchiveOutputStream out = new TarArchiveOutputStream(gzip ? new GzipCompressorOutputStream(raw) : raw)) {
            TarArchiveEntry entry = new TarArchiveEntry(name);
            entry.setSize(content.length);
            out.putArchiveEntry(entry);
            out.write(content);
            out.closeArchiveEntry();
            return "";
        } catch (IOException xx) {
            System.out.println("writing " + file + " failed: " + xx);
            return xx.toString();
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

    void printBeats(String address, int port) throws Exception {
        try (DatagramSocket socket = new DatagramSocket(new InetSocketAddress(address, port))) {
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
