/*
 * Builds a dynamic proxy for one interface that routes its calls to the given handler through this
 * class's loader, or returns null when no handler is given.
 */
package reflect.proxy;

import android.annotation.SuppressLint;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

@SuppressLint("BanTargetApiAnnotation")
public class ProxyCreator {

    public static <T> T create(Class<T> intf, /* @Nullable */ InvocationHandler invocationHandler) {
        if (invocationHandler == null) {
            return null;
        }
        return intf.cast(
                Proxy.newProxyInstance(
                        ProxyCreator.class.getClassLoader(), new Class<?>[]{intf}, invocationHandler));
    }
}
