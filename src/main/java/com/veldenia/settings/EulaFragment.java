/*
 * Shows the EULA text with an accept button that becomes enabled only once the text has been
 * scrolled to the very bottom. Accepting stores true under the accepted_eula_key preference,
 * notifies the listener if one is set, and then calls U on the activity's fragment manager. The
 * static hasAcceptedEula and setAcceptEula read and write that flag in the default shared
 * preferences, so callers need no instance.
 */
package com.veldenia.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.veldenia.vvutils.R;
import com.veldenia.widget.ScrollViewExt;

public class EulaFragment extends Fragment {
    EulaListener listener;

    public void setEulaListener(EulaListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing the menu hides the host's options while this screen is shown, and
        // setHasOptionsMenu in onCreateView makes this hook run.
        menu.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.eula, container, false);
        setHasOptionsMenu(true);

        final Button acceptBtn = (Button) view.findViewById(R.id.accept_btn);
        acceptBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onAcceptEula(true);
            }
        });

        ScrollViewExt scroller = (ScrollViewExt) view.findViewById(R.id.about_app_message_scr);
        scroller.setScrollViewListener(new ScrollViewExt.ScrollViewListener() {

            @Override
            public void onScrollChanged(ScrollViewExt scrollView, int x, int y,
                                        int oldx, int oldy) {
                // Once the button is enabled it is never disabled again, even if the user scrolls
                // back up.
                if (!acceptBtn.isEnabled())
                    acceptBtn.setEnabled(isBottomOfScrollView(scrollView));
            }
        });
        return view;
    }

    public static boolean hasAcceptedEula(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Returns false when the flag has never been written.
        return prefs.getBoolean(context.getString(R.string.accepted_eula_key), false);
    }

    public static void setAcceptEula(Context context, boolean accepted) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // apply makes the value visible in memory at once and writes it to disk asynchronously.
        prefs.edit().putBoolean(context.getString(R.string.accepted_eula_key), accepted).apply();
    }

    private boolean isBottomOfScrollView(ScrollViewExt scrollView) {
        boolean isAtBottomOfScrollView = false;
        if (scrollView != null) {
            // The bottom edge of the last child marks the end of the scrollable content.
            View view = (View) scrollView.getChildAt(scrollView
                    .getChildCount() - 1);
            int diff = (view.getBottom() - (scrollView.getHeight() + scrollView
                    .getScrollY()));
            // Only an exact match counts. For example, a child bottom of 2000, a height of 800 and
            // a scrollY of 1200 give a diff of 0 and enable the button.
            if (diff == 0) isAtBottomOfScrollView = true;
        }
        return isAtBottomOfScrollView;
    }

    /*
     * Called when the accept button is clicked
     */
    public void onAcceptEula(boolean isAccept) {
        setAcceptEula(getActivity(), true);
        if (this.listener != null) {
            this.listener.onEulaAccepted(true);
        }

        // getActivity() must be non-null here, so this has to run while the fragment is attached.
        FragmentManager mgr = getActivity().getSupportFragmentManager();
        mgr.U();
    }

    // Callback
    public interface EulaListener {
        void onEulaAccepted(boolean accepted);
    }
}
