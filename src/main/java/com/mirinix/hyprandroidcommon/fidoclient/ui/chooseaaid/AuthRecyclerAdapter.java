/*
 * Shows a list of AaidMatchList entries as rows and reports the row the user taps. RecyclerView
 * calls onCreateViewHolder, which inflates a LinearLayout row and wraps it in an AuthViewHolder
 * that also holds the ChooseAaidView callback. onBindViewHolder then gives the holder its entry
 * and fills the icon, name and AAID views from the entry's authenticator infos. A tap on the row
 * reads the holder's current entry and passes it to ChooseAaidView.onAaidPicked. The adapter and
 * the holder share only the static step counters.
 */
package com.mirinix.hyprandroidcommon.fidoclient.ui.chooseaaid;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.recyclerview.widget.RecyclerView;

import com.mirinix.hyprandroidcommon.R;
import com.mirinix.hyprandroidcommon.fidoclient.model.AaidMatchList;
import com.mirinix.hyprandroidcommon.fidomodel.data.AuthenticatorInfo;
import com.mirinix.hyprandroidcommon.utils.HyprImageUtils;

import java.util.List;

@Keep
public final class AuthRecyclerAdapter extends RecyclerView.Adapter {
    // Step counters; cycleCarry stays even and cycleState odd, so the parity traps never trip.
    private static int cycleCarry = 0;
    private static int cycleState = 1;

    /**
     * One list row. It keeps the inflated layout, the ChooseAaidView to notify on a tap, and the
     * entry last bound to it.
     */
    public static class AuthViewHolder extends RecyclerView.ViewHolder {
        private static int cycleCarry = 0;
        private static int cycleState = 1;
        private final LinearLayout itemLayout;
        /**
         * Set only by setEntry, so it stays null until the holder is first bound. Each bind
         * replaces it, so a reused holder reports its newest entry.
         */
        private AaidMatchList entry;
        private final ChooseAaidView chooseView;

        public AuthViewHolder(ChooseAaidView chooseView, LinearLayout itemLayout) {
            super(itemLayout);
            this.itemLayout = itemLayout;
            this.chooseView = chooseView;
            AuthViewHolder holder = this;
            // The listener is attached once, when the holder is built. It captures the holder
            // rather than an entry and reads the entry at click time, so a holder reused for
            // another position needs no new listener.
            itemLayout.setOnClickListener(new View.OnClickListener() {
                private static int cycleCarry = 1;
                private static int cycleState = 0;

                @Override
                public final void onClick(View view) {
                    int step = cycleCarry + 73;
                    cycleState = step % 128;
                    if (step % 2 != 0) {
                        AuthViewHolder.getChooseView(holder).onAaidPicked(AuthViewHolder.getEntry(holder));
                        int trap = 49 / 0;
                    } else {
                        AuthViewHolder.getChooseView(holder).onAaidPicked(AuthViewHolder.getEntry(holder));
                    }
                    int next = cycleState + 11;
                    cycleCarry = next % 128;
                    int nextParity = next % 2;
                }
            });
        }

        /**
         * Static accessor through which the anonymous click listener reads the holder's callback.
         */
        public static ChooseAaidView getChooseView(AuthViewHolder viewHolder) {
            int step = cycleCarry + 99;
            cycleState = step % 128;
            int parity = step % 2;
            ChooseAaidView view = viewHolder.chooseView;
            if (parity == 0) {
                int trap = 5 / 0;
            }
            return view;
        }

        /**
         * Static accessor through which the click listener reads the entry bound at the moment of
         * the tap.
         */
        public static AaidMatchList getEntry(AuthViewHolder viewHolder) {
            int state = cycleState;
            int step = state + 117;
            cycleCarry = step % 128;
            int parity = step % 2;
            AaidMatchList aaidMatchList = viewHolder.entry;
            if (parity != 0) {
                int trap = 31 / 0;
            }
            state++;
            cycleCarry = state % 128;
            if (state % 2 != 0) {
                throw null;
            }
            return aaidMatchList;
        }

