/*
 * Matches the device's brand or maker to the table and opens the first listed screen that
 * resolves; this stub knows one screen for each of five makers, where the library covers more
 * makers and screens.
 */
package com.judemanutd.autostarter;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Stand-in for the autostarter library's AutoStartPermissionHelper (judemanutd), which no package
 * registry serves: finds the vendor's auto-start settings screen, where the device's maker has
 * one and it is installed, and opens it. A device without such a screen gets false from both calls.
 */
public final class AutoStartPermissionHelper {

    private static final AutoStartPermissionHelper INSTANCE = new AutoStartPermissionHelper();

    /** Brand, then that maker's settings screens (package, activity). */
    private static final String[][] SCREENS = {
        {"xiaomi", "com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"},
        {"huawei", "com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"},
        {"oppo", "com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"},
        {"vivo", "com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"},
        {"letv", "com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"},
    };

    private AutoStartPermissionHelper() {
    }

    public static AutoStartPermissionHelper getInstance() {
        return INSTANCE;
    }

    public boolean isAutoStartPermissionAvailable(Context context) {
        return screen(context) != null;
    }

    /** Opens the maker's auto-start screen; false when the device has none. */
    public boolean getAutoStartPermission(Context context) {
        Intent intent = screen(context);
        if (intent == null) {
            return false;
        }
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return true;
    }

    private Intent screen(Context context) {
        PackageManager pm = context.getPackageManager();
        for (String[] s : SCREENS) {
            if (!s[0].equalsIgnoreCase(Build.BRAND) && !s[0].equalsIgnoreCase(Build.MANUFACTURER)) {
                continue;
            }
            Intent intent = new Intent().setComponent(new ComponentName(s[1], s[2]));
            if (pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                return intent;
            }
        }
        return null;
    }
}
