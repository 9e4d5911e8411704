/*
 * Gathers facts about the host when constructed: whether it runs in a VM, a major.minor version
 * read from Application.xml, and a reformatted creation date from WelveviaDeskPackage. isSumma and
 * isRemoteProduction start false, and MeterFactory reads them to choose its parsers. A failed read
 * or parse is passed to the error callback with a short context label and is not thrown, so the
 * matching field can stay null.
 */
package com.welvevia.assist.message;

import com.welvevia.assist.misc.VmDetector;
import com.welvevia.framework.misc.Case;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.function.BiConsumer;
import java.util.regex.Pattern;

public class Xstatic {
    public boolean isVm = VmDetector.isVm();
    public boolean isSumma;
    public boolean isRemoteProduction;
    public String mcsVersion;    // from Application.xml
    public String created;    // from WelveviaDeskPackage

    public Xstatic(BiConsumer<Throwable, String> error) {
        try {
            // The pattern keeps only the first two numeric parts, so a Version element of 4.2.17
            // gives mcsVersion "4.2".
            Case.select(new String(Files.readAllBytes(Paths.get("/home/MasterControl/MasterControl/Application.xml"))))
                    .when(Pattern.compile("<Version>([0-9]+\\.[0-9]+)\\.[0-9]+</Version>"),
                            m -> mcsVersion = m.group(1));
        } catch (IOException e) {
            error.accept(e, "parsing Application.xml");
        }
        // Only a VM reads the package file; any other host gets "N/A".
        if (isVm)
            try {
                // Line index 1 must exist and hold a day-name, month, day, 1-24 hour time, zone
                // and year text. It is rewritten as day, short month and year, and a missing line
                // or bad format lands in the catch below.
                created = new SimpleDateFormat("dd MMM yyyy")
                        .format(new SimpleDateFormat("EEE MMM dd kk:mm:ss zzz yyyy")
                                .parse(
                                        Files.readAllLines(Paths.get("/home/MasterControl/MasterControl/WelveviaDeskPackage"))
                                                .get(1)));
            } catch (Exception e) {
                error.accept(e, "parsing WelveviaDeskPackage");
            }
        else
            created = "N/A";
    }
}
