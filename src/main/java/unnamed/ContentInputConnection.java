/*
 * Wraps an IME input connection so that rich content committed by the keyboard, such as a content
 * URI, is first offered to a target view as a clip. Anything that view does not consume falls back
 * to the wrapped connection's own handling.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentInputConnection extends InputConnectionWrapper  {

    public final ViewHostRef listener;

    public ContentInputConnection(InputConnection inputConnection, DispatchListener dispatchListener) {
        // Passing false makes the wrapper immutable, so setTarget cannot swap in a different
        // wrapped connection later.
        super(inputConnection, false);
        this.listener = dispatchListener;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle bundle) {
        Bundle bundle2;
        InputContentWrapper inputContentWrapper = inputContentInfo == null ? null : new InputContentWrapper(new InputContentWrapper.InputContentInfoImpl(inputContentInfo));
        View view = (View) ((DispatchListener) this.listener).target;
        // When flag bit 1 is set, permission on the content is requested first. If that throws,
        // the content goes straight to the wrapped connection with the original arguments.
        if ((flags & 1) != 0) {
            try {
                ((InputContentWrapper.InputContentInfoImpl) inputContentWrapper.impl).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return super.commitContent(inputContentInfo, flags, bundle);
            }
            Object inputContentInfo2 = ((InputContentWrapper.InputContentInfoImpl) inputContentWrapper.impl).getInputContentInfo();
            // The extra goes into a copy of the caller's bundle, or into a new bundle when none
            // was given, so the bundle passed in is left unchanged.
            bundle2 = bundle == null ? new Bundle() : new Bundle(bundle);
            bundle2.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", (Parcelable) inputContentInfo2);
        } else {
            bundle2 = bundle;
        }
        // The clip takes its description and its single item from the content info; the link URI
        // and extras are then added before the content is built.
        ClipData clipData = new ClipData(((InputContentWrapper.InputContentInfoImpl) inputContentWrapper.impl).inputContentInfo.getDescription(), new ClipData.Item(((InputContentWrapper.InputContentInfoImpl) inputContentWrapper.impl).inputContentInfo.getContentUri()));
        ContentInfoCompat.ContentInfoBuilder contentInfoBuilder = new ContentInfoCompat.ContentInfoBuilder(clipData, 2);
        Uri linkUri = ((InputContentWrapper.InputContentInfoImpl) inputContentWrapper.impl).inputContentInfo.getLinkUri();
        ContentInfoCompat.ContentInfoWrapper contentInfoWrapper = contentInfoBuilder.delegate;
        contentInfoWrapper.applyLinkUri(linkUri);
        contentInfoWrapper.setExtras(bundle2);
        // A null result means the view consumed all of the content, so true is returned; otherwise
        // the wrapped connection handles the commit.
        if (ContentSender.sendContent(view, contentInfoWrapper.build()) == null) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, bundle);
    }


}
