/*
 * Decides whether an uploaded show backup can be restored straight away or needs the uploader's
 * consent to overwrite an existing show. When a ShowRestore arrives, each .csbk backup inside the
 * staged tar is compared with the show lists kept by directed subscription. With no match, the
 * restore goes to the parent; with a match, the stored restore waits for ForceShowRestore or
 * DeleteUploadedShow while a timeout message is scheduled. The uploader reference comes from
 * MostRecentShowUpload, which must arrive before ShowRestore for a prompt to be sent.
 */
package com.welvevia.assist.actor;

import akka.actor.ActorRef;

import com.welvevia.assist.jsoncommand.DeleteUploadedShow;
import com.welvevia.assist.jsoncommand.ForceShowRestore;
import com.welvevia.assist.message.MostRecentShowUpload;
import com.welvevia.assist.message.ShowDownloadComplete;
import com.welvevia.assist.message.ShowToRestoreExists;
import com.welvevia.assist.message.ShowUploadFeedbackTimeout;
import com.welvevia.assist.misc.ShowBackupXMLParser;
import com.welvevia.assist.misc.StartedByRegistry;
import com.welvevia.framework.actor.Actor;
import com.welvevia.framework.annotation.SubscribeDirected;
import com.welvevia.framework.annotation.SubscribeGlobal;
import com.welvevia.framework.klv.command.MemoryRequest;
import com.welvevia.framework.klv.command.ShowRestore;
import com.welvevia.framework.klv.command.memory.DuplicateShow;
import com.welvevia.framework.klv.command.memory.NonWelveviaDefaultShows;
import com.welvevia.framework.klv.command.memory.Shows;
import com.welvevia.framework.klv.feature.f82showfiles.ShowsError;
import com.welvevia.framework.klv.nested.ShowSingle;
import com.welvevia.framework.message.TellBrowserCommandMessage;
import com.welvevia.framework.misc.Java8Missing;
import com.welvevia.framework.misc.Json;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream;
import org.apache.commons.io.IOUtils;
import org.xml.sax.InputSource;

@StartedByRegistry
public class ShowsManager extends Actor {
    /**
     * Delay passed to scheduleOncePublish before an unanswered overwrite prompt is reported as
     * timed out.
     */
    public static final int OVERWRITE_PROMPT_TIMEOUT = 60;
    /**
     * Restore held while an overwrite decision is pending; null means none is waiting, which makes
     * ForceShowRestore and DeleteUploadedShow do nothing.
     */
    private ShowRestore showRestore;
    /**
     * Sender of the latest MostRecentShowUpload; it is cleared after each backup entry is checked,
     * so it can be prompted at most once.
     */
    private ActorRef mostRecentUploader;
    /**
     * True from sending an overwrite prompt until the user's answer or the timeout; it gates the
     * timeout notice.
     */
    private boolean overwritePromptInProgress;

    /**
     * Filled by directed subscription and read by onShowRestore to look for an existing show with
     * the same identity.
     */
    @SubscribeDirected public Shows shows;
    @SubscribeDirected public NonWelveviaDefaultShows nonWelveviaDefaultShows;

    @Override
    public void preStart() {
        super.preStart();
        // Registers for the named topics with the parent, then requests memory snapshots of all
        // shows, defaults and non-default shows.
        context().parent().tell("shows", self());
        context().parent().tell("showRestore", self());
        context().parent().tell("nonWelveviaDefaultShows", self());
        context().parent().tell("showsError", self());
        context().parent().tell(new MemoryRequest(MemoryRequest.RequestType.ALL_SHOWS), self());
        context().parent().tell(new MemoryRequest(MemoryRequest.RequestType.ALL_DEFAULTS), self());
        context().parent().tell(new MemoryRequest(MemoryRequest.RequestType.NON_WELVEVIA_DEFAULT_SHOWS), self());
    }

    @SubscribeDirected
    public void onDuplicateShow(DuplicateShow duplicateShow) {
        // A duplicated show changes both lists, so both are requested again.
        context().parent().tell(new MemoryRequest(MemoryRequest.RequestType.ALL_SHOWS), self());
        context().parent().tell(new MemoryRequest(MemoryRequest.RequestType.NON_WELVEVIA_DEFAULT_SHOWS), self());
    }

    @SubscribeDirected
    public void onShowsError(ShowsError showsError) {
        // An empty error string is not forwarded to the browser.
        if (!showsError.error.isEmpty()) {
            context().parent().tell(new TellBrowserCommandMessage(new Json().add("cmd", "showsError").add("data",
                    showsError.json())), self());
        }
    }

