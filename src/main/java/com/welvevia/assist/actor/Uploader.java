/*
 * Receives browser file uploads as base64 blocks and writes them to disk, either as a show backup
 * for restore or as a desk package that triggers a reboot. An InitializeFileUpload with start 0
 * checks staging and disk space, opens the single shared output stream and answers beginTransfer.
 * Each later block appends to that stream until the byte count reaches the declared size. A show
 * is written under a per-browser name, renamed to SHOW_PATH on completion, and announced with an
 * empty ShowRestore, which ShowsManager handles by reading that file.
 */
package com.welvevia.assist.actor;

import com.welvevia.assist.jsoncommand.InitializeFileUpload;
import com.welvevia.assist.jsoncommand.UploadDeskPackageBlock;
import com.welvevia.assist.jsoncommand.UploadShowBlock;
import com.welvevia.assist.message.MostRecentShowUpload;
import com.welvevia.assist.misc.StartedByRegistry;
import com.welvevia.framework.actor.Actor;
import com.welvevia.framework.annotation.SubscribeGlobal;
import com.welvevia.framework.jsoncommand.JsonCommand;
import com.welvevia.framework.klv.command.ShowRestore;
import com.welvevia.framework.misc.Json;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.apache.commons.io.IOUtils;
import org.apache.commons.net.util.Base64;

@StartedByRegistry
public class Uploader extends Actor {

    private static final String SHOW_HOME_DIR = "/home/MasterControl/DataManagerD/Temp Restore/";
    private static final String SHOW_FILE_NAME = "SummaShowBackupTemp.tar";
    public static final String SHOW_PATH = SHOW_HOME_DIR + "SummaShowBackupTemp.tar";
    private static final String HOME = System.getProperty("user.home");
    private static final String PACKAGE_PATH = "/home/MasterControl/Assist_Bundles/Incoming/";


    /**
     * One stream for the whole actor; a new upload closes the previous one, so blocks of any
     * upload go to whichever file was opened last.
     */
    private OutputStream os;

    @SubscribeGlobal
    public void onMessage(InitializeFileUpload upload) throws FileNotFoundException {

        boolean isShow = upload.asBoolean("isShow");

        // Shows go to a name prefixed by the browser's string form, so each browser session stages
        // its own file until the rename.
        String path = isShow ? SHOW_HOME_DIR + upload.browser().toString() + SHOW_FILE_NAME :
                packageFilePath(upload.string("name"));

        // Twice the upload size is required: for example, a 1,000,000-byte upload needs more than
        // 2,000,000 usable bytes in the user home, and an exactly equal amount counts as too
        // little.
        long requiredDiskSpace = 2L * upload.integer("size");

        int start = upload.integer("start");

        // Only the first block's initialisation does anything; any other start value is ignored.
        if (start == 0) {
            // initiate the upload
            File showHomeDir = new File(SHOW_HOME_DIR);
            File[] filesInHomeDir = showHomeDir.listFiles();

            // listFiles returns null when the directory cannot be read, and only a show upload is
            // aborted by that.
            if (isShow && filesInHomeDir == null) {
                throw new RuntimeException("Error reading import staging directory at [" + SHOW_HOME_DIR + ']');
            }

            // A completed show still waiting at SHOW_PATH blocks a new show upload.
            if (isShow && filesInHomeDir.length > 0 && new File(SHOW_PATH).exists()) {
                sender().tell(new Json().add("cmd", "showRestoreFilePresent"), self());
            } else if (requiredDiskSpace >= new File(HOME).getUsableSpace()) {
                sender().tell(new Json().add("cmd", "notEnoughDiskSpace"), self());
            } else {
                File outputFile = new File(path);
                if (isShow) {
                    // Removes any earlier staged file at this per-browser path.
                    outputFile.delete();
                }
                // Closes a stream left open by an unfinished upload before replacing it.
                IOUtils.closeQuietly(os);
                os = new FileOutputStream(path);
                if (isShow) {
                    // lets subscribers know who started the latest show upload
                    publish(new MostRecentShowUpload(), sender());
                }

                sender().tell(new Json().add("cmd", "beginTransfer"), self());
            }
        }
    }

    /**
     * Rejects names that resolve to the base directory itself or outside it, for example ../x or
     * an empty name; an IOException during resolution also counts as outside.
     */
    private static String packageFilePath(String name) throws FileNotFoundException {
        File base = new File(PACKAGE_PATH);
        boolean inside;
        try {
            File canonicalBase = base.getCanonicalFile();
            File canonicalFile = new File(base, name).getCanonicalFile();
            inside = !canonicalFile.equals(canonicalBase) && canonicalFile.toPath().startsWith(canonicalBase.toPath());
        } catch (IOException xx) {
            inside = false;
        }
        if (!inside) {
            throw new FileNotFoundException("Invalid package file name [" + name + ']');
        }
        // Returns the unresolved form, which points at the same place the check verified.
        return PACKAGE_PATH + name;
    }

    @SubscribeGlobal
    public void onMessage(UploadDeskPackageBlock upload) {
        try {
            doFileTransfer(upload, false);
        } catch (Exception xx) {
            throw new RuntimeException(xx);
        }
    }


    @SubscribeGlobal
    public void onMessage(UploadShowBlock upload) {
        try {
            doFileTransfer(upload, true);
        } catch (Exception xx) {
            throw new RuntimeException(xx);
        }
    }

    /**
     * Blocks are appended in arrival order, and start is used only to detect the last block, so
     * blocks must come in sequence.
     */
    private void doFileTransfer(JsonCommand upload, boolean isShow) {
        try {
            int size = upload.integer("size");
            int start = upload.integer("start");
            byte[] valueDecoded = Base64.decodeBase64(upload.string("dataUrl"));

            os.write(valueDecoded);
            os.flush();

            // The upload is finished when this block ends at the declared size, for example start
            // 6 with a 4-byte block and size 10.
            if (start + valueDecoded.length == size) {
                os.close();
                if (isShow) {
                    // The fixed name is the file onShowRestore opens, and the empty byte array
                    // carries no data.
                    File sessionUploadedFile = new File(SHOW_HOME_DIR + upload.browser().toString() + SHOW_FILE_NAME);
                    sessionUploadedFile.renameTo(new File(SHOW_HOME_DIR + SHOW_FILE_NAME));
                    // start the restore of the uploaded show
                    publish(new ShowRestore(new byte[0]));
                } else {
                    // invoke reboot
                    Runtime.getRuntime().exec(new String[]{"reboot"}).waitFor();
                }
            }
        } catch (Exception xx) {
            // Closes the stream on any failure so a broken transfer does not keep the file open,
            // then rethrows.
            IOUtils.closeQuietly(os);
            throw new RuntimeException(xx);
        }
    }
}
