// Stand-in for Glide (com.bumptech.glide.load.engine.Resource): a decoded resource handed between transformations.
package com.bumptech.glide.load.engine;

public interface Resource<Z> {
    Z get();
}
