/*
 * Holds the data model, UI adapter and foreground flag in static fields, so every instance and
 * every static accessor sees the same values. The static initializer registers isForeground with
 * HyprException, which lets exception code read the current foreground flag. Constructing an
 * instance sets foreground back to true and installs an empty HyprDataModel. It also installs a
 * default adapter whose push ids are empty strings, whose touch checks return false and whose
 * screen hooks do nothing. The static setup overloads replace the model, or the model and adapter,
 * after that. Order matters, because any later construction undoes them. Only isSetup belongs to a
 * single instance.
 */
package com.mirinix.hyprandroidcommon.useragent;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.uiadapter.adapters.HyprUiAdapter;
import com.mirinix.hyprandroidcommon.useragent.data.HyprDataModel;
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprUafFidoData;

import unnamed.HyprFragmentHostActivity;

@Keep
public class HyprSetup {

    // Rolling counters; some parities deliberately fault.
    private static int counterSeed = 1;
    /**
     * Starts true, and each construction sets it back to true. Only setIsForeground changes it
     * otherwise, and HyprException reads it through the method reference registered below.
     */
    private static boolean foreground = true;
    private static HyprUiAdapter uiAdapter;
    private static HyprDataModel dataModel;
    private static int counterMod;

    /**
     * Becomes true at the end of the constructor and afterwards changes only through setSetup.
     * Unlike the static state, each instance has its own value.
     */
    private boolean isSetup;

    static {
        int i = 1 + 25;
        counterMod = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        // Registering a method reference, not the current value, means HyprException sees each
        // later setIsForeground change.
        HyprException.setForegroundFlag(HyprSetup::isForeground);
    }

    public HyprSetup() {
        foreground = true;
        // This replaces whatever model a static setup call stored earlier.
        dataModel = new HyprDataModel();
        // Default adapter, used until setup(model, adapter) installs another one.
        uiAdapter = new HyprUiAdapter() { 
            private static int counterSeed = 1;
            private static int counterMod;
    
            @Override 
            public final String getPushChannelId() {
               int i = counterMod;
               int i1 = i + 43;
               counterSeed = i1 % 128;
               int i2 = i1 % 2;
               int i3 = i + 55;
               counterSeed = i3 % 128;
               if (i3 % 2 == 0) {
                   throw null;
               }
               // The default adapter has no push channel, so it returns an empty string.
               return "";
            }
    
            @Override
            public final String getPushId() {
                int i = counterSeed + 81;
                counterMod = i % 128;
                if (i % 2 != 0) {
                    throw null;
                }
                return "";
            }
    
            @Override
            public final boolean isTouchHardwarePresent(Activity activity) {
                int i = counterMod + 9;
                int i1 = counterSeed = i % 128;
                int i2 = i % 2;
                int i3 = i1 + 5;
                counterMod = i3 % 128;
                int i4 = i3 % 2;
                return false;
            }
    
            @Override
            public final boolean isTouchRegistered(Activity activity) {
                int i = counterMod + 125;
                counterSeed = i % 128;
                int i1 = i % 2;
                return false;
            }
    
            @Override
            public final void onNewAppProfileCreated(Context context) {
                int i = counterMod + 115;
                counterSeed = i % 128;
                if (i % 2 == 0) {
                    throw null;
                }
            }
    
            @Override
            public final void onOobStartScreen(HyprFragmentHostActivity hyprFragmentHostActivity) {
                int i = counterMod + 57;
                counterSeed = i % 128;
                int i1 = i % 2;
            }
    
            @Override
            public final void onPostOobSetupScreen(HyprFragmentHostActivity hyprFragmentHostActivity) {
                int i = counterMod + 37;
                counterSeed = i % 128;
                int i1 = i % 2;
            }
    
            @Override
            public final void onPreOobSetupScreen(HyprFragmentHostActivity hyprFragmentHostActivity) {
                int i = counterMod + 55;
                counterSeed = i % 128;
                if (i % 2 == 0) {
                    throw null;
                }
            }
         };
        this.isSetup = true;
    }

    /**
     * Returns whichever model was assigned last: the constructor's empty one or one from a setup
     * overload.
     */
    public static HyprDataModel getDataModel() {
        int i = counterMod + 79;
        counterSeed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return dataModel;
    }

    public static HyprUiAdapter getHyprUiAdapter() {
        int i = counterSeed;
        int i1 = i + 109;
        counterMod = i1 % 128;
        int i2 = i1 % 2;
        HyprUiAdapter hyprUiAdapter = uiAdapter;
        int i3 = i + 51;
        counterMod = i3 % 128;
        int i4 = i3 % 2;
        return hyprUiAdapter;
    }

    public static boolean isForeground() {
        int i = counterSeed + 119;
        int i1 = counterMod = i % 128;
        int i2 = i % 2;
        boolean z = foreground;
        int i3 = i1 + 19;
        counterSeed = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 67 / 0;
        }
        return z;
    }

    /**
     * Static, so the new value is seen by every instance and by HyprException's registered
     * reference.
     */
    public static void setIsForeground(boolean z) {
        int i = counterSeed + 109;
        int i1 = counterMod = i % 128;
        int i2 = i % 2;
        foreground = z;
        int i3 = i1 + 25;
        counterSeed = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Builds a new model from the context and FIDO data. The UI adapter is left unchanged.
     */
    public static void setup(Context context, HyprUafFidoData hyprUafFidoData) {
        dataModel = new HyprDataModel(context, hyprUafFidoData);
        int i = counterMod + 25;
        counterSeed = i % 128;
        int i1 = i % 2;
    }

    public boolean isSetup() {
        int i = counterMod + 103;
        int i1 = counterSeed = i % 128;
        int i2 = i % 2;
        boolean z = this.isSetup;
        int i3 = i1 + 111;
        counterMod = i3 % 128;
        int i4 = i3 % 2;
        return z;
    }

    public void setSetup(boolean z) {
        int i = counterSeed;
        int i1 = i + 35;
        counterMod = i1 % 128;
        int i2 = i1 % 2;
        this.isSetup = z;
        int i3 = i + 55;
        counterMod = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }

    /**
     * The model is stored as given. If null is passed, getDataModel and HyprInit.getHyprDataModel
     * return null until a later assignment.
     */
    public static void setup(HyprDataModel hyprDataModel) {
        int i = counterSeed + 85;
        counterMod = i % 128;
        int i1 = i % 2;
        dataModel = hyprDataModel;
        if (i1 != 0) {
            throw null;
        }
    }

    /**
     * Replaces both shared values at once, so HyprInit.getUiAdapter then returns the adapter
     * passed in here.
     */
    public static void setup(HyprDataModel hyprDataModel, HyprUiAdapter hyprUiAdapter) {
        int i = counterSeed + 13;
        int i1 = counterMod = i % 128;
        int i2 = i % 2;
        dataModel = hyprDataModel;
        uiAdapter = hyprUiAdapter;
        int i3 = i1 + 57;
        counterSeed = i3 % 128;
        int i4 = i3 % 2;
    }
}
