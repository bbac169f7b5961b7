// Stand-in for Glide (com.bumptech.glide.load.engine.DiskCacheStrategy): the stand-in keeps no disk cache,
// so a strategy only names what a real cache would keep.
package com.bumptech.glide.load.engine;

public final class DiskCacheStrategy {
    /** Keeps the fetched data before it is decoded. */
    public static final DiskCacheStrategy DATA = new DiskCacheStrategy("DATA");

    private final String name;

    private DiskCacheStrategy(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
