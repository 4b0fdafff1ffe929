// Stand-in for the QQ SDK's UI listener (QQ sign-in; not served): only the error callback the app uses.
package com.tencent.tauth;

public interface IUiListener {
    void onError(UiError error);
}
