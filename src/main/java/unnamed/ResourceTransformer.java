package unnamed;

public interface ResourceTransformer<T> extends DigestKey {
    DecodedResource transform(com.bumptech.glide.d context, DecodedResource resource, int width, int height);
}
