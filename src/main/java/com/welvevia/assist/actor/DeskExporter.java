/*
 * Serves a desk package download at /export-desk. On start the actor asks its parent for the
 * xstatic, rackInfo and audioPack values, which arrive in the subscribed fields. It then publishes
 * a servlet whose GET streams a bundle file from a fixed path, names the attachment from those
 * three fields, and deletes the file once it has been sent.
 */
package com.welvevia.assist.actor;

import com.welvevia.assist.message.Xstatic;
import com.welvevia.assist.misc.StartedByRegistry;
import com.welvevia.framework.actor.Actor;
import com.welvevia.framework.annotation.SubscribeDirected;
import com.welvevia.framework.klv.command.RackInfo;
import com.welvevia.framework.klv.feature.f50audiopack.AudioPack;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.io.IOUtils;

@StartedByRegistry
public class DeskExporter extends Actor {
    /**
     * Filled by the parent's answer to the request sent in preStart; the servlet reads it to build
     * the filename.
     */
    @SubscribeDirected
    public RackInfo rackInfo;

    @SubscribeDirected
    public AudioPack audioPack;

    @SubscribeDirected
    public Xstatic xstatic;

    @Override
    public void preStart() {
        super.preStart();

        // Each value is requested by name, so the parent answers into the matching subscribed
        // field.
        context().parent().tell("xstatic", self());
        context().parent().tell("rackInfo", self());
        context().parent().tell("audioPack", self());

        publish(new HttpServlet(){
            @Override
            protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
                File bundle = new File("/home/MasterControl/MasterControl/Bundle.tar");

                response.setContentType("application/octet-stream");
                // Filename is rack name, audio pack name and MCS version, e.g.
                // "R1-Pack-v2.0.WelveviaDeskPackage".
                response.setHeader("Content-disposition", "attachment; filename=" +
                        String.format("%s-%s-v%s.WelveviaDeskPackage", rackInfo.name, audioPack.name, xstatic.mcsVersion));

                // Try-with-resources closes the stream before the delete. If the file is absent,
                // FileNotFoundException propagates, and neither the copy nor the delete happens.
                try (FileInputStream input = new FileInputStream(bundle)) {
                    IOUtils.copy(input, response.getOutputStream());
                }

                // The bundle is removed after one download, so a second request fails until the
                // file exists again.
                bundle.delete();
            }

            @Override
            public String getServletName() {
                return "/export-desk";
            }
        });
    }
}
