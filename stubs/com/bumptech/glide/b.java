// Stand-in for Glide's GlideBuilder under its short name b, as callers name it: the default transition options
// by resource class (a) and the factory of the default request options (m).
package com.bumptech.glide;

import java.util.HashMap;
import java.util.Map;

public final class b {
    public final Map<Class<?>, Object> a = new HashMap<>();
    public c m;
}
