/*
 * Wraps an AlertDialog built from the noticedialog layout and connects its two buttons and its
 * cancel event to one NoticeDialogListener through small listener classes that hold this object. A
 * button click reports to the listener and then dismisses. A cancel only reports. The fields are
 * package-visible so those classes can read listener and call dismiss.
 */
package com.norritix.iconpack;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;

@SuppressLint("InflateParams")
public class NoticeDialog {

    //region Fields
    Context context;
    NoticeDialogListener listener;
    AlertDialog dialog;
    FrameLayout contentView;
    //endregion

    //region Constructor
    public NoticeDialog(Context context, NoticeDialogListener listener) {
        this.listener = listener;
        // With a null context nothing is built and dialog stays null, so show and dismiss then do
        // nothing.
        if (context != null) {
            this.context = context;
            this.contentView = (FrameLayout) LayoutInflater.from(this.context).inflate(R.layout.noticedialog, null);

            // Create the dialog
            this.dialog = new AlertDialog.Builder(this.context).create();
            this.dialog.setOnCancelListener(new NoticeCancelListener(this));
            this.dialog.setView(this.contentView, 0, 0, 0, 0);
            // Touching outside is ignored, but the back key still cancels, which reaches
            // onCancelled.
            this.dialog.setCanceledOnTouchOutside(false);
            this.dialog.setCancelable(true);

            // Set listeners
            Button button1 = this.contentView.findViewById(R.id.button1);
            if (button1 != null) {
                button1.setOnClickListener(new NoticePositiveListener(this));
            }
            Button button2 = this.contentView.findViewById(R.id.button2);
            if (button2 != null) {
                button2.setOnClickListener(new NoticeNegativeListener(this));
            }
        }
    }
    //endregion

    //region Custom methods (display and hide the dialog)
    public void show() {
        if (this.dialog != null) {
            this.dialog.show();
        }
    }

    public void dismiss() {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
    }
    //endregion
}
