package com.a.a.a.a;

/** Stand-in for the billing library's purchase details. The stand-in billing makes none. */
public class h {
}
