// Stand-in for Glide (com.bumptech.glide.request.target.Target): what a load puts its resource into.
package com.bumptech.glide.request.target;

public interface Target<R> {
}
