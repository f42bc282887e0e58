// Stand-in for the AIHelp SDK: there is no support service here, so the calls only log and
// open nothing.
package net.aihelp.init;

import android.util.Log;

import net.aihelp.config.FaqConfig;
import net.aihelp.config.UserConfig;

public class AIHelpSupport {
    public static void showAllFAQSections(FaqConfig config) {
        Log.d("AIHelp", "FAQ not available (stand-in)");
    }

    public static void updateUserInfo(UserConfig config) {
        Log.d("AIHelp", "user info not sent (stand-in)");
    }
}
