/*
 * Holds the list of AAIDs a FIDO client selected, as a serializable result. The list starts empty,
 * a null list given to the constructor leaves it empty, and reset swaps in a fresh empty list. The
 * getter and the setter pass the stored list reference straight through, with no copying.
 */
package com.mirinix.hyprandroidcommon.useragent.data.datastruct;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** POJO for FIDO Client Result.
 * */
@Keep
public final class HyprFidoClientResultData implements Serializable {
    private static final long serialVersionUID=42;

    private static int flowStep;
    private static int flowSeed = 1;
    private List<String> aaidsSelected = new ArrayList<>();


    /** Instantiates a new Hypr FidoClient result data*/
    public HyprFidoClientResultData() {
    }


    /** Instantiates a new Hypr FidoClient Result*/
    public HyprFidoClientResultData(List<String> list) {
        // A non-null argument is stored by reference, so later changes the caller makes to it show
        // up here.
        if (list != null) {
            aaidsSelected = list;
        }
    }

    public final List<String> getAaidsSelected() {
        int i = flowSeed + 115;
        int step = flowStep = i % 128;
        List<String> list = this.aaidsSelected;
        int next = step + 15;
        flowSeed = next % 128;
        return list;
    }

    public final void reset() {
        // This replaces the list rather than clearing it, so a list handed out earlier keeps its
        // contents.
        this.aaidsSelected = new ArrayList<>();
        int i = flowStep + 91;
        flowSeed = i % 128;
    }

    public final void setAaidsSelected(List<String> list) {
        int step = flowStep;
        int i = step + 83;
        flowSeed = i % 128;
        // Unlike the constructor, this stores null as given.
        this.aaidsSelected = list;
        int next = step + 111;
        flowSeed = next % 128;
    }
}
