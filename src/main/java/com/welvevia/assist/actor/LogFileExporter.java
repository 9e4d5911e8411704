/*
 * Serves the console log archive at /export-logfile. preStart publishes a servlet whose GET
 * streams a fixed archive file as an attachment named from the name and extension fields. It then
 * deletes the file and publishes LogDownloadComplete, which LogFileManager turns into a browser
 * notification.
 */
package com.welvevia.assist.actor;

import com.welvevia.assist.message.LogDownloadComplete;
import com.welvevia.assist.misc.StartedByRegistry;
import com.welvevia.framework.actor.Actor;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.io.IOUtils;

@StartedByRegistry
public class LogFileExporter extends Actor {
    private String name;
    private String extension;

    public LogFileExporter(){
        // Together these two fields give the attachment name ConsoleLogs.tar.gz.
        name = "ConsoleLogs";
        extension = ".tar.gz";
    }

    @Override
    public void preStart() {
        super.preStart();

        publish(new HttpServlet(){
            @Override
            protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
                File logArchive = new File("/tmp/ConsoleLogs.tar.gz");

                response.setContentType("application/octet-stream");
                response.setHeader("Content-disposition", "attachment; filename=" + name + extension);

                // If the archive is missing, the exception leaves doGet before the delete, and
                // LogDownloadComplete is not published.
                try (FileInputStream input = new FileInputStream(logArchive)) {
                    IOUtils.copy(input, response.getOutputStream());
                }

                logArchive.delete();

                // Published only after the archive has been copied out and deleted.
                publish(new LogDownloadComplete());
            }

            @Override
            public String getServletName() {
                return "/export-logfile";
            }
        });
    }
}
