package com.welvevia.framework.jetty;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Request;
import org.eclipse.jetty.server.handler.AbstractHandler;

/**
 * This handler is responsible for returning static html files from ".../web".
 *
 * - the handler will append '?h=xxxxx' to the js comming from the html
 * - the handler will modify the script section herein, so that it picks up a minified version of the js (by name)
 * - the handler will remove all java script related to demonstrations
 * - the handler will remove all comments
 * - the handler will use the last modified datetime of a file found under ../web to set the last modified header
 */
public class HtmlHandler extends AbstractHandler {
    /**
     * Fixed once per JVM start, so browsers fetch the scripts again after every restart but can
     * cache them in between.
     */
    private static final String QUERY_STRING = "?h=" + System.currentTimeMillis();
    /**
     * Expands PHP-style include directives inline, taking the quoted file name as group 1.
     */
    private static final Pattern INCLUDE = Pattern.compile("<\\?php include\\(\"([^\"]+)\"\\); \\?>");
    private static final Pattern JQUERY = Pattern.compile("<script.*jquery-[0-9].*</script>");
    private volatile long lastModified = 0;

    @Override
    public void handle(String target, Request baseRequest, HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {
        String path = request.getPathInfo();
        // For example "/mixer.html" maps to the script "/mixer.min.js".
        String app = path.replace("//", "").replace(".php", ".min.js").replace(".html", ".min.js");

        // Any path containing "demo" gets an empty, handled response.
        if (path.contains("demo")) {
            baseRequest.setHandled(true);
            new OutputStreamWriter(response.getOutputStream()).close();
        } else if (path.endsWith(".html") || path.endsWith(".php")) {
            // This uses the newest modification time seen by earlier loads. The first request
            // sends 0 because loadFile runs afterwards.
            response.setDateHeader("Last-Modified", lastModified);
            response.setContentType("text/html; charset=UTF-8");
            response.setHeader("Cache-Control", "private,no-cache,no-store,pre-check=0,post-check=0,max-age-0,must-revalidate");

            OutputStreamWriter osw = new OutputStreamWriter(response.getOutputStream(), StandardCharsets.UTF_8);

            String output = loadFile(path);
            Matcher m = INCLUDE.matcher(output);

            // The matcher is rebuilt after each substitution, so nested includes are expanded too.
            // An include that includes itself never ends.
            while (m.find()) {
                output = output.replace(m.group(), loadFile(m.group(1)));
                m = INCLUDE.matcher(output);
            }

            osw.write(JQUERY.matcher(output)
                    .replaceAll("")
                    .replace("<head>", String.format("<head>\n<script src='%s'></script>", app.equals("/") ? "index.min.js" + QUERY_STRING : app + QUERY_STRING))
                    .replaceAll("<!--[\\s\\S]*?-->|<script src=[\\S]*?js/demo[\\S]*?</script>", ""));

            osw.close();
            baseRequest.setHandled(true);
        }
    }

    private String loadFile(String fileName) throws IOException {
        // Collapses "//" so that a leading slash in the name still resolves under web/.
        URL url = getClass().getClassLoader().getResource(("web/" + fileName).replace("//", "/"));

        if (url == null) {
            throw new IOException(String.format("url not found, file[%s]", fileName));
        } else {
            URLConnection uc = url.openConnection();
            BufferedReader br = new BufferedReader(new InputStreamReader(uc.getInputStream(), StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            // lastModified only grows and is shared by all requests and pages.
            synchronized (this) {
                lastModified = Math.max(lastModified, uc.getLastModified());
            }
            String line;

            while ((line = br.readLine()) != null) {
                // Lines are trimmed and blank ones dropped. The reader uses UTF-8, as the response
                // header says.
                if (line.trim().length() > 0) {
                    sb.append(line.trim()).append("\n");
                }
            }

            br.close();
            return sb.toString();
        }
    }
}
