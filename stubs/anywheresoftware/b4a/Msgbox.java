// Stand-in for B4A's runtime: the modal dialog loop behind Msgbox2.
package anywheresoftware.b4a;

import android.app.Dialog;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

public class Msgbox {
	public static boolean isDismissing;
	private static Dialog visible;

	/** Shows the dialog and runs the main queue's messages here until the dialog is closed. */
	public static void showModal(Dialog dialog) throws Exception {
		Method next = MessageQueue.class.getDeclaredMethod("next");
		next.setAccessible(true);
		MessageQueue queue = Looper.myQueue();
		Dialog outer = visible;
		visible = dialog;
		dialog.show();
		try {
			while (dialog.isShowing()) {
				Message msg = (Message) next.invoke(queue);
				if (msg == null)
					break;
				msg.getTarget().dispatchMessage(msg);
			}
		} finally {
			visible = outer;
		}
	}

	/** Closes the modal dialog on screen, which ends its loop (the activity is pausing). */
	public static void dismiss(boolean closeDialog) {
		if (closeDialog && visible != null) {
			isDismissing = true;
			visible.dismiss();
		}
	}
}
