// Stand-in for AndroidX data binding (androidx.databinding.MergedDataBinderMapper): asks each added
// mapper, and the mappers that it lists in collectDependencies(), for the binding of a layout.
package androidx.databinding;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class MergedDataBinderMapper {
    private final List<Object> mappers = new ArrayList<>();

    /** Adds the app's generated mapper by class name, if the build holds it. */
    protected void addMapper(String className) {
        try {
            addMapper(Class.forName(className).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            // No such mapper in this build: its layouts get no binding.
        }
    }

    public void addMapper(Object mapper) {
        for (Object known : mappers) {
            if (known.getClass() == mapper.getClass()) {
                return;
            }
        }
        mappers.add(mapper);
        Object dependencies = call(mapper, "collectDependencies");
        if (dependencies instanceof List) {
            for (Object dependency : (List<?>) dependencies) {
                addMapper(dependency);
            }
        }
    }

    public ViewDataBinding getDataBinder(Object component, View view, int layoutId) {
        return lookUp(component, view, View.class, layoutId);
    }

    public ViewDataBinding getDataBinder(Object component, View[] views, int layoutId) {
        return lookUp(component, views, View[].class, layoutId);
    }

    private ViewDataBinding lookUp(Object component, Object views, Class<?> viewsType, int layoutId) {
        for (Object mapper : mappers) {
            for (Method method : mapper.getClass().getMethods()) {
                if (method.getName().equals("getDataBinder") && method.getParameterCount() == 3
                        && method.getParameterTypes()[1] == viewsType) {
                    Object binding = invoke(mapper, method, component, views, layoutId);
                    if (binding != null) {
                        return (ViewDataBinding) binding;
                    }
                }
            }
        }
        return null;
    }

    private static Object call(Object mapper, String name) {
        try {
            return invoke(mapper, mapper.getClass().getMethod(name));
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    private static Object invoke(Object target, Method method, Object... args) {
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
