/*
 * Starts the program in one of two modes. With the arguments "file <path>", it loads a captured
 * byte stream and decodes it into KLV messages, using a decoder built from a classpath scan of
 * com.welvevia, then prints each message's colon key and JSON. With any other arguments, it runs
 * the actor system with the arguments as a set. A background thread sleeps forever so the JVM
 * stays alive, except in file mode, where the thread is a daemon and the process can exit after
 * printing.
 */
package com.welvevia;

import com.welvevia.framework.misc.ActorMain;
import com.welvevia.framework.net.codec.KlvMessageDecoder;
import com.welvevia.framework.net.hierarchy.Hierarchy;
import com.welvevia.framework.net.klv.KlvMessage;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.reflections.Reflections;
import org.reflections.scanners.MethodAnnotationsScanner;
import org.reflections.scanners.SubTypesScanner;
import org.reflections.scanners.TypeAnnotationsScanner;
import org.slf4j.LoggerFactory;

public class Main extends ActorMain {

    public static void main(final String[] args) throws Exception {
        // catch and log sleep exception keeping process alive
        Thread keepAlive = new Thread(() -> {
            while (true) try {
                Thread.sleep(Long.MAX_VALUE);
            } catch (InterruptedException e) {
                LoggerFactory.getLogger(Main.class).error("long-running sleep interrupted ", e);
            }
        });
        // file mode ends once the capture is printed
        keepAlive.setDaemon(args.length > 1 && args[0].equals("file"));
        keepAlive.start();
        if (args.length > 1 && args[0].equals("file")) {
            ByteBuf buffer = Unpooled.buffer();
            List<Object> list = new ArrayList<>();
            KlvMessageDecoder decoder = new KlvMessageDecoder(new Hierarchy(
                    new Reflections("com.welvevia", new SubTypesScanner(), new TypeAnnotationsScanner(),
                            new MethodAnnotationsScanner()
                    )
            ));
            try (FileInputStream capture = new FileInputStream(args[1])) {
                // Reads at most 1048576 bytes (1 MiB) from the capture, so anything past that is
                // never decoded.
                buffer.writeBytes(capture, 1024 * 1024);
            }
            int read;
            do {
                list.clear(); // throw away previous list
                // The reader index before each decode is the progress marker: the loop repeats
                // while a decode call consumes bytes and stops at the first call that consumes
                // none, including once the buffer is empty.
                read = buffer.readerIndex();
                decoder.decode(null, buffer, list);
                list.forEach(o -> System.out.printf("%s %s\n", ((KlvMessage) o).colonKey(), ((KlvMessage) o).json()));
            } while(buffer.readerIndex() != read); // an undecodable frame is skipped, not the end
        } else {
            // The arguments become a set, so their order and any duplicates are lost.
            new Main().run(new HashSet<>(Arrays.asList(args)));
        }
    }

    @Override
    public String logName() {
        return "assist.log";
    }
}
