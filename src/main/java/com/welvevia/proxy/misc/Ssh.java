package com.welvevia.proxy.misc;

import com.jcraft.jsch.Channel;
import com.jcraft.jsch.ChannelExec;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.Session;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Ssh
{
    public static int NUDGE_BLOCK_SIZE = 16384;
    Session session;
    String rc, error;

    /**
     * connect as root with a password
     * @param hostAddress
     */
    public Ssh(String hostAddress)
    {
        try {
            session = new JSch().getSession("root", hostAddress);
            JSch.setConfig("StrictHostKeyChecking", "no");
            session.setPassword("<PASSWORD>");
            session.connect();
            rc = null;
        } catch (Exception e) {
            disconnect();
            throw new RuntimeException(String.format("host[%s]", hostAddress), e);
        }
    }

    public String getRc()
    {
        return rc;
    }

    public String getError()
    {
        return error;
    }

    public String exec(String command, Object... args)
    {
        ChannelExec channel = null;

        try {
            ByteArrayOutputStream stdout = new ByteArrayOutputStream();
            ByteArrayOutputStream stderr = new ByteArrayOutputStream();
            channel = (ChannelExec) session.openChannel("exec");
            channel.setCommand(String.format(command, args));
            channel.setInputStream(null);
            channel.setOutputStream(stdout);
            channel.setErrStream(stderr);
            channel.connect();
            try {
                do {
                    Thread.sleep(250);
                } while (!channel.isClosed());
            } catch (InterruptedException e) {
               Thread.interrupted();
            }
            return stdout.toString();
        } catch (JSchException e) {
            return String.format("ssh exception[%s] message[%s]", e.getClass().getSimpleName(), e.getMessage());
        } finally {
            if (channel != null) {
                channel.disconnect();
            }
        }
    }

    public void copy(File lfile, String rfile)
    {
        Channel channel = null;
        OutputStream out = null;

        try {
            channel = session.openChannel("exec");
            ((ChannelExec) channel).setCommand(String.format("scp -t %s", rfile));
            InputStream in = channel.getInputStream();
            out = channel.getOutputStream();
            channel.connect();

            if (!ok(in)) {
                return;
            }

            out.write(String.format("C0644 %s whatevs\n", lfile.length()).getBytes());
            out.flush();

            if (!ok(in)) {
                return;
            }

            pipe(new FileInputStream(lfile), out);
            out.write(0);
            out.flush();
            ok(in);
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignore) {
                }
            }
            if (channel != null) {
                channel.disconnect();
            }
        }
    }

    boolean ok(InputStream in) throws IOException
    {
        int b = in.read();

        if (b == 1 || b == 2) {
            StringBuilder sb = new StringBuilder();
            int c;

            do {
                sb.append((char) (c = in.read()));
            } while (c != '\n');
            error = sb.toString();
        }
        return b == 0;
    }

    private void pipe(InputStream source, OutputStream target)
    {
        try {
            byte[] buffer = new byte[NUDGE_BLOCK_SIZE];
            int n = 0;

            while (n != -1) {
                target.write(buffer, 0, n);
                n = source.read(buffer);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            try {
                source.close();
            } catch (IOException ignore) {
            }
        }
    }

    public void disconnect()
    {
        if (session != null && session.isConnected()) {
            session.disconnect();
        }
    }
}
