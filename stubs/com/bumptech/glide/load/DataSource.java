// Stand-in for Glide (com.bumptech.glide.load.DataSource): where a loaded resource came from; the stand-in
// reads every image from its address.
package com.bumptech.glide.load;

public enum DataSource {
    REMOTE
}