        public final void setEntry(AaidMatchList aaidMatchList) {
            int step = cycleCarry + 97;
            cycleState = step % 128;
            int parity = step % 2;
            this.entry = aaidMatchList;
            if (parity == 0) {
                throw null;
            }
        }

        /**
         * The TextView is looked up on each call instead of being cached. If the layout has no
         * view with this id, the call returns without changing anything.
         */
        public final void setAuthName(String name) {
            int step = cycleState + 21;
            cycleCarry = step % 128;
            TextView textView;
            if (step % 2 != 0) {
                textView = (TextView) this.itemLayout.findViewById(R.id.text_auth_name);
                int trap = 42 / 0;
                if (textView == null) {
                    return;
                }
            } else {
                textView = (TextView) this.itemLayout.findViewById(R.id.text_auth_name);
                if (textView == null) {
                    return;
                }
            }
            textView.setText(name);
            int next = cycleState + 23;
            cycleCarry = next % 128;
            int nextParity = next % 2;
        }

        /**
         * The icon string is decoded by HyprImageUtils before the view lookup, so it is decoded
         * even when the row has no image view. The result goes straight to setImageBitmap.
         */
        public final void setIcon(String icon) {
            int step = cycleState + 33;
            cycleCarry = step % 128;
            int parity = step % 2;
            Bitmap convertStringToBitmap = HyprImageUtils.convertStringToBitmap(icon);
            ImageView imageView = (ImageView) this.itemLayout.findViewById(R.id.image_auth_png);
            if (imageView != null) {
                imageView.setImageBitmap(convertStringToBitmap);
                int next = cycleCarry + 109;
                cycleState = next % 128;
                int nextParity = next % 2;
            }
        }

        /**
         * Shows the text as given, which can be a single AAID or the joined form built in
         * onBindViewHolder.
         */
        public final void setAaid(String aaid) {
            int step = cycleCarry + 83;
            cycleState = step % 128;
            int parity = step % 2;
            TextView textView = (TextView) this.itemLayout.findViewById(R.id.text_auth_aaid);
            if (textView != null) {
                int next = cycleState + 113;
                cycleCarry = next % 128;
                int nextParity = next % 2;
                textView.setText(aaid);
                if (nextParity != 0) {
                    int trap = 37 / 0;
                }
            }
        }
    }

    /**
     * RecyclerView calls this generic overload. The cast holds because onCreateViewHolder only
     * ever returns AuthViewHolder instances.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        int step = cycleCarry + 61;
        cycleState = step % 128;
        int parity = step % 2;
        onBindViewHolder((AuthViewHolder) viewHolder, position);
        if (parity == 0) {
            throw null;
        }
    }

    /**
     * Stored as passed in the constructor. getItemCount and binding read it each time, so they see
     * the caller's list as it is at that moment.
     */
    private final List<AaidMatchList> aaidMatchLists;
    private final ChooseAaidView chooseView;
    private final String logTag = "HYPR_CM_".concat("AuthRecyclerAdapter");

    /**
     * The list must not be null, because getItemCount and binding call methods on it without a
     * check.
     */
    public AuthRecyclerAdapter(ChooseAaidView chooseAaidView, List<AaidMatchList> list) {
        this.chooseView = chooseAaidView;
        this.aaidMatchLists = list;
    }

    /**
     * The size is read from the backing list on every call, not stored.
     */
    @Override
    public final int getItemCount() {
        int step = cycleCarry + 31;
        cycleState = step % 128;
        int parity = step % 2;
        int size = this.aaidMatchLists.size();
        int next = cycleState + 13;
        cycleCarry = next % 128;
        if (next % 2 != 0) {
            int trap = 59 / 0;
        }
        return size;
    }

