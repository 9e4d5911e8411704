/*
 * Serves show backups for download and works out their file names. Three handlers fill two maps
 * from show uuid to "client-series-name", one for shows and one for templates. ShowBackupNotify
 * then picks the name and extension for its id, and the servlet published at /export-show streams
 * a fixed tar file under that name, deletes the file and publishes ShowDownloadComplete. The
 * ShowBackupNotify for a backup must arrive before its download for the filename to match it.
 */
package com.welvevia.assist.actor;

import com.welvevia.assist.message.ShowDownloadComplete;
import com.welvevia.assist.misc.StartedByRegistry;
import com.welvevia.framework.actor.Actor;
import com.welvevia.framework.annotation.SubscribeDirected;
import com.welvevia.framework.klv.command.memory.DuplicateShow;
import com.welvevia.framework.klv.command.memory.NonWelveviaDefaultShows;
import com.welvevia.framework.klv.command.memory.Shows;
import com.welvevia.framework.klv.feature.f82showfiles.ShowBackupNotify;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.io.IOUtils;

@StartedByRegistry
public class ShowExporter extends Actor {
    private static final String TEMPLATE_EXTENSION = ".WelveviaShowTemplate";
    private static final String SHOW_EXTENSION = ".WelveviaShow";

    private String name;
    private String extension;

    private Map<String, String> showNames = new HashMap<>();
    private Map<String, String> templateNames = new HashMap<>();

    @Override
    public void preStart() {
        super.preStart();
        context().parent().tell("shows", self());
        context().parent().tell("showBackupNotify", self());
        context().parent().tell("nonWelveviaDefaultShows", self());
        context().parent().tell("duplicateShow", self());
        publish(new HttpServlet() {
            @Override
            protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
                File show = new File("/home/MasterControl/MasterControl/SummaShowBackupTemp.tar");
                resp.setContentType("application/octet-stream");
                // name and extension come from the most recent ShowBackupNotify. If the id matched
                // neither map, name is null and the filename reads "null.WelveviaShowTemplate".
                resp.setHeader("Content-disposition", "attachment; filename=\"" + name + extension + "\"");
                // If the tar file cannot be opened, the exception leaves doGet before the delete
                // and the publish, so the file stays and no completion is announced.
                try (FileInputStream input = new FileInputStream(show)) {
                    IOUtils.copy(input, resp.getOutputStream());
                }
                show.delete();
                publish(new ShowDownloadComplete());
            }

            @Override
            public String getServletName() {
                return "/export-show";
            }
        });
    }

    @SubscribeDirected
    public void onShows(Shows shows) {
        shows.shows.shows.forEach(show -> {
            // put overwrites any earlier name for the same uuid; entries are only added or
            // replaced here, never removed, so names of shows that later disappear stay in the
            // map.
            String s = showNames.put(show.uuid, String.format("%s-%s-%s", show.client, show.series, show.name));
        });
    }

    @SubscribeDirected
    public void onTemplates(NonWelveviaDefaultShows shows) {
        shows.shows.shows.forEach(show -> {
            String s = templateNames.put(show.uuid, String.format("%s-%s-%s", show.client, show.series, show.name));
        });
    }

    @SubscribeDirected
    public void onDuplicateShows(DuplicateShow shows) {
        shows.shows.shows.forEach(show -> {
            // defaultStatus picks the map: false files the entry as a show, true as a template.
            if (!show.defaultStatus) {
                showNames.put(show.uuid, String.format("%s-%s-%s", show.client, show.series, show.name));
            } else {
                templateNames.put(show.uuid, String.format("%s-%s-%s", show.client, show.series, show.name));
            }
        });
    }

    @SubscribeDirected
    public void onShowBackupNotify(ShowBackupNotify showBackupNotify) {
        // The show map is checked first, so an id present in both maps gets the show name and the
        // .WelveviaShow extension.
        name = showNames.get(showBackupNotify.id);
        extension = ".WelveviaShow";
        if (name == null) {
            name = templateNames.get(showBackupNotify.id);
            extension = ".WelveviaShowTemplate";
        }
    }
}
