package api24;

import impl.PlatformImpl;

/** The implementation for SDK 24 and later. */
public final class Api24Impl extends PlatformImpl {
}