    /**
     * Binding always stores the entry first, so a tap works whatever the entry contains. What is
     * shown then depends on how many authenticator infos the entry has. With one, the row gets
     * that info's icon, title and AAID. With more than one, it gets joined text. With zero, only
     * the entry is stored and the row's views keep whatever they held before.
     */
    public final void onBindViewHolder(AuthViewHolder authViewHolder, int position) {
        AaidMatchList aaidMatchList = this.aaidMatchLists.get(position);
        authViewHolder.setEntry(aaidMatchList);
        if (aaidMatchList.getAaidAuthInfos().size() == 1) {
            int step = cycleCarry + 55;
            cycleState = step % 128;
            int parity = step % 2;
            // Each element is cast to AuthenticatorInfo on access. The same element 0 supplies all
            // three fields.
            authViewHolder.setIcon(((AuthenticatorInfo) aaidMatchList.getAaidAuthInfos().get(0)).getIcon());
            authViewHolder.setAuthName(((AuthenticatorInfo) aaidMatchList.getAaidAuthInfos().get(0)).getTitle());
            authViewHolder.setAaid(((AuthenticatorInfo) aaidMatchList.getAaidAuthInfos().get(0)).getAaid());
            return;
        }
        // In this branch no icon is set. Only the name and the AAID text change.
        if (aaidMatchList.getAaidAuthInfos().size() > 1) {
            // Several authenticators: join titles and AAIDs with " & "
            StringBuilder titleBuilder = new StringBuilder();
            StringBuilder aaidBuilder = new StringBuilder();
            for (int index = 0; index < aaidMatchList.getAaidAuthInfos().size(); index++) {
                int step = cycleCarry + 101;
                cycleState = step % 128;
                if (step % 2 == 0) {
                    int trap = 8 / 0;
                }
                // Index 0 replaces both builders instead of appending to them, so the text has no
                // leading separator. For example, titles "Face", "Finger" and "Voice" become "Face
                // & Finger & Voice", and their AAIDs are joined the same way in the same order.
                if (index == 0) {
                    titleBuilder = new StringBuilder(((AuthenticatorInfo) aaidMatchList.getAaidAuthInfos().get(index)).getTitle());
                    aaidBuilder = new StringBuilder(((AuthenticatorInfo) aaidMatchList.getAaidAuthInfos().get(index)).getAaid());
                } else {
                    titleBuilder.append(" & ");
                    titleBuilder.append(((AuthenticatorInfo) aaidMatchList.getAaidAuthInfos().get(index)).getTitle());
                    aaidBuilder.append(" & ");
                    aaidBuilder.append(((AuthenticatorInfo) aaidMatchList.getAaidAuthInfos().get(index)).getAaid());
                }
            }
            // The joined titles and AAIDs are written only after the loop, so the views are set
            // once per bind.
            authViewHolder.setAuthName(titleBuilder.toString());
            authViewHolder.setAaid(aaidBuilder.toString());
        }
    }

    /**
     * Delegates to viewHolder, which does the inflation. The view type is not used to pick a
     * layout.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        int step = cycleState + 89;
        cycleCarry = step % 128;
        int parity = step % 2;
        AuthViewHolder authViewHolder = viewHolder(viewGroup, viewType);
        if (parity != 0) {
            int trap = 92 / 0;
        }
        int next = cycleCarry + 91;
        cycleState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return authViewHolder;
    }

    /**
     * Inflated with attachToRoot false because RecyclerView attaches rows itself. The layout's
     * root must be a LinearLayout, or the cast fails.
     */
    public final AuthViewHolder viewHolder(ViewGroup viewGroup, int viewType) {
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.hypr_common_view_fidoclient_auth_list, viewGroup, false);
        AuthViewHolder authViewHolder = new AuthViewHolder(this.chooseView, linearLayout);
        int step = cycleState + 15;
        cycleCarry = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return authViewHolder;
    }
}
