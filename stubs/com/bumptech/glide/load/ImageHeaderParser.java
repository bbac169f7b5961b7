// Stand-in for Glide (com.bumptech.glide.load.ImageHeaderParser): a reader of an image's header,
// which the image source's parameters hold a list of; none of its members is called here.
package com.bumptech.glide.load;

public interface ImageHeaderParser {
}
