/*
 * Wraps an error code, message and detail in a UiError and reports it through the listener's
 * onError.
 */
package uilistener;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public final class ErrorNotifier {
    public static void notifyError(int code, String msg, String detail, IUiListener listener) {
        listener.onError(new UiError(code, msg, detail));
    }
}
