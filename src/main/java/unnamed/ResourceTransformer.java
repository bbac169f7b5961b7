/*
 * A Glide Transformation that is also a DigestKey; transform maps a resource to one for the given
 * target width and height.
 */
package unnamed;

public interface ResourceTransformer<T> extends DigestKey, com.bumptech.glide.load.Transformation<T> {
    com.bumptech.glide.load.engine.Resource<T> transform(android.content.Context context, com.bumptech.glide.load.engine.Resource<T> resource, int width, int height);
}