    @SubscribeGlobal
    public void onMostRecentShowUpload(MostRecentShowUpload upload) {
        // Only the sender is kept; the message content is not used here.
        mostRecentUploader = sender();
    }

    @SubscribeGlobal
    public void onShowRestore(ShowRestore showRestore) {
        // Stored first so that a later ForceShowRestore can forward it if this check ends in a
        // prompt.
        this.showRestore = showRestore;

        try (TarArchiveInputStream tarInput = new TarArchiveInputStream(
                new FileInputStream(new File("/home/MasterControl/DataManagerD/Temp Restore/SummaShowBackupTemp" + ".tar")))) {

            TarArchiveEntry entry;

            // Every entry whose lower-cased name contains .csbk is parsed; other entries are
            // skipped without reading their content.
            while (null != (entry = tarInput.getNextTarEntry())) {
                if (entry.getName().toLowerCase().contains(".csbk")) {
                    // The entry size is cast to int, and the whole backup is buffered in memory
                    // before XML parsing.
                    byte[] content = new byte[(int) entry.getSize()];
                    IOUtils.readFully(tarInput, content);

                    InputSource inputSource = new InputSource(new ByteArrayInputStream(content));
                    ShowBackupXMLParser parser = new ShowBackupXMLParser(inputSource);

                    // Default show templates are matched against the non-default show list and
                    // other backups against the regular list; a match needs both the concatenated
                    // client, series and name and the UUID to agree.
                    boolean defaultShowTemplate = parser.getParsedXmlData().isDefaultShowTemplate();
                    List<ShowSingle> matches = (defaultShowTemplate ? nonWelveviaDefaultShows.shows.shows.stream() :
                            shows.shows.shows.stream())
                            .filter((s) -> (s.client + s.series + s.name).equals(
                                    parser.getParsedXmlData().getClient() + parser.getParsedXmlData().getProject() +
                                            parser.getParsedXmlData().getTitle()) && s.uuid.equals(parser.getParsedXmlData().getUuid()))
                            .collect(Collectors.toList());
                    // A match with no known uploader sends nothing and leaves the restore stored.
                    if (matches != null && !matches.isEmpty()) {
                        if (mostRecentUploader != null) {
                            mostRecentUploader.tell(new Json().add("cmd", "showToRestoreExists").add("data", new Json(new ShowToRestoreExists(matches.get(0).name, defaultShowTemplate))), self());
                            // The timeout is published back with the uploader as initiator;
                            // onReceive reports it only if the prompt is still open.
                            scheduleOncePublish(new ShowUploadFeedbackTimeout(mostRecentUploader), self(), OVERWRITE_PROMPT_TIMEOUT);
                            overwritePromptInProgress = true;
                        }
                    } else {
                        // No existing show would be overwritten, so the restore is handed to the
                        // parent at once and the pending state is reset.
                        context().parent().tell(showRestore, self());
                        this.showRestore = null;
                        overwritePromptInProgress = false;
                    }

                    mostRecentUploader = null;
                }
            }
        } catch (Exception xx) {
            // Any failure opening, reading or parsing the archive is logged and ends the check.
            error(xx, "on ShowRestore");
        }

    }

    @SubscribeGlobal
    public void onReceive(ShowUploadFeedbackTimeout timeout) {
        // A prompt already answered by ForceShowRestore or DeleteUploadedShow has cleared the
        // flag, so no timeout is sent.
        if (overwritePromptInProgress) {
            timeout.getInitiator().tell(new Json().add("cmd", "initRestoreFeedbackTimeout"), self());
            overwritePromptInProgress = false;
        }
    }

    @SubscribeGlobal
    public void onMessage(ForceShowRestore forceShowRestoreJC) {
        // Without a stored restore there is nothing to confirm.
        if (showRestore != null) {
            context().parent().tell(showRestore, self());
            this.showRestore = null;
            overwritePromptInProgress = false;
        }
    }

    @SubscribeGlobal
    public void onMessage(DeleteUploadedShow deleteUploadedShowJC) {
        if (showRestore != null) {
            this.showRestore = null;
            overwritePromptInProgress = false;
            // Drops the pending restore and removes the staged tar that onShowRestore reads,
            // passing an exists test and delete for that path.
            Java8Missing.supplyTestConsume(() -> new File("/home/MasterControl/DataManagerD/Temp Restore/" + "SummaShowBackupTemp.tar"),
                    File::exists,
                    File::delete);
        }
    }

    @SubscribeGlobal
    public void onMessage(ShowDownloadComplete sdc) {
        // Forwarded to the browser as a command with no data.
        context().parent().tell(new TellBrowserCommandMessage(new Json().add("cmd", "showDownloadComplete")), self());
    }

}
