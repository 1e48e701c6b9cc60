// Stand-in: the ad network is not rebuilt; a dialog says that an ad stands here until the user
// closes it.
package adnetwork;

import android.app.Activity;
import android.app.AlertDialog;

public class RewardVideoAd {
    public static void show(Activity activity, Runnable onClose) {
        new AlertDialog.Builder(activity)
                .setMessage("An ad stands here")
                .setPositiveButton("Close", null)
                .setOnDismissListener(dialog -> onClose.run())
                .show();
    }
}
