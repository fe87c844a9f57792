package base;

import impl.PlatformImpl;

/** Chooses the platform implementation. */
public abstract class PlatformFactory {
    /**
     * Each subclass picks which PlatformImpl to build and returns it.
     */
    public abstract PlatformImpl createImpl();
}
