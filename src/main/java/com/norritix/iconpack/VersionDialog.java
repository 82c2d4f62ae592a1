/*
 * Shows an AlertDialog built from the noticedialogversion layout and reports its single button
 * click and its cancel event to a VersionDialogListener through helper classes that keep a
 * reference to this object. The iconType argument chooses which drawable the layout's icon view
 * shows.
 */
package com.norritix.iconpack;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

@SuppressLint("InflateParams")
public class VersionDialog {

    //region Fields
    Context context;
    VersionDialogListener listener;
    AlertDialog dialog;
    FrameLayout contentView;
    //endregion

    //region Constructor
    public VersionDialog(Context context, VersionDialogListener listener, int iconType) {
        this.listener = listener;
        // With a null context nothing is built and dialog stays null, so show and dismiss then do
        // nothing.
        if (context != null) {
            this.context = context;
            this.contentView = (FrameLayout) LayoutInflater.from(this.context).inflate(R.layout.noticedialogversion, null);

            // Create the dialog
            this.dialog = new AlertDialog.Builder(this.context).create();
            this.dialog.setOnCancelListener(new VersionCancelListener(this));
            this.dialog.setView(this.contentView, 0, 0, 0, 0);
            // Outside touches do nothing, while the back key cancels and reaches onCancelled.
            this.dialog.setCanceledOnTouchOutside(false);
            this.dialog.setCancelable(true);

            // Set listeners
            Button button1 = this.contentView.findViewById(R.id.button1);
            if (button1 != null) {
                button1.setOnClickListener(new VersionPositiveListener(this));
            }

            // Set the dialog icon
            ImageView iconView = this.contentView.findViewById(R.id.dialogicon);
            if (iconView != null) {
                // An iconType of 0 picks the free icon, and any other value, such as the 1 passed
                // for the pro check, picks the pro icon.
                if (iconType == 0) {
                    iconView.setImageResource(R.drawable.iconfree);
                }
                else {
                    iconView.setImageResource(R.drawable.iconpro);
                }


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
