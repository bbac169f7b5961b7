// Stand-in for Glide's default request options factory under its short name c, as callers name it: it hands out
// the options it was made with.
package com.bumptech.glide;

import com.bumptech.glide.request.BaseRequestOptions;

public final class c {
    public final BaseRequestOptions options;

    public c(BaseRequestOptions options) {
        this.options = options;
    }
}
