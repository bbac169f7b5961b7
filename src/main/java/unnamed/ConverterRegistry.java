/*
 * Groups converters under string keys and keeps the key order in a separate list. getConverters
 * returns the stored list for a key, creating and registering it on first request, so converters
 * are added by mutating that returned list. findConverters walks the keys in that order and
 * gathers distinct output types reachable from an input class. Both methods lock the registry
 * instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ConverterRegistry {
    /**
     * Keys in order of first request. findConverters iterates this list rather than the map, so
     * its results follow that order.
     */
    public final ArrayList keys = new ArrayList();
    public final HashMap convertersByKey = new HashMap();

    public final synchronized List<Converter2<?, ?>> getConverters(String key) {

            if (!keys.contains(key)) {
                keys.add(key);
            }
            // The same list instance is stored and returned, so later calls see anything added
            // through it.
            Object obj = convertersByKey.get(key);
            if (obj == null) {
                obj = new ArrayList<>();
                convertersByKey.put(key, obj);
            }

            List list = (List) obj;

            return list;

    }

    public final synchronized ArrayList findConverters(Class inputClass, Class outputClass) {

        ArrayList result = new ArrayList<>();
        for (String str : (ArrayList<String>) keys) {
            List<Converter2> list = (List)convertersByKey.get(str);
            if (list != null) {


                for (Converter2 converter2 : list) {
                    // A converter matches when it accepts inputClass or a supertype of it and
                    // produces outputClass or a subtype. The contains check drops repeated output
                    // types. Example: a converter from Object to String, with inputClass Integer
                    // and outputClass CharSequence, adds String once.
                    if (converter2.inputType.isAssignableFrom(inputClass) && outputClass.isAssignableFrom(converter2.outputType) && !result.contains(converter2.outputType)) {
                        result.add(converter2.outputType);
                    }
                }

            }
        }
            return result;

    }

    public static final class Converter2<T, R> {
        public final Class<T> inputType;
        public final Class<R> outputType;
        public final ConverterFunction<T, R> function;

        public Converter2(Class<T> inputType, Class<R> outputType, ConverterFunction<T, R> converterFunction) {
            this.inputType = inputType;
            this.outputType = outputType;
            function = converterFunction;
        }


    }
}
