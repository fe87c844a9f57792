package ia;

import kotlin.Unit;

/** The name that the PDF tasks return Kotlin's Unit under. */
public final class f_2 {
    public static final Unit a = Unit.INSTANCE;
}
