package com.welvevia.assist.misc;

import java.io.File;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.nio.file.Files;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class HeartbeaterTest {

    /** A desk id file that ends with a newline, as text files do, still gives the desk's two addresses. */
    @Test
    public void deskIdWithAFinalNewlineGivesTheDesksAddresses() throws Exception {
        File deskId = File.createTempFile("deskid", ".txt");
        deskId.deleteOnExit();
        Files.write(deskId.toPath(), "127.0\n".getBytes());
        Method read = Heartbeater.class.getDeclaredMethod("readAddressesFromDeskId", File.class);
        read.setAccessible(true);
        InetAddress[] addresses = (InetAddress[]) read.invoke(null, deskId);
        assertEquals("127.0.1.0", addresses[0].getHostAddress());
        assertEquals("127.0.2.0", addresses[1].getHostAddress());
    }
}
