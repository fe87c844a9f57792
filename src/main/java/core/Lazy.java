package core;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin's "by lazy" for the Java screens: the initializer runs once, on the first getValue, and
 * is then dropped.
 */
public final class Lazy<T> implements kotlin.Lazy<T> {
    private Function0<? extends T> initializer;
    private T value;

    public Lazy(Function0<? extends T> initializer) {
        this.initializer = initializer;
    }

    @Override
    public synchronized T getValue() {
        // An initializer that throws stays set, so the next call runs it again; a null result
        // still counts as initialized.
        if (initializer != null) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }

    @Override
    public synchronized boolean isInitialized() {
        return initializer == null;
    }
}
