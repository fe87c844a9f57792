package impl;

/** The implementation for SDK versions below 24. */
public final class FallbackImpl extends PlatformImpl {
}
