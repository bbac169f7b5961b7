// Stand-in for Glide's BaseRequestOptions: the options that a load starts with (here the placeholder image that
// shows until the load ends).
package com.bumptech.glide.request;

public abstract class BaseRequestOptions {
    public int placeholderId;

    public BaseRequestOptions placeholder(int resourceId) {
        placeholderId = resourceId;
        return this;
    }
}
