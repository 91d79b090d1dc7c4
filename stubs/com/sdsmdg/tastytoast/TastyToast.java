package com.sdsmdg.tastytoast;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Stand-in for the TastyToast library (com.sdsmdg.tastytoast), which no package registry serves:
 * shows the message as a toast on a background coloured by its type, and returns the toast.
 */
public class TastyToast {
    public static final int SUCCESS = 1;
    public static final int WARNING = 2;
    public static final int ERROR = 3;
    public static final int INFO = 4;

    public static Toast makeText(Context context, String msg, int length, int type) {
        TextView view = new TextView(context);
        view.setText(msg);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding / 2, padding, padding / 2);
        // Types other than these four, like the library's DEFAULT and CONFUSING, get the INFO
        // colour here, and no animated icon shows.
        view.setBackgroundColor(type == SUCCESS ? Color.rgb(0x43, 0xA0, 0x47)
                : type == WARNING ? Color.rgb(0xFB, 0x8C, 0x00)
                : type == ERROR ? Color.rgb(0xE5, 0x39, 0x35) : Color.rgb(0x1E, 0x88, 0xE5));
        Toast toast = new Toast(context);
        toast.setDuration(length);
        toast.setView(view);
        toast.show();
        return toast;
    }
}
