/*
 * Shows the authenticator matches held by the base fragment as a list and reports either the
 * user's pick or a failure back to that base. The adapter turns each match list into one row with
 * an icon and a label; the label is built by mapping each authenticator's AAID to a string
 * resource. Tapping a row calls onAaidPicked with that row's match list, and tapping the other
 * wired view calls onFail. Labels are read through the static application context, so that context
 * must be set before any row is drawn.
 */
package com.sylatix.biometrics.fido;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mirinix.hyprandroidcommon.fidoclient.model.AaidMatchList;
import com.mirinix.hyprandroidcommon.fidoclient.ui.chooseaaid.ChooseAaidFragment;
import com.mirinix.hyprandroidcommon.fidomodel.data.AuthenticatorInfo;
import com.mirinix.hyprandroidcommon.utils.HyprImageUtils;

import java.util.List;

import unnamed.AppContext;

public class CustomChooseAaidFragment extends ChooseAaidFragment {

    @Override
    public final int getFragmentLayout() {
        return 2131623973;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final ListView AAID_list = view.findViewById(2131428807);
        // The adapter is an inner class, so it is created through this fragment instance and can
        // reach getActivity and onAaidPicked.
        AAID_list.setAdapter(this. new AaidMatchAdapter(getAaidMatchLists()));

        // This view ends the choice by calling onFail instead of picking an entry.
        view.findViewById(2131428101).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onFail();
                    }
                }
        );

    }
    /**
     * Compares the AAID case-insensitively against four fixed values and returns the matching
     * string resource; any other AAID gets the default resource. A null aaid throws
     * NullPointerException at the first comparison.
     */
    public static String getAaidLabel(String aaid) {
        Context context = AppContext.context;
        if (aaid
                .equalsIgnoreCase("0045#0052")) {
            return context.getString(2132083361);

        } else if (aaid
                .equalsIgnoreCase("0045#0032")) {
            return context.getString(2132083335);

        } else if (aaid
                .equalsIgnoreCase("0045#0012")) {
            return context.getString(2132084511);

        } else if (aaid
                .equalsIgnoreCase("0045#0033")) {
            return context.getString(2132084957);
        }
        return context.getString(2132082894);
    }
    public final class AaidMatchAdapter extends BaseAdapter {
        public final List<AaidMatchList> aaidMatchLists;

        public AaidMatchAdapter(List<AaidMatchList> aaidMatchLists) {
            this.aaidMatchLists = aaidMatchLists;
        }

        @Override
        public final int getCount() {
            return this.aaidMatchLists.size();
        }

        @Override
        public final Object getItem(int i) {
            return this.aaidMatchLists.get(i);
        }

        @Override
        public final long getItemId(int i) {
            // Every row reports id 0, so rows cannot be told apart by id.
            return 0;
        }

        @SuppressLint({"SetTextI18n"})
        @Override
        public final View getView(int i, View view, ViewGroup viewGroup) {
            // A row is inflated only when there is no recycled view; a recycled row keeps its
            // layout and only has its icon, label and click listener replaced.
            if (view == null) {
                view = LayoutInflater.from(getActivity()).inflate(2131624219, null);
            }
            ImageView imageView = (ImageView) view.findViewById(2131427760);
            TextView aaid_label = (TextView) view.findViewById(2131427762);
            AaidMatchList matchList = this.aaidMatchLists.get(i);

            // Check if more than one auth method shares the same AAID
            List<AuthenticatorInfo> authenticatorInfos = matchList.getAaidAuthInfos();
            if(authenticatorInfos.size() == 1) {
                AuthenticatorInfo authenticatorInfo = matchList.getAaidAuthInfos().get(0);
                imageView.setImageBitmap(HyprImageUtils.convertStringToBitmap(authenticatorInfo.getIcon()));
                aaid_label.setText(getAaidLabel(authenticatorInfo.getAaid()));
            } else if (authenticatorInfos.size() > 1){
                imageView.setImageBitmap(HyprImageUtils.convertStringToBitmap(authenticatorInfos.get(0).getIcon()));
                // Cleared first so that the loop's empty check treats the first authenticator as
                // the start of the label, even on a recycled row.
                aaid_label.setText("");

                for (AuthenticatorInfo info : authenticatorInfos) {
                    if(aaid_label.getText().toString().isEmpty()) {
                        aaid_label.setText(getAaidLabel(info.getAaid()));
                    } else {
                        aaid_label.setText(aaid_label.getText() + " " + AppContext.context.getString(2132082895) + " " + getAaidLabel(info.getAaid()));
                    }
                }
            }
            // A new listener is set on each bind so that a recycled row reports its current match
            // list, which is captured as an effectively final local.
            view.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View view) {
                    onAaidPicked(matchList);
                }
            });
            return view;
        }
    }


}
