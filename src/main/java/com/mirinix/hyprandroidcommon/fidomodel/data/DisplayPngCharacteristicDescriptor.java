package com.mirinix.hyprandroidcommon.fidomodel.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import java.util.List;

/**
 * The PNG characteristics with which an authenticator can show a transaction.
 */
public class DisplayPngCharacteristicDescriptor extends BaseJsonObject {
    private static final long serialVersionUID = 42L;
    @Expose
    @SerializedName("width")
    private long width;
    @Expose
    @SerializedName("height")
    private long height;
    @Expose
    @SerializedName("bitDepth")
    private int bitDepth;
    @Expose
    @SerializedName("colorType")
    private int colorType;
    @Expose
    @SerializedName("compression")
    private int compression;
    @Expose
    @SerializedName("filter")
    private int filter;
    @Expose
    @SerializedName("interlace")
    private int interlace;
    @Expose
    @SerializedName("plte")
    private List<RgbPalletteEntry> plte;

    public DisplayPngCharacteristicDescriptor() {
    }

    public long getWidth() {
        return width;
    }

    public long getHeight() {
        return height;
    }

    public int getBitDepth() {
        return bitDepth;
    }

    public int getColorType() {
        return colorType;
    }

    public int getCompression() {
        return compression;
    }

    public int getFilter() {
        return filter;
    }

    public int getInterlace() {
        return interlace;
    }

    public List<RgbPalletteEntry> getPlte() {
        return plte;
    }
}
