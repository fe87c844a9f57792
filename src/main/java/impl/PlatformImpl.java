package impl;

/** What a platform implementation offers. */
public class PlatformImpl {
}
