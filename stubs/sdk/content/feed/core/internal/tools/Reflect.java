// Stand-in for the Pangle content SDK's internal reflection helper (sdk.content.feed.core.internal.tools.Reflect), on
// java.lang.reflect: a class, then the field or method chosen last, read or called.
package sdk.content.feed.core.internal.tools;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class Reflect {
    private final Class<?> type;
    private Field field;
    private Method method;

    private Reflect(Class<?> type) {
        this.type = type;
    }

    public static Reflect forName(String className) throws ClassNotFoundException {
        return new Reflect(Class.forName(className));
    }

    public static Reflect wrap(Class<?> type) {
        return new Reflect(type);
    }

    public Reflect field(String name) throws NoSuchFieldException {
        field = type.getDeclaredField(name);
        field.setAccessible(true);
        return this;
    }

    public Object get() throws IllegalAccessException {
        return field.get(null);
    }

    public Reflect getMethod(String name, Class<?>... parameterTypes) throws NoSuchMethodException {
        method = type.getMethod(name, parameterTypes);
        return this;
    }

    public Object invoke(Object target, Object... args) throws Exception {
        return method.invoke(target, args);
    }
}
