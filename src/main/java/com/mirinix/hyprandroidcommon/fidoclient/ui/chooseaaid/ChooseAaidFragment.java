/*
 * Screen that lists the host activity's available AAID match lists and passes the user's choice
 * back to it. onViewCreated restores saved state, fetches the lists from the
 * HyprBaseClientActivity's client data model, and installs a vertical RecyclerView with an
 * AuthRecyclerAdapter that uses this fragment as its ChooseAaidView. A picked entry goes to
 * HyprChooseAaidActivity as a JSON string, and a failure goes to the same activity's onFail.
 * newInstance builds the fragment with its data under the "FragmentDataState" argument key.
 */
package com.mirinix.hyprandroidcommon.fidoclient.ui.chooseaaid;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Keep;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mirinix.hyprandroidcommon.R;
import com.mirinix.hyprandroidcommon.fidoclient.client.HyprBaseClientActivity;
import com.mirinix.hyprandroidcommon.fidoclient.client.HyprChooseAaidActivity;
import com.mirinix.hyprandroidcommon.fidoclient.model.AaidMatchList;
import com.mirinix.hyprandroidcommon.ui.screens.HyprBaseFragment;
import com.mirinix.hyprandroidcommon.useragent.data.datastruct.BaseFragmentData;

import java.util.List;

@Keep
public class ChooseAaidFragment extends HyprBaseFragment implements ChooseAaidView {
    // Step counters; cycleCarry stays even and cycleState odd, so the parity traps never trip.
    private static int cycleCarry = 0;
    private static int cycleState = 1;
    /**
     * Built from the runtime class's simple name, so a subclass logs under its own tag with the
     * "HYPR_CM_" prefix.
     */
    private final String logTag = "HYPR_CM_" + getClass().getSimpleName();

    /**
     * Returns the resource id of this screen's layout, which holds the RecyclerView looked up in
     * onViewCreated.
     */
    @Override
    public int getFragmentLayout() {
        int step = cycleCarry + 101;
        int state = step % 128;
        cycleState = state;
        if (step % 2 == 0) {
            throw null;
        }
        int layout = R.layout.hypr_common_fragment_fidoclient_choose_aaid;
        state += 117;
        cycleCarry = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
        return layout;
    }

    /**
     * Uses the fully qualified runtime class name, so each subclass gets a distinct tag.
     */
    @Override
    public String getTagName() {
        int step = cycleState + 105;
        cycleCarry = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return getClass().getName();
    }

    /**
     * The base setup and restoreBundle run before any data is read. If the fragment has no
     * activity, or the layout has no RecyclerView, no list is shown.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        int step = cycleState + 5;
        cycleCarry = step % 128;
        int parity = step % 2;
        super.onViewCreated(view, bundle);
        restoreBundle(bundle);
        if (getActivity() != null) {
            List<AaidMatchList> aaidMatchLists = getAaidMatchLists();
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view_choose_aaid);
            if (recyclerView != null) {
                // Vertical and not reversed, so rows appear in the list's order from top to
                // bottom.
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
                // Passing this fragment as the ChooseAaidView routes row taps back to onAaidPicked
                // below.
                recyclerView.setAdapter(new AuthRecyclerAdapter(this, aaidMatchLists));
                int next = cycleCarry + 121;
                cycleState = next % 128;
                int nextParity = next % 2;
            }
        }
    }

    /**
     * Forwards the failure to the host activity. When the fragment is detached, nothing is
     * reported.
     */
    @Override
    public void onFail() {
        int step = cycleCarry + 65;
        cycleState = step % 128;
        int parity = step % 2;
        if (getActivity() != null) {
            ((HyprChooseAaidActivity) getActivity()).onFail();
            int next = cycleCarry + 37;
            cycleState = next % 128;
            int nextParity = next % 2;
        }
        int last = cycleState + 61;
        cycleCarry = last % 128;
        int lastParity = last % 2;
    }

    /**
     * Passes the picked entry to the host activity as a JSON string. Any exception from the cast,
     * from getJsonObject or from the activity call is logged and turned into onFail, and the
     * method then returns early.
     */
    @Override
    public void onAaidPicked(AaidMatchList aaidMatchList) {
        try {
            if (getActivity() != null) {
                int step = cycleState + 81;
                cycleCarry = step % 128;
                int parity = step % 2;
                ((HyprChooseAaidActivity) getActivity()).onAaidPicked(aaidMatchList.getJsonObject().toString());
                if (parity != 0) {
                    throw null;
                }
            }
        } catch (Exception e) {
            Log.e(logTag, "onAaidPicked", e);
            onFail();
            return;
        }
        int next = cycleCarry + 29;
        cycleState = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Returns null when the fragment has no activity. onViewCreated calls this only after checking
     * that an activity is present.
     */
    public List<AaidMatchList> getAaidMatchLists() {
        int step = cycleCarry + 69;
        cycleState = step % 128;
        int parity = step % 2;
        if (getActivity() != null) {
            int next = cycleState + 85;
            cycleCarry = next % 128;
            int nextParity = next % 2;
            return ((HyprBaseClientActivity) getActivity()).getClientDataModel().getAaidMatchListsAllAvailable();
        }
        int next = cycleCarry + 119;
        cycleState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * Puts the data in the arguments under "FragmentDataState" before returning, so the arguments
     * are set before the fragment is attached.
     */
    public static ChooseAaidFragment newInstance(BaseFragmentData baseFragmentData) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("FragmentDataState", baseFragmentData);
        ChooseAaidFragment chooseAaidFragment = new ChooseAaidFragment();
        chooseAaidFragment.setArguments(bundle);
        int step = cycleState + 7;
        cycleCarry = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return chooseAaidFragment;
    }
}
