package com.zenvono.pay;

import java.lang.reflect.Method;

/**
 * Reflection helpers for ZenvoNoSDK. Each returns null when the class, target or method is
 * missing or the call throws, so that callers fall back to their defaults.
 */
public class Reflect {

    public static Class<?> classFrom(String name) {
        try {
            return Class.forName(name);
        } catch (Throwable e) {
            return null;
        }
    }

    public static Object invokeStaticMethod(Class<?> clazz, String method, Class[] argsType, Object[] values) {
        if (clazz == null) return null;
        return invoke(clazz, null, method, argsType, values);
    }

    public static Object invokeMethod(Object target, String method, Class[] argsType, Object[] values) {
        if (target == null) return null;
        return invoke(target.getClass(), target, method, argsType, values);
    }

    private static Object invoke(Class<?> clazz, Object target, String method, Class[] argsType, Object[] values) {
        try {
            Method m = clazz.getMethod(method, argsType);
            return m.invoke(target, values);
        } catch (Throwable e) {
            return null;
        }
    }
}
