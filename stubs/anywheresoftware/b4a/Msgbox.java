// Replacement for the runtime of the BASIC-for-Android tool, which no registry serves: written from
// the calls of the generated code in this project.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

/**
 * Modal dialogs: the dialog is shown, then the main looper's messages are dispatched here until it
 * is answered, so the caller gets the answer as a return value.
 */
public class Msgbox {
    public static boolean isDismissing;
    private static AlertDialog current;

    /** Closes the open modal dialog, which then answers CANCEL. */
    public static void dismiss(boolean includeAsync) {
        if (current != null) {
            isDismissing = true;
            current.dismiss();
        }
    }

    /**
     * Adds the buttons that have a text (cancel is the neutral button), or the list, shows the
     * dialog and returns the button that answered it (DialogInterface.BUTTON_*), the chosen list
     * index, or BUTTON_NEUTRAL when it was cancelled.
     */
    public static int showModal(AlertDialog.Builder builder, String positive, String cancel, String negative,
            CharSequence[] items, int checked) {
        final int[] answer = {Integer.MIN_VALUE};
        DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                answer[0] = which;
                dialog.dismiss();
            }
        };
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface dialog) {
                if (answer[0] == Integer.MIN_VALUE)
                    answer[0] = DialogInterface.BUTTON_NEUTRAL;
            }
        });
        if (items != null)
            builder.setSingleChoiceItems(items, checked, click);
        if (positive.length() > 0)
            builder.setPositiveButton(positive, click);
        if (cancel.length() > 0)
            builder.setNeutralButton(cancel, click);
        if (negative.length() > 0)
            builder.setNegativeButton(negative, click);
        AlertDialog previous = current;
        current = builder.show();
        try {
            Method next = MessageQueue.class.getDeclaredMethod("next");
            next.setAccessible(true);
            MessageQueue queue = Looper.myQueue();
            while (answer[0] == Integer.MIN_VALUE) {
                Message msg = (Message) next.invoke(queue);
                if (msg == null)
                    break;
                msg.getTarget().dispatchMessage(msg);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            current = previous;
        }
        return answer[0] == Integer.MIN_VALUE ? DialogInterface.BUTTON_NEUTRAL : answer[0];
    }
}
