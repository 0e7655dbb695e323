// Stand-in for the app-compat alert dialog and its builder (n.a_2): an android.app.AlertDialog.
package a.b.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class n extends AlertDialog {
    n(Context context) {
        super(context);
    }

    public static class a_2 {
        public final Params a_5;

        public a_2(Context context) {
            a_5 = new Params(context);
        }

        public n a() {
            n dialog = new n(a_5.context);
            dialog.setMessage(a_5.h);
            if (a_5.i != null) {
                dialog.setButton(BUTTON_POSITIVE, a_5.i, a_5.k);
            }
            if (a_5.l != null) {
                dialog.setButton(BUTTON_NEGATIVE, a_5.l, a_5.n);
            }
            return dialog;
        }
    }

    // The dialog's parameters: message, positive and negative buttons.
    public static class Params {
        final Context context;
        public CharSequence h;
        public CharSequence i;
        public DialogInterface.OnClickListener k;
        public CharSequence l;
        public DialogInterface.OnClickListener n;

        Params(Context context) {
            this.context = context;
        }
    }
}
