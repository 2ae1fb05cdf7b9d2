/*
 * Compares the installed version code with the update entries held by FirebaseQuery's config
 * controller and shows the newest newer one in a dialog built from dialog_update_app. The dialog
 * shows version name, description and banner, and OK opens the entry's url with ACTION_VIEW.
 */
package com.module.max_configs.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.pm.PackageInfoCompat;

import com.bumptech.glide.Glide;
import com.module.max_configs.R;
import com.module.max_configs.model.UpdateObj;
import com.module.max_configs.query.FirebaseQuery;

import java.util.ArrayList;

public class UpdateAppDialog {

    /**
     * Shows the latest fetched update whose version code is newer than the installed one. A forced
     * update cannot be dismissed. Shows nothing when there is no such update.
     */
    public static void showDialogUpdate(Activity activity) {
        long installedVersion;
        try {
            // PackageInfoCompat gives the version code as a long on every API level.
            installedVersion = PackageInfoCompat.getLongVersionCode(
                    activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0));
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        ArrayList<UpdateObj> updates = FirebaseQuery.getConfigController().mListUpdateApp;
        // Scans from the end: with entries [code 1, code 2] and installed 1, index 1 is newer and
        // shown; with installed 2 nothing matches and no dialog appears.
        for (int i = updates.size() - 1; i >= 0; i--) {
            if (updates.get(i).getVersionCode() > installedVersion) {
                show(activity, updates.get(i));
                return;
            }
        }
    }

    private static void show(Activity activity, UpdateObj update) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_update_app);
        // A forced update can't be closed with Back or an outside tap, and OK leaves it open, so
        // the user returns to the same dialog.
        dialog.setCancelable(!update.isForce());
        ((TextView) dialog.findViewById(R.id.tv_version_update)).setText(update.getVersionName());
        ((TextView) dialog.findViewById(R.id.tv_content_new_version)).setText(update.getDes());
        Glide.with(activity).load(update.getLinkBanner())
                .into((ImageView) dialog.findViewById(R.id.img_banner_update));
        dialog.findViewById(R.id.tv_ok_update).setOnClickListener(v -> {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(update.getUrl())));
            if (!update.isForce()) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
