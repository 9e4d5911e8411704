/*
 * Stand-in for the SSH server of the desk's control server, which commands the desk and is not
 * rebuilt. It is not part of the program: it lets the surface proxy's Ssh log in on this machine. It
 * listens on port 22 of the proxy's server address (Apache MINA sshd), accepts root's login and
 * prints each command that it is asked to run, running none.
 *
 * java -cp target/assist.jar stubs.ssh.SshStandIn 127.0.0.0
 */
package stubs.ssh;

import org.apache.sshd.server.Environment;
import org.apache.sshd.server.ExitCallback;
import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.channel.ChannelSession;
import org.apache.sshd.server.command.Command;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;

import java.io.InputStream;
import java.io.OutputStream;

public class SshStandIn {

    public static void main(String[] args) throws Exception {
        SshServer server = SshServer.setUpDefaultServer();
        server.setHost(args.length > 0 ? args[0] : "127.0.0.0");
        server.setPort(22);
        server.setKeyPairProvider(new SimpleGeneratorHostKeyProvider());
        server.setPasswordAuthenticator((user, password, session) -> "root".equals(user));
        server.setCommandFactory((channel, command) -> new Printed(command));
        server.start();
        System.out.println("SSH stand-in listening on " + server.getHost() + ":22");
        // the server's threads are daemons
        Thread.currentThread().join();
    }

    /** a command that is printed and ends at once with exit code 0 */
    static class Printed implements Command {
        private final String command;
        private ExitCallback exit;

        Printed(String command) {
            this.command = command;
        }

        @Override
        public void start(ChannelSession channel, Environment environment) {
            System.out.println("ssh " + channel.getSession().getUsername() + ": " + command);
            exit.onExit(0);
        }

        @Override
        public void setExitCallback(ExitCallback callback) {
            this.exit = callback;
        }

        @Override
        public void destroy(ChannelSession channel) {
        }

        @Override
        public void setInputStream(InputStream in) {
        }

        @Override
        public void setOutputStream(OutputStream out) {
        }

        @Override
        public void setErrorStream(OutputStream err) {
        }
    }
}
