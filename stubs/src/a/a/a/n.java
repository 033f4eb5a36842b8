package a.a.a;

/** Stand-in for the rate prompt's retry policy. NONE: once shown, the prompt never shows again. */
public enum n {
    NONE
}
