/*
 * Checks the generated R constants against the packaged resource archive by running aapt and
 * searching its text output; both tests depend on aapt being on the PATH and on
 * build/resources.ap_ existing.
 */
package com.Jalratia.JingleBalls;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Scanner;
import org.junit.Test;

public class RTest {

    private static String aaptDump(String what) throws Exception {
        Process aapt = new ProcessBuilder(("aapt dump " + what).split(" ")).start();
        // The "\A" delimiter makes next() return the whole output as one token.
        return new Scanner(aapt.getInputStream()).useDelimiter("\\A").next();
    }

    @Test
    public void everyConstantNamesAPackedResourceWithItsId() throws Exception {
        String dump = aaptDump("resources build/resources.ap_");
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // For example, id 0x7f020000 on drawable app_icon gives "0x7f020000
                // com.Jalratia.JingleBalls:drawable/app_icon:". The trailing colon stops a longer
                // name such as app_icon_x from matching.
                String entry = String.format("0x%08x %s:%s/%s:", field.getInt(null),
                        R.class.getPackage().getName(), type.getSimpleName(), field.getName());
                assertTrue(entry, dump.contains(entry));
            }
        }
    }

    @Test
    public void manifestNamesTheAppsLabelIconBannerAndTheme() throws Exception {
        String tree = aaptDump("xmltree build/resources.ap_ AndroidManifest.xml");
        for (int id : new int[] {R.string.app_name, R.drawable.app_icon, R.drawable.app_banner, R.style.UnityThemeSelector}) {
            // Matches an attribute whose value is a reference to this id.
            String reference = String.format("=@0x%08x", id);
            assertTrue(reference, tree.contains(reference));
        }
    }
}
